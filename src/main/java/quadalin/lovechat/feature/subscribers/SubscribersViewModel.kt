/*
 * Loads the followers or the subscriptions of a profile, chosen by type, and turns them into list
 * items for the screen. One State LiveData holds the loaded rows; content, loading, error and the
 * row list are all derived from it, and the row list also uses the separate total count. Loading
 * starts in init and again on reload, and load errors are stored in the state. A subscribe click
 * marks that row as loading, calls the repository, stores the returned subscribed flag and clears
 * the loading flag. Subscribe errors go to the listener as events.
 */
package quadalin.lovechat.feature.subscribers

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import quadalin.arch.ext.orDefault
import quadalin.arch.ext.toCompactString
import quadalin.arch.mvvm.State
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toRawStringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.combineLatest
import quadalin.arch.mvvm.livedata.dataOf
import quadalin.arch.mvvm.livedata.flatStateOf
import quadalin.arch.mvvm.livedata.loadingOf
import quadalin.arch.mvvm.livedata.setError
import quadalin.arch.mvvm.livedata.setLoading
import quadalin.arch.mvvm.livedata.successOf
import quadalin.arch.mvvm.livedata.toSuccessState
import quadalin.lovechat.ItemHeaderAndValue
import quadalin.lovechat.ItemSubscriber
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.model.entity.User
import quadalin.lovechat.model.repository.IProfileRepository
import quadalin.telefake.R

class SubscribersViewModel(
    val type: SubscribersType,
    private val profileRepository: IProfileRepository,
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel(), EventsDispatcherOwner<SubscribersViewModel.EventListener> {

    /**
     * Starts as Loading so progress shows before the first load coroutine runs.
     */
    private val subscribersState = MutableLiveData<State<List<SubscriberWrapper>>>(State.Loading())

    /**
     * A missing list becomes an empty one, so the code that reads it never handles null.
     */
    private val subscribers = subscribersState.dataOf().map { it.orEmpty() }

    val content = subscribersState.flatStateOf()

    val loading = subscribersState.loadingOf()

    // The layout shows the list while this holds and the alert/progress frame otherwise.
    val error = subscribersState.successOf()

    /**
     * Has no value until the first load succeeds; buildItems shows 0 while it is null.
     */
    private val totalCount = MutableLiveData<Long>()

    val items = combineLatest(subscribers, totalCount) { subscribers, count ->
        buildItems(subscribers, count)
    }

    init {
        load()
    }

    private fun load() = viewModelScope.launch {
        try {
            subscribersState.setLoading()

            // The repository returns the total count first and the loaded users second
            val (count, subscribers) = when (type) {
                is SubscribersType.Subscriptions -> profileRepository.getSubscriptions()
                is SubscribersType.Followers -> profileRepository.getFollowers()
            }

            val subscribersWrappers = subscribers.map { SubscriberWrapper(user = it) }

            // Set before the list state is replaced, so the header count is ready when the new
            // rows are built.
            totalCount.value = count

            subscribersState.value = subscribersWrappers.toSuccessState()
        } catch (e: Exception) {
            // The error text from ErrorFactory goes into the state, which drives the alert frame.
            subscribersState.setError(ErrorFactory.describe(e))
        }
    }

    /**
     * Builds a new list and emits it as a success state. Rows are matched by User equality, so
     * every equal entry is changed.
     */
    private fun updateSubscribed(user: User, isSubscribed: Boolean) {
        val subscribers = subscribers.value.orEmpty().map {
            if (it.user == user) {
                it.copy(isSubscribed = isSubscribed)
            } else {
                it
            }
        }

        subscribersState.value = subscribers.toSuccessState()
    }

    private fun updateSubscribing(user: User, isLoading: Boolean) {
        val subscribers = subscribers.value.orEmpty().map {
            if (it.user == user) {
                it.copy(isLoading = isLoading)
            } else {
                it
            }
        }

        subscribersState.value = subscribers.toSuccessState()
    }

    private fun subscribe(user: User) = viewModelScope.launch {
        try {
            updateSubscribing(user, isLoading = true)

            // The repository returns the resulting subscribed flag, and the row is set to it, not
            // to a flipped value.
            val isSubscribed = profileRepository.subscribeToProfile(user.id)

            updateSubscribed(user, isSubscribed)
        } catch (e: Exception) {
            // Errors are shown through the listener, and the list keeps its rows.
            eventsDispatcher.dispatchEvent { showError(ErrorFactory.describe(e)) }
        } finally {
            // Runs after both success and failure, so the loading flag set at the start always
            // ends up false.
            updateSubscribing(user, isLoading = false)
        }
    }

    /**
     * For a count of 5 and two users, this gives a header with id 100 showing 5, then rows with
     * ids 0 and 1.
     */
    private fun buildItems(subscribers: List<SubscriberWrapper>?, count: Long?) = buildList<Any> {
        ItemHeaderAndValue().apply {
            id = 100

            this.setHeader(when (type) {
                is SubscribersType.Subscriptions -> R.string.profile_subscriptions_title.toResourceStringDesc()
                is SubscribersType.Followers -> R.string.profile_followers_title.toResourceStringDesc()
            })

            // A null count shows as 0, and the number is formatted with toCompactString.
            this.setValue(count.orDefault(0L).toCompactString().toRawStringDesc())
        }.run { add(this) }

        subscribers.orEmpty().mapIndexed { index, subscriberWrapper ->
            ItemSubscriber().apply {
                id = index.toLong()

                setUser(subscriberWrapper.user)

                setVerified(subscriberWrapper.isSubscribed)

                setSelected(subscriberWrapper.isLoading)

                // Rows are enabled only on the Subscriptions list.
                setEnabled(type == SubscribersType.Subscriptions)

                setOnClick {
                    onSubscribeClick(subscriberWrapper)
                }

                setOnFollow {
                    onItemClick(subscriberWrapper)
                }
            }
        }.run { addAll(this) }
    }

    private fun onSubscribeClick(item: SubscriberWrapper) {
        subscribe(item.user)
    }

    private fun onItemClick(item: SubscriberWrapper) {
        eventsDispatcher.dispatchEvent { onSubscriberClick(item.user.id) }
    }

    /**
     * Runs the full load again, so the state goes back to Loading first.
     */
    fun reload() {
        load()
    }

    /**
     * The dispatcher sends these calls to the screen that owns it.
     */
    interface EventListener {
        fun showError(message: StringDesc)

        fun onSubscriberClick(id: String)
    }
}

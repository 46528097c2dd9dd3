/*
 * Loads the user ranking for one rating type into a single State LiveData, and derives everything
 * the screen binds from it: the loading flag, the error and the list items. Title and description
 * are fixed per type. load runs once from init and again on each reload. Each run sets Loading,
 * then either the repository result as Data or an error described by ErrorFactory. Taps on other
 * users' rows reach the listener's openProfile through the events dispatcher.
 */
package quadalin.lovechat.feature.more.rating

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import quadalin.arch.mvvm.FlatState
import quadalin.arch.mvvm.State
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toColorDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.dataOf
import quadalin.arch.mvvm.livedata.flatStateOf
import quadalin.arch.mvvm.livedata.loadingOf
import quadalin.arch.mvvm.livedata.mapLiveData
import quadalin.arch.mvvm.livedata.setData
import quadalin.arch.mvvm.livedata.setError
import quadalin.arch.mvvm.livedata.setLoading
import quadalin.arch.mvvm.livedata.successOf
import quadalin.arch.utils.buildBindingClasses
import quadalin.arch.utils.hashId
import quadalin.arch.utils.withId
import quadalin.binderadapter.generate.BindingClass
import quadalin.lovechat.ItemUserRating
import quadalin.lovechat.ItemUserRatingCurrent
import quadalin.lovechat.core.helper.RemoteConfig
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.model.entity.RatingUsers
import quadalin.lovechat.model.repository.IRatingUserRepository
import quadalin.lovechat.model.repository.getCurrentUserId
import quadalin.telefake.R

class UserRatingViewModel(
    _type: UserRatingType,
    private val ratingUserRepository: IRatingUserRepository,
    remoteConfig: RemoteConfig,
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel(),
        EventsDispatcherOwner<UserRatingViewModel.EventListener> {

    private val type: UserRatingType = _type

    /**
     * Starts in Loading, so observers see a loading state before the first request finishes.
     */
    private val stateLiveData = MutableLiveData<State<RatingUsers>>(State.Loading())

    private val loadingState: LiveData<Boolean> = stateLiveData.loadingOf()
    private val errorState: LiveData<FlatState?> = stateLiveData.flatStateOf()
    private val contentState = stateLiveData.successOf()

    val loading: LiveData<Boolean>
        get() = loadingState

    val error: LiveData<FlatState?>
        get() = errorState

    /**
     * Emits one resource string chosen by type. Because the when covers every enum value, adding a
     * type forces a new branch here.
     */
    val title: LiveData<StringDesc> = liveData {
        when (type) {
            UserRatingType.POPULAR -> R.string.rating_title_popular
            UserRatingType.LIKES -> R.string.rating_title_likes
            UserRatingType.PRODUCTIVITY -> R.string.rating_title_productivity
        }.let { emit(it.toResourceStringDesc()) }
    }

    val description: LiveData<StringDesc> = liveData {
        when (type) {
            UserRatingType.POPULAR -> R.string.rating_description_popular
            UserRatingType.LIKES -> R.string.rating_description_likes
            UserRatingType.PRODUCTIVITY -> R.string.rating_description_productivity
        }.let { emit(it.toResourceStringDesc()) }
    }

    /**
     * With no data, for example during loading or after an error, the list is empty. Otherwise an
     * optional current-position header with fixed id 1 comes first, then one row per user.
     */
    val userItems: LiveData<List<BindingClass<*>>> = stateLiveData.dataOf().mapLiveData { data ->
        data ?: return@mapLiveData emptyList()
        buildBindingClasses {

            // The header row appears only when the response carries the current user's absolute
            // position.
            if (data.absolutePosition != null) {
                addLazy { ItemUserRatingCurrent()
                        .setLabel(R.string.rating_current_position.toResourceStringDesc())
                        .setDescription(data.userPositionFormatted).withId(1) }
            }

            // Each row's comment is its 1-based rank, so the third user in the list shows "3". The
            // current user's row is marked selected.
            addAllLazy {
                 data.users.mapIndexed { index, item ->
                     val isCurrentUser = item.id == getCurrentUserId()

                     ItemUserRating()
                         .withId(item.hashId)
                         .setUser(item)
                     .setComment((index + 1).toString())
                         .setRatingType(type)
                     .setSelected(isCurrentUser)
                         .setClickListener(View.OnClickListener {
                             // Tapping your own row does nothing, and only other users' rows open
                             // a profile.
                             if (!isCurrentUser) {
                                 eventsDispatcher.dispatchEvent { openProfile(item.id) }
                             }
                         })
                }
            }
        }
    }

    /**
     * Each call launches a fresh coroutine in viewModelScope, which is cancelled when the view
     * model is cleared. The returned Job is not kept by reload.
     */
    private fun load(): Job = viewModelScope.launch {
        try {
            stateLiveData.setLoading()
            val res = ratingUserRepository.getRatingUsers(type)
            stateLiveData.setData(res)
        } catch (e: Exception) {
            stateLiveData.setError(ErrorFactory.describe(e))
        }
    }

    fun reload() {
        load()
    }

    interface EventListener {
        fun openProfile(id: String)
    }

    /**
     * This block sits after the property declarations because Kotlin initializes in order, and
     * moving it above would run load before stateLiveData is assigned.
     */
    init {
        load()
    }

    /**
     * Computed on each access from the type's color resource.
     */
    val colorDesc
        get() = type.colorRes.toColorDesc()

}

/*
 * Backs a studio screen: it turns the user repository's current-user and chat LiveData, and the
 * draft repository's draft LiveData, into display values, counts and loading flags, and it turns
 * UI actions into EventListener callbacks sent through eventsDispatcher. Network work runs in
 * viewModelScope coroutines that raise a loading flag, call the repository, and report any
 * exception as an error event built by ErrorFactory. The init block starts collecting
 * StudioRouteTrigger.routeFlow, so route events can arrive before onStart, and onStart triggers
 * the first user load exactly once.
 */
package quadalin.lovechat.feature.studio

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import quadalin.arch.ext.orDefault
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toRawStringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.asLiveData
import quadalin.arch.mvvm.livedata.liveDataOf
import quadalin.arch.mvvm.livedata.mapLiveData
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.feature.studio.dialog.UserEdited
import quadalin.lovechat.model.entity.User
import quadalin.lovechat.model.repository.IDraftChatRepository
import quadalin.lovechat.model.repository.IUserRepository
import quadalin.telefake.R

class StudioViewModel(
    private val draftChatRepository: IDraftChatRepository,
    private val userRepository: IUserRepository,
    override val eventsDispatcher: EventsDispatcher<EventListener>
) :
    ViewModel(), EventsDispatcherOwner<StudioViewModel.EventListener> {

    // --- State ---
    private var loadRequested: Boolean = false

    // --- Events ---
    interface EventListener {
        fun onNewDraft()
        fun onFollowersRequested()
        fun onPublishedAnimation()
        fun showError(text: StringDesc)
        fun onLoginRequested()
        fun onPublishRouted()
        fun onEditUserRequested(user: User)
        fun onDraftRouted()
        fun onLogoutRequested()
        fun showLoadError(text: StringDesc)
        fun onSubscriptionsRequested()
    }

    // --- User & Counts ---
    private val user = userRepository.currentUserLiveData
    /**
     * openUserProfile reads this value directly, so a null value before the first emission counts
     * as logged out.
     */
    val loggedIn = userRepository.loggedInLiveData

    // --- Loading Flags ---
    private val currentUserLoadingMutable = liveDataOf(false)
    /**
     * The flags are written with postValue, so coroutines may set them off the main thread;
     * observers only see this read-only view.
     */
    val currentUserLoading: LiveData<Boolean> = currentUserLoadingMutable.asLiveData()
    private val editUserLoadingMutable = liveDataOf(false)
    val editUserLoading: LiveData<Boolean> = editUserLoadingMutable.asLiveData()

    // --- User Display Fields ---
    val title =
        user.map { it?.name?.toRawStringDesc() ?: R.string.common_no_name.toResourceStringDesc() }
    /**
     * A null user and a null description both show "...", just as title falls back to the no-name
     * string resource.
     */
    val description =
        user.map { it?.description?.toRawStringDesc() ?: "...".toRawStringDesc() }
    val photoUrl = user.mapLiveData { it?.photoUrl?.toString() }
    private val draftCountText = draftChatRepository.getDraftLiveData()
        .map { drafts -> drafts.size.toString() }
    /**
     * Exposes only the list size as text, so three chats show "3".
     */
    val publishedCount = userRepository.userChatsLiveData
        .map { pendingChats -> pendingChats.size.toString() }

    /**
     * Falls back to "0" while no user is loaded.
     */
    val likes = userRepository.currentUserLiveData.map { it?.likesFormatted.orDefault("0") }

    /**
     * Uses the same "0" fallback as likes when there is no user or the formatted value is null.
     */
    val subscribers = userRepository.currentUserLiveData.map { it?.subscribersFormatted.orDefault("0") }


    // --- Actions ---
    fun editUser(user: UserEdited): Job = viewModelScope.launch {
        // The flag is raised inside try so finally always lowers it. The update is followed by a
        // fetch so the user LiveData shows the saved data. A failure in either call becomes a
        // showError event.
        try {
            editUserLoadingMutable.postValue(true)
            userRepository.updateUser(user)
            userRepository.fetchCurrentUser()
        } catch (e: Exception) {
            eventsDispatcher.dispatchEvent {
                showError(ErrorFactory.describe(e))
            }
        } finally {
            editUserLoadingMutable.postValue(false)
        }
    }

    /**
     * Loads the current user from the user repository.
     */
    fun loadCurrentUser(): Job = viewModelScope.launch {
        // A load failure goes to showLoadError instead of showError, so the screen can handle it
        // differently from an edit failure.
        try {
            currentUserLoadingMutable.postValue(true)
            userRepository.fetchCurrentUser()
        } catch (e: Exception) {
            eventsDispatcher.dispatchEvent {
                showLoadError(ErrorFactory.describe(e))
            }
        } finally {
            currentUserLoadingMutable.postValue(false)
        }
    }

    fun openUserProfile() {
        // Opens nothing for logged-out users. The dispatch below also does nothing if no user is
        // loaded.
        if (loggedIn.value != true) return

        eventsDispatcher.dispatchEvent {
            // The user is read inside the lambda, so it is the value at delivery time, not at the
            // time of the call.
            user.value?.let {
                onEditUserRequested(it)
            }
        }
    }

    fun openFollowers() {
        eventsDispatcher.dispatchEvent {
            onFollowersRequested()
        }
    }

    fun openSubscriptions() {
        eventsDispatcher.dispatchEvent {
            onSubscriptionsRequested()
        }
    }

    fun openLogin() {
        eventsDispatcher.dispatchEvent {
            onLoginRequested()
        }
    }

    fun confirmLogout() {
        eventsDispatcher.dispatchEvent {
            onLogoutRequested()
        }
    }

    fun logout() {
        // Only clears cached user data and sends no event. Navigation goes through confirmLogout.
        userRepository.clearUserCache()
    }


    // ViewModel

    init {
        // Collection runs for as long as viewModelScope lives.
        observeRouter()
    }

    override fun onStart() {
        // loadRequested limits the automatic load to the first onStart of this instance. Later
        // starts keep the cached user unless loadCurrentUser is called again.
        if (!loadRequested) {
            loadCurrentUser()
            loadRequested = true
        }
    }

    fun createDraft() {
        eventsDispatcher.dispatchEvent {
            onNewDraft()
        }
    }

    private fun observeRouter(): Job = viewModelScope.launch {
        StudioRouteTrigger.routeFlow.collect { router ->
            when (router) {
                StudioRouter.DRAFT ->
                {
                    eventsDispatcher.dispatchEvent { onDraftRouted() }
                }
                StudioRouter.PUBLISH ->
                {
                    // Both callbacks go in one event, with the animation first and the routing
                    // second.
                    eventsDispatcher.dispatchEvent {
                        onPublishedAnimation()
                        onPublishRouted()
                    }
                }
            }
        }
    }
}

package quadalin.lovechat.feature.root

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import quadalin.arch.ext.orFalse
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.asLiveData
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.notification.NotificationReceiver
import quadalin.lovechat.model.entity.User
import quadalin.lovechat.model.repository.IUserRepository
import quadalin.lovechat.model.repository.hasCurrentUser

class RootViewModel(
    private val userRepository: IUserRepository,
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel(), EventsDispatcherOwner<RootViewModel.EventListener> {

    /**
     * Starts from the persisted value so observers get a state before the notification flow emits;
     * later emissions overwrite it.
     */
    private val moderatorState = MutableLiveData(PaperDB.notification)
    val moderatorStateView = moderatorState.asLiveData()

    /**
     * Follows the repository's balance data; a null user maps to false via orFalse.
     */
    val moderator = userRepository.balanceLiveData.map { isModerator(it) }

    init {
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
        notificationObserve()
    }

    override fun onStart() {
        super.onStart()
        viewModelScope.launch {
            // Fetch failures are swallowed so boot continues; the repository keeps whatever state
            // it had.
            try {
                userRepository.fetchCurrentUser()
            } catch (exception: Exception) {
                // errors are ignored
            }
        }
    }

    fun dispatchPanelOpened() {
        eventsDispatcher.dispatchEvent {
            notifyPanelOpened(this)
        }
    }

    fun dispatchPanelClosed() {
        eventsDispatcher.dispatchEvent {
            notifyPanelClosed(this)
        }
    }

    fun dispatchModeratorState() {
        // Exactly one of granted or revoked is dispatched per call, chosen only by
        // hasCurrentUser().
        if (hasCurrentUser()) {
            eventsDispatcher.dispatchEvent {
                notifyModeratorGranted(this)
            }
        } else eventsDispatcher.dispatchEvent {
            notifyModeratorRevoked(this)
        }
    }

    fun dispatchBootCompleted() {
        eventsDispatcher.dispatchEvent {
            notifyBootCompleted(this)
        }
    }

    private fun notifyPanelOpened(listener: EventListener) = listener.onPanelOpened()
    private fun notifyPanelClosed(listener: EventListener) = listener.onPanelClosed()
    private fun notifyModeratorGranted(listener: EventListener) = listener.onModeratorGranted()
    private fun notifyModeratorRevoked(listener: EventListener) = listener.onModeratorRevoked()
    private fun notifyBootCompleted(listener: EventListener) = listener.onBootCompleted()

    private fun isModerator(user: User?): Boolean = user?.isModerator.orFalse()

    /**
     * Any exception, including cancellation, ends collection silently; moderatorState then keeps
     * its last value.
     */
    private fun notificationObserve(): Job = viewModelScope.launch {
        try {
            NotificationReceiver.readOnlyFlow
                    .collect { flag ->
                        moderatorState.value = flag
                    }
        } catch (exception: Exception) { }
    }

    interface EventListener {
        fun onPanelOpened()
        fun onPanelClosed()
        fun onModeratorGranted()
        fun onModeratorRevoked()
        fun onBootCompleted()
    }
}

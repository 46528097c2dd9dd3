/*
 * Holds the root screen's notification badge, moderator flag and navigation requests. The badge
 * starts from PaperDB.notification, and a collector started in init then overwrites it with every
 * flag NotificationReceiver.readOnlyFlow emits. The moderator flag follows the repository's
 * current user, and onStart refreshes that user in the background. Each open call sends exactly
 * one EventListener callback through eventsDispatcher.
 */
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
     * It is seeded from the stored value so the badge has a state before the flow emits its first
     * flag.
     */
    private val notificationBadgeState = MutableLiveData(PaperDB.notification)
    /**
     * This is the read-only view for observers, so only this class writes the badge, through
     * notificationBadgeState.
     */
    val notificationBadge = notificationBadgeState.asLiveData()

    /**
     * Follows the repository's current user; a null user maps to false via orFalse.
     */
    val moderator = userRepository.currentUserLiveData.map { isModerator(it) }

    init {
        // This starts in the constructor, so the badge updates even before onStart is called.
        notificationObserve()
    }

    override fun onStart() {
        super.onStart()
        // Each onStart launches a new fetch; the result reaches the UI only through
        // currentUserLiveData, which moderator maps.
        viewModelScope.launch {
            try {
                // A failed fetch is swallowed by the catch, so onStart never throws and no state
                // in this class changes.
                userRepository.fetchCurrentUser()
            } catch (exception: Exception) {
                // errors are ignored
            }
        }
    }

    fun openNewChat() {
        eventsDispatcher.dispatchEvent {
            notifyNewChatRequested(this)
        }
    }

    fun openModeration() {
        eventsDispatcher.dispatchEvent {
            notifyModerationRequested(this)
        }
    }

    fun openNotifications() {
        // A signed-in user gets the notifications, anyone else the sign-in screen.
        if (hasCurrentUser()) {
            eventsDispatcher.dispatchEvent {
                notifyNotificationsRequested(this)
            }
        } else eventsDispatcher.dispatchEvent {
            notifyLoginRequested(this)
        }
    }

    fun openSettings() {
        eventsDispatcher.dispatchEvent {
            notifySettingsRequested(this)
        }
    }

    /**
     * These helpers get the listener as the receiver of the dispatchEvent lambda, passed in as
     * this, and call exactly one of its methods.
     */
    private fun notifyNewChatRequested(listener: EventListener) = listener.onNewChatRequested()
    private fun notifyModerationRequested(listener: EventListener) = listener.onModerationRequested()
    private fun notifyNotificationsRequested(listener: EventListener) = listener.onNotificationsRequested()
    private fun notifyLoginRequested(listener: EventListener) = listener.onLoginRequested()
    private fun notifySettingsRequested(listener: EventListener) = listener.onSettingsRequested()

    /**
     * If either the user or its isModerator is null, the result is false; a user with isModerator
     * true yields true.
     */
    private fun isModerator(user: User?): Boolean = user?.isModerator.orFalse()

    /**
     * Any exception, including cancellation, ends collection silently; notificationBadgeState then
     * keeps its last value.
     */
    private fun notificationObserve(): Job = viewModelScope.launch {
        try {
            // Each emitted flag replaces the badge value, and repeated values are written again.
            NotificationReceiver.readOnlyFlow
                    .collect { flag ->
                        notificationBadgeState.value = flag
                    }
        } catch (exception: Exception) { }
    }

    /**
     * There is one callback per navigation target; openNotifications chooses between
     * onNotificationsRequested and onLoginRequested.
     */
    interface EventListener {
        fun onNewChatRequested()
        fun onModerationRequested()
        fun onNotificationsRequested()
        fun onLoginRequested()
        fun onSettingsRequested()
    }
}

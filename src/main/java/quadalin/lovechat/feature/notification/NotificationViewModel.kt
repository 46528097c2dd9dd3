/*
 * Loads a notification list, either from a cached copy or from the repository, and exposes it as
 * load state and as clickable list items. The item list is rebuilt whenever the loaded data or the
 * badge flag changes. While the badge flag is true, items newer than the stored last-seen id are
 * flagged. After a load with the badge shown, a timer hides the badge and stores the newest id.
 * Clearing calls the repository, drops the stored id and cache, and reports the result to the
 * listener through the events dispatcher.
 */
package quadalin.lovechat.feature.notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import quadalin.arch.ext.orFalse
import quadalin.arch.mvvm.State
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.combineLatest
import quadalin.arch.mvvm.livedata.asLiveData
import quadalin.arch.mvvm.livedata.dataOf
import quadalin.arch.mvvm.livedata.dataValue
import quadalin.arch.mvvm.livedata.loadingOf
import quadalin.arch.mvvm.livedata.flatStateOf
import quadalin.arch.mvvm.livedata.resetState
import quadalin.arch.mvvm.livedata.setError
import quadalin.arch.mvvm.livedata.setLoading
import quadalin.arch.mvvm.livedata.successOf
import quadalin.arch.mvvm.livedata.toSuccessState
import quadalin.lovechat.ItemNotification
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.db.PaperCache
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.model.entity.Notification
import quadalin.lovechat.model.entity.ServerChat
import quadalin.lovechat.model.repository.INotificationRepository

class NotificationViewModel(
    private val notificationRepository: INotificationRepository,
    override val eventsDispatcher: EventsDispatcher<NotificationViewModel.EventListener>
) : ViewModel(),
    EventsDispatcherOwner<NotificationViewModel.EventListener> {

    /**
     * Starts as Loading, so observers see a loading state before the first load finishes.
     */
    private val state = MutableLiveData<State<List<Notification>>>(State.Loading())

    val loadingState = state.flatStateOf()
    val isLoading = state.loadingOf()
    val contentState = state.successOf()
    /**
     * The initial badge value comes from PaperDB.notification. True makes the load skip the cache
     * and turns on new-item flagging.
     */
    private val badgeVisible = MutableLiveData(PaperDB.notification)
    private val clearing = MutableLiveData(false)
    val clearingLiveData = clearing.asLiveData()
    private val notificationCount = MutableLiveData(0L)
    private val notificationCountLiveData = notificationCount.asLiveData()

    /**
     * Either source emitting rebuilds every item. When the badge drops to false, the list
     * re-renders with no item flagged.
     */
    val notifications = combineLatest(
        state.dataOf(),
        badgeVisible
    ) { list, badge ->
        buildItems(list, badge)
    }

    init {
        loadNotifications()
    }

    private fun loadNotifications() = viewModelScope.launch {
        try {
            state.setLoading()

            val badge = badgeVisible.value.orFalse()
            var inform = PaperCache.notifications
            // With the badge shown the cache is skipped and fresh data is loaded
            val notifications = if (badge || inform == null) {
                inform = notificationRepository.getNotificationInform()
                inform.notifications
            } else {
                inform.notifications
            }

            val count = inform.count

            notificationCount.value = count

            state.value = notifications.toSuccessState()
            if (badge) {
                startResetBadgeTimer()
            }
            // The cache is written only after a successful load. A thrown fetch skips this line,
            // so the previous cache is kept.
            PaperCache.notifications = inform

        } catch (e: Exception) {
            // Any exception, including one from the repository call, becomes an error state built
            // by ErrorFactory.
            state.setError(ErrorFactory.describe(e))
        }
    }

    private suspend fun resetBadgeIcon() {
        NotificationReceiver.down()
        badgeVisible.value = false
    }

    /**
     * Runs in viewModelScope, so it is cancelled if the view model is cleared within the 3000 ms
     * delay.
     */
    private fun startResetBadgeTimer() = viewModelScope.launch {
        delay(3000)
        resetBadgeIcon()
        // This reads the state after the delay, not at load time. An empty list or missing data
        // stores null as the last id.
        val last = state.dataValue?.firstOrNull()?.id
        PaperDB.notificationLastId = last
    }

    private fun launchClearNotifications(): Job {
        return viewModelScope.launch {
            try {
                // The flag stays true for the whole call, and the finally block resets it on both
                // success and failure.
                clearing.value = true
                notificationRepository.markNotificationsRead()
                // With the cache null and the badge false, the next load falls through to a fresh
                // repository fetch.
                PaperDB.notificationLastId = null
                PaperCache.notifications = null
                resetBadgeIcon()
                state.resetState()
                eventsDispatcher.dispatchEvent {
                    onNotificationsCleared()
                }
            } catch (e: Exception) {
                eventsDispatcher.dispatchEvent {
                    showError(ErrorFactory.describe(e))
                }
            } finally {
                clearing.value = false
            }
        }
    }

    private fun buildItems(
        list: List<Notification>?,
        badge: Boolean?
    ): List<ItemNotification> {
        if (list.isNullOrEmpty()) {
            return emptyList()
        }
        val items = mutableListOf<ItemNotification>()
        val last = PaperDB.notificationLastId
        list.forEach { notification ->
            // Notifications newer than the last seen id are flagged while the badge is shown
            val lastId = last?.toLong() ?: 0L
            // Example: with a stored last id of 42, id 43 counts as new and id 42 does not. With
            // no stored id, every id above 0 counts as new.
            val isNew = lastId < notification.id.toLong()
            val item = ItemNotification()
            // The item id comes from the notification's hashCode, not from its id field.
            item.id = notification.hashCode().toLong()
            item.setNotification(notification)
            // Passes true only when the badge is shown and the notification is newer than the last
            // seen id.
            item.setRead(badge.orFalse() && isNew)
            item.setOnClick {
                onNotificationClicked(notification)
            }
            items.add(item)
        }
        return items
    }

    private fun onNotificationClicked(notification: Notification) {
        val chat = notification.chat
        // Notifications without a chat do nothing when clicked.
        if (chat != null) {
            // The flag decides between opening the full chat and showing only a preview.
            if (notification.isAllowFullPreviewChat) {
                eventsDispatcher.dispatchEvent {
                    openChat(chat)
                }
            } else {
                eventsDispatcher.dispatchEvent {
                    showChatPreview(chat)
                }
            }
        }
    }

    /**
     * Each call launches a separate coroutine. Overlapping calls are not merged.
     */
    fun clearNotifications() {
        launchClearNotifications()
    }

    fun reloadNotifications() {
        loadNotifications()
    }

    /**
     * The view side implements these callbacks, and the dispatcher delivers the calls made from
     * this view model.
     */
    interface EventListener {
        fun showChatPreview(chat: ServerChat)
        fun openChat(chat: ServerChat)
        fun showError(text: StringDesc)
        fun onNotificationsCleared()
    }
}

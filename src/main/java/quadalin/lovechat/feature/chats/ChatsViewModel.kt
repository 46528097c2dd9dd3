/*
 * Turns Room's live list of chats into list items for the chats screen and into an emptiness flag,
 * and forwards item clicks to the EventListener through eventsDispatcher. Deleting a chat removes
 * its rows from the three tables that saveChatToDatabase fills.
 */
package quadalin.lovechat.feature.chats

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.lovechat.ItemChat
import quadalin.lovechat.ItemChatMore
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.db.room.entity.Chat

class ChatsViewModel(
    appDatabase: AppDatabase,
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel(), EventsDispatcherOwner<ChatsViewModel.EventListener> {

    private val database: AppDatabase = appDatabase

    /**
     * Both derived LiveData values below are recomputed whenever the chat table changes.
     */
    private val allChats: LiveData<List<Chat>> = appDatabase.chatDao.getAll()

    private val chatItems: LiveData<List<Any>> =
        allChats.map { db ->
            db
                .map { chat ->
                    ItemChat().apply {
                        this.id = chat.id
                        setChat(chat)
                        // Each click lambda captures its own chat, so the fragment receives the
                        // chat that was tapped.
                        setOnClick { eventsDispatcher.dispatchEvent { onChatOpen(chat) } }
                        setOnLongClick { eventsDispatcher.dispatchEvent { onChatMenuRequested(chat) } }
                    }
                }
                .toMutableList<Any>()
                .also {
                    // The "more" item is added only when exactly one chat exists. For example, [A]
                    // becomes [ItemChat A, ItemChatMore]. Zero chats give an empty list, and two
                    // or more chats get no extra item.
                    if (it.size == 1) {
                        it.add(
                            ItemChatMore().apply {
                                this.id = 555
                                setOnClick { dispatchEmptyNotification() }
                            }
                        )
                    }
                }
        }

    val itemsLiveData: LiveData<List<Any>>
        get() = chatItems

    private val isEmpty: LiveData<Boolean> =
        allChats.map { list ->
            list.isEmpty()
        }

    fun getIsEmptyLiveData(): LiveData<Boolean> = isEmpty

    fun dispatchEmptyNotification() {
        eventsDispatcher.dispatchEvent { onMoreRequested() }
    }

    fun deleteChat(chat: Chat) {
        // All three deletes use the local chat id, the same key saveChatToDatabase uses to link
        // the install history and animation rows.
        database.chatDao.deleteById(chat.id)
        database.installHistoryDao.deleteByLocalChatId(chat.id)
        database.animationChatDao.deleteByLocalChatId(chat.id)
    }

    interface EventListener {
        fun onChatOpen(chat: Chat)
        fun onChatMenuRequested(chat: Chat)
        fun onMoreRequested()
    }
}

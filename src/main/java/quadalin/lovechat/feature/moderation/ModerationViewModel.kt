/*
 * Loads the chats awaiting moderation from the repository into one State-wrapped map keyed by
 * sub-tab, and combines that map with the selected tab to build the tab and chat list items. Each
 * chat item parses the chat's JSON and uses Moderator to count and describe flagged messages.
 * Approve and reject go to the repository, set the processing flag while they run, and on success
 * drop the chat from the stored map so the list rebuilds. Failures are reported through the events
 * dispatcher. approveSelectedChat and rejectSelectedChat do nothing until selectChat has been
 * called.
 */
package quadalin.lovechat.feature.moderation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import quadalin.arch.ext.toCompactString
import quadalin.arch.mvvm.State
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.combineLatest
import quadalin.arch.mvvm.livedata.asLiveData
import quadalin.arch.mvvm.livedata.dataOf
import quadalin.arch.mvvm.livedata.dataValue
import quadalin.arch.mvvm.livedata.emptyLiveData
import quadalin.arch.mvvm.livedata.flatStateOf
import quadalin.arch.mvvm.livedata.loadingOf
import quadalin.arch.mvvm.livedata.setData
import quadalin.arch.mvvm.livedata.setError
import quadalin.arch.mvvm.livedata.setLoading
import quadalin.lovechat.ItemModerationChat
import quadalin.lovechat.ItemModerationSubtab
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.model.entity.CommonChat
import quadalin.lovechat.model.entity.ServerChat
import quadalin.lovechat.model.repository.IModerationRepository

class ModerationViewModel(
    private val appDatabase: AppDatabase,
    private val moderationRepository: IModerationRepository,
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel(),
    EventsDispatcherOwner<ModerationViewModel.EventListener> {

    interface EventListener {
        fun onChatMenuRequested(chat: CommonChat)
        fun onChatPreviewRequested(chat: CommonChat)
        fun showError(message: StringDesc)
    }

    /**
     * Holds every SubTabModeration value in declaration order, and nothing here reassigns it.
     */
    private val tabs = MutableLiveData(SubTabModeration.values().toList())

    private val selectedTab = MutableLiveData(SubTabModeration.NEW_CHATS)

    /**
     * Starts as Loading, so loading observers show progress before the first load in onStart
     * finishes.
     */
    private val content = MutableLiveData<State<Map<SubTabModeration, ModerationContent>>>(
        State.Loading()
    )

    /**
     * True while an approve or reject request is running; the finally blocks reset it even when
     * the request fails.
     */
    private val processing = MutableLiveData(false)

    val processingState = processing.asLiveData()

    /**
     * A null data value, as when content is not holding data, becomes an empty map, so
     * buildChatItems returns an empty list.
     */
    private val contentByTab = content.dataOf().map { it.orEmptyMap() }

    val loadingState = content.flatStateOf()
    val isLoading = content.loadingOf()
    val emptyState = emptyLiveData(content)

    val tabItems = combineLatest(tabs, selectedTab, ::buildTabItems)
    val chatItems = combineLatest(selectedTab, contentByTab, ::buildChatItems)

    private fun Map<SubTabModeration, ModerationContent>?.orEmptyMap()
            : Map<SubTabModeration, ModerationContent> {
        return this ?: emptyMap()
    }

    /**
     * Each call launches a new job and replaces the whole map with one holding only NEW_CHATS; any
     * exception becomes an Error state with the described message.
     */
    private fun loadChats() = viewModelScope.launch {
        try {
            content.setLoading()
            val chats = moderationRepository.getModerationChatList()
            content.setData(mapOf(SubTabModeration.NEW_CHATS to ModerationContent.Chat(chats)))
        } catch (ex: Exception) {
            content.setError(ErrorFactory.describe(ex))
        }
    }

    private fun removeChatFromTab(chat: ServerChat) {
        // Does nothing while content holds no data, for example during loading or after an error.
        val tabContent = content.dataValue ?: return
        val newTabContent = tabContent[SubTabModeration.NEW_CHATS]
        if (newTabContent is ModerationContent.Chat) {
            val newChats = newTabContent.chats.toMutableList()
            // remove drops the first element equal to chat; if none matches, the list is unchanged
            // but content is still set again.
            newChats.remove(chat)
            // Every tab whose content is a chat list gets the list filtered from NEW_CHATS, and
            // other content is kept as it is.
            content.setData(
                content.dataValue?.mapValues { (_, value) ->
                    if (value is ModerationContent.Chat) {
                        ModerationContent.Chat(newChats)
                    } else {
                        value
                    }
                }.orEmpty()
            )
        }
    }

    private fun buildTabItems(
        tabs: List<SubTabModeration>?,
        selected: SubTabModeration?
    ): List<ItemModerationSubtab> {
        return (tabs ?: emptyList()).map { tab ->
            ItemModerationSubtab().apply {
                // The id comes from the enum constant's hashCode.
                id = tab.hashCode().toLong()
                this.setSelected(tab == selected)
                this.setTitle(tab.title)
                // Changing selectedTab makes both combined sources rebuild their items.
                this.setOnClick {
                    selectTab(tab)
                }
            }
        }
    }

    private fun selectTab(tab: SubTabModeration) {
        selectedTab.value = tab
    }

    private fun buildChatItems(
        selected: SubTabModeration?,
        allContent: Map<SubTabModeration, ModerationContent>?
    ): List<ItemModerationChat> {
        // Returns an empty list when no tab is selected, there is no content, or the selected tab
        // has no entry.
        if (selected == null) return emptyList()
        if (allContent == null) return emptyList()
        val tabContent = allContent[selected] ?: return emptyList()
        return when (tabContent) {
            is ModerationContent.Chat -> {
                tabContent.chats.map { chat ->
                    val fullChat = Gson().fromJson(chat.chat, Chat::class.java)
                    val fouls = Moderator.findFouls(fullChat.messages)
                    ItemModerationChat().apply {
                        id = chat.hashCode().toLong()
                        this.setChat(chat)
                        // The row is highlighted when any message is flagged; the note is the flag
                        // count, the reason is the first flagged text or null, and the status is
                        // the compacted message count.
                        this.setSelected(fouls.isNotEmpty())
                        this.setNote(fouls.size.toString())
                        this.setReason(fouls.firstOrNull()?.text)
                        this.setStatus(fullChat.messages.size.toCompactString())
                        // A row tap asks for a preview and an avatar tap asks for the menu; the
                        // listener decides what to show.
                        this.setOnItemClick {
                            requestChatPreview(chat)
                        }
                        this.setOnAvatarClick {
                            requestChatMenu(chat)
                        }
                    }
                }
            }
        }
    }

    private fun requestChatMenu(chat: CommonChat) {
        eventsDispatcher.dispatchEvent { onChatMenuRequested(chat) }
    }

    private fun requestChatPreview(chat: CommonChat) {
        eventsDispatcher.dispatchEvent { onChatPreviewRequested(chat) }
    }

    fun reload() {
        loadChats()
    }

    fun rejectChat(chat: CommonChat) = viewModelScope.launch {
        processing.value = true
        try {
            moderationRepository.rejectChat(chat.id)
            removeChatFromTab(chat)
        } catch (ex: Exception) {
            eventsDispatcher.dispatchEvent {
                showError(ErrorFactory.describe(ex))
            }
        } finally {
            processing.value = false
        }
    }

    /**
     * Set only by selectChat and never cleared here, so a later approve or reject of the selection
     * reuses the same chat.
     */
    private var selectedChat: CommonChat? = null

    fun rejectSelectedChat() {
        val chat = selectedChat ?: return
        rejectChat(chat)
    }

    fun selectChat(chat: CommonChat) {
        selectedChat = chat
    }

    fun approveChat(chat: CommonChat) = viewModelScope.launch {
        processing.value = true
        try {
            moderationRepository.approveChat(chat.id)
            removeChatFromTab(chat)
        } catch (ex: Exception) {
            eventsDispatcher.dispatchEvent {
                showError(ErrorFactory.describe(ex))
            }
        } finally {
            processing.value = false
        }
    }

    fun approveSelectedChat() {
        val chat = selectedChat ?: return
        approveChat(chat)
    }

    /**
     * Skips loading when emptyState's value is true; otherwise each start reloads the list.
     */
    override fun onStart() {
        if (emptyState.value == true) {
            return
        }
        loadChats()
    }

}

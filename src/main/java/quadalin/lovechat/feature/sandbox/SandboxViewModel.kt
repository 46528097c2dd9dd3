/*
 * Holds the chat lists of the three sandbox subtabs in one state LiveData and derives the loading,
 * error, content, subtab and chat-item streams from it. Loading runs in a coroutine started by
 * onStart or reload. It reads each list from PaperCache first and falls back to the repository,
 * then writes the result back to the cache. From construction on, like events are collected and
 * applied to the current lists. A moderator deletion clears the cache and removes the chat
 * locally. Clicks come back to the screen through eventsDispatcher.
 */
package quadalin.lovechat.feature.sandbox

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import quadalin.arch.ext.orDefault
import quadalin.arch.mvvm.State
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toDrawableDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.combineLatest
import quadalin.arch.mvvm.livedata.dataOf
import quadalin.arch.mvvm.livedata.errorOf
import quadalin.arch.mvvm.livedata.flatStateOf
import quadalin.arch.mvvm.livedata.loadingOf
import quadalin.arch.mvvm.livedata.setData
import quadalin.arch.mvvm.livedata.setError
import quadalin.arch.mvvm.livedata.setLoading
import quadalin.lovechat.ItemSandboxChat
import quadalin.lovechat.ItemSandboxSubtab
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.db.PaperCache
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.like.applyLikeToSandboxChats
import quadalin.lovechat.model.entity.SandboxChat
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.model.repository.IModerationRepository
import quadalin.lovechat.model.repository.ISandboxRepository
import quadalin.lovechat.model.repository.isCurrentUserModerator
import quadalin.telefake.R

class SandboxViewModel(
    private val eventer: Eventer,
    private val sandboxRepository: ISandboxRepository,
    private val likeChatRepository: ILikeChatRepository,
    private val moderationRepository: IModerationRepository,
    override val eventsDispatcher: EventsDispatcher<SandboxViewModel.EventListener>,
) : ViewModel(), EventsDispatcherOwner<SandboxViewModel.EventListener> {

    /**
     * Callbacks sent to the screen: a plain click opens the chat, the moderator-only click asks
     * for the menu, and a failed deletion reports its described error.
     */
    interface EventListener {
        fun onChatClicked(chat: SandboxChat)
        fun onChatMenuRequested(chat: SandboxChat)
        fun onError(message: StringDesc)
    }


    /**
     * Maps each subtab to its chat list, wrapped in a loading, data or error state. It starts as
     * Loading, so isLoading is true before the first load.
     */
    private val stateLive = MutableLiveData<State<Map<SubTabSandbox, List<SandboxChat>>>>(State.Loading())
    /**
     * Keys of the loaded map, empty while loading or on error. Their order follows the insertion
     * order of mapOf in loadSandboxes, which selectedIndex relies on.
     */
    private val tabKeysLive = stateLive.map { state ->
        state.data()?.keys ?: emptySet()
    }
    private val selectedTabLive = MutableLiveData(SubTabSandbox.ACTUAL)
    /**
     * Handle of the latest load. onStart checks it, and reload overwrites it without checking.
     */
    private var loadJob: Job? = null
    /**
     * Current lists, or an empty map when the state holds no data. observeLikes and
     * deleteByModerator read its value as their starting snapshot.
     */
    private val sandboxesLive = stateLive.dataOf().map { it ?: emptyMap() }

    val content = stateLive.flatStateOf()
    val error = stateLive.errorOf()
    val isLoading = stateLive.loadingOf()
    /**
     * With no data loaded the key set is empty, so indexOf gives -1 for any selected tab.
     */
    val selectedIndex = combineLatest(tabKeysLive, selectedTabLive) { set, value -> (set ?: emptySet()).indexOf(value) }
    val subtabItems = combineLatest(tabKeysLive, selectedTabLive) { set, value ->
        set?.map {
            ItemSandboxSubtab().apply {
                id = it.hashCode().toLong()
                setSelected(it == value)
                setTitle(it.textRes.toResourceStringDesc())
                // Posting the tab re-runs this combine and chatItems, so both selection marks and
                // the list update.
                setOnClick { selectedTabLive.postValue(it) }
            }
        } ?: emptyList()
    }
    /**
     * Gives an empty list when the selected tab has no entry in the map, for example while
     * loading.
     */
    val chatItems = combineLatest(selectedTabLive, sandboxesLive) { tab, map ->
        tab?.let { map?.get(tab) }?.mapIndexed { index, chat ->
            ItemSandboxChat().apply {
                // Derived from the chat's hashCode, so it follows how SandboxChat defines
                // equality.
                id = chat.hashCode().toLong()
                this.setChat(chat)
                setClickListener(View.OnClickListener { eventsDispatcher.dispatchEvent { onChatClicked(chat) } })
                // Only moderators get the menu from this click.
                setOnClick { if (isCurrentUserModerator()) eventsDispatcher.dispatchEvent { onChatMenuRequested(chat) } }
                // The first three popular chats get a medal
                if (tab == SubTabSandbox.POPULAR) {
                    // The index is zero-based, so index 0 gets medal 1 and index 2 gets medal 3.
                    // From index 3 on, null is passed.
                    this.setIcon(when (index + 1) {
                        1 -> R.drawable.ic_medal_1.toDrawableDesc()
                        2 -> R.drawable.ic_medal_2.toDrawableDesc()
                        3 -> R.drawable.ic_medal_3.toDrawableDesc()
                        else -> null
                    })
                }
            }
        } ?: emptyList()
    }

    init {
        // Starts collecting at construction, and the collection lasts as long as viewModelScope.
        observeLikes()
    }

    override fun onStart() {
        // A repeated onStart during a running load does nothing. A finished or failed job is
        // replaced by a new load.
        if (loadJob?.isActive == true) return
        loadJob = loadSandboxes()
    }

    fun reload() {
        loadJob = loadSandboxes()
    }

    private fun observeLikes() = viewModelScope.launch {
        likeChatRepository.likeEvents.collect { operation ->
            val updated = sandboxesLive.value?.mapValues { (_, chats) -> chats.applyLikeToSandboxChats(operation) }.orEmpty()
            storeData(updated)
            stateLive.setData(updated)
        }
    }

    private fun loadSandboxes() = viewModelScope.launch {
        // Language short code from PaperDB, with "en" given as the default.
        val lang = PaperDB.language?.short.orDefault("en")
        try {
            stateLive.setLoading()
            // Cached lists are used when present, the repository is asked otherwise
            val actual = PaperCache.actualSandbox ?: sandboxRepository.getActualSandboxChatList(lang)
            val popular = PaperCache.popularSandbox ?: sandboxRepository.getPopularSandboxChatList(lang)
            val newest = PaperCache.newestSandbox ?: sandboxRepository.getNewestSandboxChatList(lang)
            val data = mapOf(
                SubTabSandbox.ACTUAL to actual,
                SubTabSandbox.POPULAR to popular,
                SubTabSandbox.NEWEST to newest,
            )
            // Lists taken partly from the cache are not written back. storeData also skips the
            // write if any list is empty.
            if (PaperCache.isEmpty) storeData(data)
            stateLive.setData(data)
        } catch (e: Exception) {
            // Switches the state to Error, so content is cleared and the error stream carries the
            // message.
            stateLive.setError(ErrorFactory.describe(e))
        }
    }

    fun deleteByModerator(chat: SandboxChat) = viewModelScope.launch {
        try {
            // The cache is cleared before deletion, even if deletion then fails, so the old lists
            // are not reused.
            PaperCache.clear()
            moderationRepository.deleteChat(chat.id)
            // Removes the chat from each tab by equality. remove drops only the first equal
            // element of each list.
            val filtered = sandboxesLive.value?.mapValues {
                it.value.toMutableList().apply { remove(chat) }
            }.orEmpty()
            // The cache stays cleared until a later load or like event stores the lists again.
            stateLive.setData(filtered)
        } catch (e: Exception) {
            // On failure the state is left as it was, so the chat stays listed.
            eventsDispatcher.dispatchEvent { onError(ErrorFactory.describe(e)) }
        }
    }

    /**
     * Writes all three lists or none. For example, an empty popular list keeps the previously
     * cached values for all tabs.
     */
    private fun storeData(data: Map<SubTabSandbox, List<SandboxChat>>) {
        val actualChats = data[SubTabSandbox.ACTUAL] ?: emptyList()
        val popularChats = data[SubTabSandbox.POPULAR] ?: emptyList()
        val newestChats = data[SubTabSandbox.NEWEST] ?: emptyList()

        if (actualChats.isNotEmpty() && popularChats.isNotEmpty() && newestChats.isNotEmpty()) {
            PaperCache.actualSandbox = actualChats
            PaperCache.popularSandbox = popularChats
            PaperCache.newestSandbox = newestChats
        }
    }
}

/*
 * View model that loads the catalog from cache or server and exposes it as bindable list items. A
 * single State LiveData holds the loading, error or success state, and the other LiveData fields
 * are derived from it. Success data is joined with install history from the database before items
 * are built. Like events update the list in place and also overwrite the cache. Item clicks reach
 * the fragment through the events dispatcher.
 */
package quadalin.lovechat.feature.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import quadalin.arch.mvvm.FlatState
import quadalin.arch.mvvm.State
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.*
import quadalin.lovechat.ItemCatalogChat
import quadalin.lovechat.ItemCatalogChatNew
import quadalin.lovechat.ItemHeader
import quadalin.lovechat.core.helper.Event
import quadalin.lovechat.core.helper.Eventer
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.db.PaperCache
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.feature.like.applyLikeToCatalogChats
import quadalin.lovechat.model.entity.CatalogChat
import quadalin.lovechat.model.repository.ICatalogRepository
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.telefake.R

class CatalogViewModel(
        appDatabase : AppDatabase,
        private val catalogRepository : ICatalogRepository,
        private val likeChatRepository : ILikeChatRepository,
        private val eventer : Eventer,
override val eventsDispatcher : EventsDispatcher<EventListener>) : ViewModel()
    , EventsDispatcherOwner<CatalogViewModel.EventListener>
{

    /**
     * The single source of loading, error and data state. It starts in Loading, so observers see
     * loading before onStart triggers a load.
     */
    private val stateLiveData : MutableLiveData<State<List<CatalogChat>>>

    val loadingState : LiveData<FlatState?>

    val errorLiveData : LiveData<Boolean>

    val isLoading : LiveData<Boolean>

    val dataBinding : LiveData<List<Any>>

    private val installHistory = appDatabase.installHistoryDao.getAll()

    private var loadJob : Job? = null

    init {
        stateLiveData = MutableLiveData<State<List<CatalogChat>>>(State.Loading())

        loadingState = stateLiveData.flatStateOf()
        errorLiveData = stateLiveData.errorOf()
        isLoading = stateLiveData.loadingOf()

        // Install history changes also rebuild the items, and distinctUntilChanged drops emissions
        // equal to the previous list.
        val wrappedCatalog = stateLiveData.dataOf().combineWithInstalls(installHistory).distinctUntilChanged()
        dataBinding = wrappedCatalog.map { list -> buildItems(this, list) }

        startLikesObserver()
    }

    /**
     * Runs for the life of viewModelScope. Each like operation is applied to the current data, and
     * the result replaces both the state and the cache.
     */
    private fun startLikesObserver() = viewModelScope.launch {
        likeChatRepository.likeEvents.collect { operation ->
            val chatItems = stateLiveData.dataValue
            // With no data yet, this yields an empty list, which is cached and set as data.
            val updated = chatItems?.applyLikeToCatalogChats(operation).orEmpty()
            PaperCache.catalog = updated
            stateLiveData.setData(updated)
        }
    }

    interface EventListener {

        fun onChatClicked(chat : CatalogChat)
    }

    private fun loadCatalog() {
        val cachedCatalog = PaperCache.catalog
        // A non-empty cache is used without a network call. A null or empty cache falls through to
        // the server load.
        if(!cachedCatalog.isNullOrEmpty()) {
            stateLiveData.setData(PaperCache.catalog.orEmpty())
            eventer.logEvent(Event.LOAD_CATALOG_FROM_CACHE)
        } else {
            loadJob = viewModelScope.launch {
                try {
                    stateLiveData.setLoading()

                    val chats = catalogRepository.getCatalogChatList()
                    // The cache is written only after a successful fetch.
                    stateLiveData.value = chats.toSuccessState()

                    PaperCache.catalog = chats

                    eventer.logEvent(Event.LOAD_CATALOG_FROM_SERVER)
                } catch (th : Exception) {
                    // Any Exception becomes an error state, and the cache is left as it was.
                    stateLiveData.setError(ErrorFactory.describe(th))
                }
            }
        }
    }

    private fun buildItems(model : CatalogViewModel, list : List<CatalogChatWrapper>) : List<Any> {

        // An empty list gives no headers either, so the screen shows nothing.
        if (list.isEmpty()) return emptyList<Any>()

        val listCatalog = mutableListOf<Any>()

        // The list is sorted by chat id. For ids [3, 1, 7] it becomes [1, 3, 7], shown as items 1,
        // 2 and 3.
        val sorted = list.sortedBy { it.data.id }

        sorted.mapIndexedTo(listCatalog) { index, chat ->
            ItemCatalogChat().apply {
                id = chat.hashCode().toLong()
                setText((index + 1).toString())
                setChat(chat)
                // Clicks on installed chats are ignored; other chats are dispatched to the
                // listener as onChatClicked.
                setClickListener { v ->

                    if(chat.isInstalled) return@setClickListener

                    model.eventsDispatcher.dispatchEvent {
                        onChatClicked(chat.data)
                    }
                }
            }
        }

        // The featured chat is the one with the highest id, so 7 in the example above. It also
        // stays in the numbered list.
        val topChat = sorted.last()
        val topChatItem = ItemCatalogChatNew().apply {
            // Adding 1 shl 32 keeps this id apart from the same wrapper's list item id, which is
            // just its hashCode.
            id = topChat.hashCode().toLong() + (1L shl 32)
            setChat(topChat)
            setClickListener { v ->

                if(topChat.isInstalled) return@setClickListener


                model.eventsDispatcher.dispatchEvent {
                    onChatClicked(topChat.data)
                }
            }
        }

        val header = ItemHeader().apply {
            id = 100
            setTitle(R.string.catalog_new_chat.toResourceStringDesc())
        }

        val header2 = ItemHeader().apply {
            id = 200
            setTitle(R.string.catalog_all_chats.toResourceStringDesc())
        }

        // The order is: new-chat header, featured chat, all-chats header, then the numbered list.
        return listOf(header, topChatItem, header2) + listCatalog
    }

    override fun onStart() {
        // Does not start another load while one is in progress.
        if(loadJob?.isActive == true) return

        loadCatalog()
    }

    /**
     * Unlike onStart, this skips the active-job check, and with a non-empty cache it re-reads the
     * cache instead of fetching from the server.
     */
    fun reload()  {
        loadCatalog()
    }

}

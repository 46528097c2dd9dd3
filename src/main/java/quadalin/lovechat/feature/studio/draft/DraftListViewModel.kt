/*
 * Supplies the draft list screen with binding items and draft actions. Items are rebuilt whenever
 * the repository's drafts or the local loading flag change. While publishChat runs, the flag is
 * true: a loading row is placed at the top and item taps are ignored. Errors and menu requests
 * reach the fragment as EventListener events through eventsDispatcher.
 */
package quadalin.lovechat.feature.studio.draft

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.Gson
import kotlinx.coroutines.launch
import quadalin.arch.mvvm.ViewModel
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.dispatcher.EventsDispatcher
import quadalin.arch.mvvm.dispatcher.EventsDispatcherOwner
import quadalin.arch.mvvm.livedata.combineLatest
import quadalin.binderadapter.generate.BindingClass
import quadalin.lovechat.ItemDraftChat
import quadalin.lovechat.ItemDraftChatLoading
import quadalin.lovechat.core.network.ErrorFactory
import quadalin.lovechat.db.room.AppDatabase
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.feature.studio.StudioRouteTrigger
import quadalin.lovechat.feature.studio.StudioRouter
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.entity.DraftStatus
import quadalin.lovechat.model.repository.IDraftChatRepository
import quadalin.lovechat.model.repository.IUserRepository

class DraftListViewModel(
    private val appDatabase: AppDatabase,
    private val draftChatRepository: IDraftChatRepository,
    private val userRepository: IUserRepository,
    override val eventsDispatcher: EventsDispatcher<EventListener>
) : ViewModel(), EventsDispatcherOwner<DraftListViewModel.EventListener> {

    /**
     * This flag is true only between the start and end of publishChat.
     */
    private val loadingState = MutableLiveData(false)

    /**
     * The nested chat is round-tripped through Gson JSON, so fields carry over to Chat by their
     * serialized names. A null chat gives JSON "null", which parses back to null, so nothing is
     * inserted.
     */
    fun saveChatLocally(draftChat: DraftChat) {
        val json = Gson().toJson(draftChat.chat)
        Gson().fromJson(json, Chat::class.java)?.let {
            appDatabase.chatDao.insert(it)
        }
    }

    /**
     * The mapping runs again whenever either source emits. A null draft list is treated as empty.
     */
    val drafts = combineLatest(draftChatRepository
        .getDraftLiveData()
        , loadingState) { list, isLoading ->
            (list ?: emptyList())
                .map { chat -> ItemDraftChat().apply {
                    // The item id comes from the draft's hash, so any change to a draft's data
                    // gives its row a new id.
                    id = chat.hashCode().toLong()
                    setDraftChat(chat)
                    setOnClick {
                        // isLoading is captured when the items are built. Because a loading change
                        // rebuilds every item, taps during a publish do nothing, and so do taps
                        // while the flag is null.
                        if (isLoading == false) eventsDispatcher.dispatchEvent {
                            showChatMenu(chat)
                        }
                    }
                }}
                .let { if (isLoading == true) listOf<BindingClass<*>>(ItemDraftChatLoading().apply { id = 100L }) + it else it }
        }

    fun publishChat(draftChat: DraftChat) = viewModelScope.launch {
        try {
            loadingState.value = true

            userRepository.publishDraftChat(draftChat)

            // The draft is marked PUBLISH only after publishDraftChat returns. If that call
            // throws, the draft stays as it was and the error is shown instead.
            draftChatRepository.replaceDraft(
                target = draftChat,
                replace = draftChat.copy(draftStatus = DraftStatus.PUBLISH)
            )

            StudioRouteTrigger.emitRoute(StudioRouter.PUBLISH)

        } catch (ex: Exception) {
            eventsDispatcher.dispatchEvent { showMessage(ErrorFactory.describe(ex)) }

        } finally {
            // The flag is reset in finally, so taps work again whether the publish succeeded or
            // failed.
            loadingState.value = false
        }
    }

    fun deleteDraft(chat: DraftChat) = draftChatRepository.deleteDraft(chat)

    /**
     * This reads the repository list directly, so the loading row never makes the screen count as
     * non-empty.
     */
    val isEmptyState = draftChatRepository.getDraftLiveData().map { it.isEmpty() }

    interface EventListener {

        fun showMessage(message: StringDesc)

        fun showChatMenu(chat: DraftChat)
    }
}

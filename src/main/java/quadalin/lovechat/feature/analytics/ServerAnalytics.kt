/*
 * Sends page-view and chat-addition events to the server, skipping any chat id already stored in
 * the matching persisted PaperDB list. Each call launches on GlobalScope and returns at once, and
 * the check, post and list update run under one mutex inside ErrorExecutor, whose error callback
 * is handleError.
 */
package quadalin.lovechat.feature.analytics

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import quadalin.arch.component.executor.ErrorExecutor
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.request.ChatAdditionRequest
import quadalin.lovechat.model.request.PageViewRequest

@DelicateCoroutinesApi
class ServerAnalytics(
    private val apiService: ApiService,
) : IServerAnalytics {

    private val errorExecutor = ErrorExecutor { handleError(it) }

    /**
     * Both methods share this lock, so two calls for the same id cannot both pass the check before
     * the list is written.
     */
    private val listMutex = Mutex()

    private fun handleError(exception: Exception) {
        //do nothing
    }

    override fun logChatViewPage(chatId: String) {
        GlobalScope.launch {
            listMutex.withLock { errorExecutor.doIt {
                val list = PaperDB.pageViewChatList
                if (list.find { it == chatId } != null) return@doIt Unit
                apiService.postPageView(PageViewRequest(chatId))
                // The list is written only after the post returns, so a post that throws leaves
                // the id unrecorded and a later call sends it again.
                PaperDB.pageViewChatList = list + chatId
            } }
        }
    }

    override fun logChatAddition(chatId: String) {
        GlobalScope.launch {
            listMutex.withLock { errorExecutor.doIt {
                val list = PaperDB.additionChatList
                if (list.find { it == chatId } != null) return@doIt Unit
                apiService.postChatAddition(ChatAdditionRequest(chatId))
                PaperDB.additionChatList = list + chatId
            } }
        }
    }
}

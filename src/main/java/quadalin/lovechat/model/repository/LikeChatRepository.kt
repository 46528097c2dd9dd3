/*
 * Likes a chat optimistically: observers get a PLUS event first, then the server call runs, and
 * only on success is the id appended to the liked list persisted in PaperDB. On failure a MINUS
 * event cancels the PLUS and the exception is rethrown.
 */
package quadalin.lovechat.model.repository

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.like.LikeOperation
import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.request.LikeChatRequest

class LikeChatRepository(
    private val apiService: ApiService
): ILikeChatRepository {

    private fun addLikedChatLocally(chatId: String) {
        PaperDB.likeChatList = PaperDB.likeChatList + chatId
    }
    /**
     * With no replay, collectors that subscribe later miss earlier events, and emit waits until
     * current subscribers have taken each event.
     */
    private val _likeEvents = MutableSharedFlow<LikeOperation>()
    override val likeEvents: SharedFlow<LikeOperation> = _likeEvents.asSharedFlow()


    override suspend fun likeChat(chatId: String) {

        try {
            _likeEvents.emit(LikeOperation(chatId, LikeOperation.OperationType.PLUS))
            apiService.likeChat(LikeChatRequest(chatId = chatId))
            addLikedChatLocally(chatId)
        } catch (e: Exception) {
            // Roll back the optimistic like for observers
            _likeEvents.emit(LikeOperation(chatId, LikeOperation.OperationType.MINUS))
            throw e
        }
    }

}

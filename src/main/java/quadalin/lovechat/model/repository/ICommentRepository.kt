package quadalin.lovechat.model.repository

import quadalin.lovechat.model.entity.Comment

/**
 * Comments are keyed by chat id, and posting sends plain message text.
 */
interface ICommentRepository {
    suspend fun postComment(chatId: String, message: String)
    suspend fun getComments(chatId: String): List<Comment>
}

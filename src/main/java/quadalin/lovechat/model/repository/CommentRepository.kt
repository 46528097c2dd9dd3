/*
 * Sends and loads chat comments through the API and wraps the returned last comments in a
 * CommentList.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.entity.CommentList
import quadalin.lovechat.model.mapper.toComment
import quadalin.lovechat.model.request.SendCommentRequest

class CommentRepository(private val apiService: ApiService) : ICommentRepository {

    /**
     * Posting returns the lastComments list from the send response, not only the new comment, so
     * callers can replace their shown list with the result.
     */
    override suspend fun postComment(chatId: String, message: String): CommentList {
        val response = apiService.sendComment(
            chatId = chatId, requestBody = SendCommentRequest(message = message)
        )

        return CommentList(lastComments = response.lastComments.map { it.toComment() })
    }

    /**
     * Uses the same mapping as postComment, so both calls produce lists of the same shape.
     */
    override suspend fun getComments(chatId: String): CommentList {
        val response = apiService.getComments(chatId = chatId)
        return CommentList(lastComments = response.lastComments.map { it.toComment() })
    }
}

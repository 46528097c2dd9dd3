/*
 * Declares suspending calls that post or fetch a chat's comments, each returning a CommentList.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.entity.CommentList

interface ICommentRepository {
    suspend fun postComment(chatId: String, message: String): CommentList
    suspend fun getComments(chatId: String): CommentList
}

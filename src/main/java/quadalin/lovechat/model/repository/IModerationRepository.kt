/*
 * Declares suspending moderation calls: list chats for moderation, act on a chat by id (delete,
 * reject, approve, complain), or remove a comment by id.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.entity.CommonChat

interface IModerationRepository {
    suspend fun getModerationChatList(): List<CommonChat>
    suspend fun deleteChat(chatId: String)
    suspend fun rejectChat(chatId: String)
    suspend fun approveChat(chatId: String)
    suspend fun complainChat(chatId: String)
    suspend fun removeComment(commentId: String)
}

/*
 * Forwards moderation actions to the API service one to one and maps fetched moderation chats to
 * CommonChat. The action calls discard any result, and failures propagate to the caller.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.entity.CommonChat
import quadalin.lovechat.model.mapper.toCommonChat

class ModerationRepository(
    private val apiService: ApiService
): IModerationRepository {
    override suspend fun getModerationChatList(): List<CommonChat> {
        // Reads the response's chats field and converts each entry with toCommonChat.
        return apiService.getModerationChats().chats.map { it.toCommonChat() }
    }

    override suspend fun deleteChat(chatId: String) {
        apiService.deleteChat(chatId)
    }

    override suspend fun rejectChat(chatId: String) {
        apiService.rejectChat(chatId)
    }

    override suspend fun approveChat(chatId: String) {
        apiService.approveChat(chatId)
    }

    override suspend fun complainChat(chatId: String) {
        apiService.complainChat(chatId)
    }

    /**
     * Comment removal goes to the API's deleteComment endpoint.
     */
    override suspend fun removeComment(commentId: String) {
        apiService.deleteComment(commentId)
    }
}

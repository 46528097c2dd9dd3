/*
 * Loads sandbox chat lists from four API endpoints (subscriptions, popular, newest, actual) and
 * maps each chat to a sandbox chat marked with the locally stored like state. Every method reads
 * the stored likes first, then maps the response chats in two passes.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.like.applyLikeStateToSandboxChat
import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.mapper.toSandboxChat

class SandboxRepository(
    private val apiService: ApiService,
) : ISandboxRepository {

    /**
     * This method has no override, so callers need the concrete class, and unlike the other lists
     * it takes no language.
     */
    suspend fun getSubscriptionsSandboxChatList() = run {
        // The like list is read once per call and reused for every chat in the response.
        val likeChatList = PaperDB.likeChatList
        apiService.getSandboxSubscriptions().chats.map { it.toSandboxChat() }
            .map { it.applyLikeStateToSandboxChat(likeChatList) }
    }

    /**
     * The language goes straight to the API, and the three language-based lists differ only in the
     * endpoint called.
     */
    override suspend fun getPopularSandboxChatList(language: String) = run {
        val likeChatList = PaperDB.likeChatList
        apiService.getPopularSandboxChats(language)
            .chats
            .map { it.toSandboxChat() }
            .map { it.applyLikeStateToSandboxChat(likeChatList) }
    }

    override suspend fun getNewestSandboxChatList(language: String) = run {
        val likeChatList = PaperDB.likeChatList
        apiService.getNewestSandboxChats(language)
            .chats
            .map { it.toSandboxChat() }
            .map { it.applyLikeStateToSandboxChat(likeChatList) }
    }

    override suspend fun getActualSandboxChatList(language: String) = run {
        val likeChatList = PaperDB.likeChatList
        apiService.getActualSandboxChats(language)
            .chats
            .map { it.toSandboxChat() }
            .map { it.applyLikeStateToSandboxChat(likeChatList) }
    }
}

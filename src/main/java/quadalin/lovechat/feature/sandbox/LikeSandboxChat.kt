/*
 * Likes a sandbox chat through the repository by its id and drops any exception the call throws.
 */
package quadalin.lovechat.feature.sandbox

import quadalin.lovechat.model.entity.SandboxChat
import quadalin.lovechat.model.repository.ILikeChatRepository

internal suspend fun likeSandboxChat(likeChatRepository: ILikeChatRepository, chat: SandboxChat) {
    try {
        likeChatRepository.likeChat(chat.id)
    } catch (e: Exception) {
    }
}

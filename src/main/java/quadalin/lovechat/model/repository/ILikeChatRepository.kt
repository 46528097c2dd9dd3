/*
 * Declares a suspending like call plus a shared stream of resulting like operations.
 */
package quadalin.lovechat.model.repository

import kotlinx.coroutines.flow.SharedFlow
import quadalin.lovechat.feature.like.LikeOperation

interface ILikeChatRepository {
    suspend fun likeChat(chatId: String)
    val likeEvents: SharedFlow<LikeOperation>
}

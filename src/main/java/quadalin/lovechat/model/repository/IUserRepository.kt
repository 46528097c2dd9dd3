package quadalin.lovechat.model.repository

import androidx.lifecycle.LiveData
import quadalin.lovechat.feature.like.LikeOperation
import quadalin.lovechat.feature.studio.dialog.UserEdited
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.entity.User
import quadalin.lovechat.model.response.ChatResponse

interface IUserRepository {
    /**
     * The token is nullable, so implementations must accept a missing token.
     */
    suspend fun loginUser(idToken: String?)
    suspend fun fetchCurrentUser()
    fun applyLikeOperation(likeOperation: LikeOperation)
    fun getUserLiveData(): LiveData<User>
    suspend fun updateUser(user: UserEdited): User
    val pendingChatLiveData: LiveData<PendingChat>
    fun getBalanceLiveData(): LiveData<Float>
    /**
     * Returns the raw server ChatResponse, not a mapped Chat entity.
     */
    suspend fun publishDraftChat(draftChat: DraftChat): ChatResponse
    fun clearUserCache()
}

/*
 * Declares the user repository: suspending login by id token, current-user fetch, user update and
 * draft publishing, plus LiveData for login state, the user's chats and the current user, a
 * like-operation hook and a cache clear.
 */
package quadalin.lovechat.model.repository

import androidx.lifecycle.LiveData
import quadalin.lovechat.feature.like.LikeOperation
import quadalin.lovechat.feature.studio.dialog.UserEdited
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.entity.User
import quadalin.lovechat.model.entity.UserChat

interface IUserRepository {
    suspend fun loginUser(idToken: String)
    suspend fun fetchCurrentUser()
    fun applyLikeOperation(likeOperation: LikeOperation)
    val loggedInLiveData: LiveData<Boolean>
    suspend fun updateUser(user: UserEdited)
    val userChatsLiveData: LiveData<List<UserChat>>
    val currentUserLiveData: LiveData<User?>
    suspend fun publishDraftChat(draftChat: DraftChat)
    fun clearUserCache()
}

/*
 * Holds the signed-in user and their chats in two LiveData values, both seeded from PaperDB, and
 * writes every change back to PaperDB so memory and disk match. Login, fetch and publish each call
 * the API, map the response, then store the user and chats through the same two save helpers.
 * Login also stores the bearer token. A background collector on LogoutTrigger clears all of this
 * on the main thread.
 */
package quadalin.lovechat.model.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quadalin.arch.ext.orDefault
import quadalin.arch.mvvm.livedata.asLiveData
import quadalin.lovechat.core.KeyValueStorage
import quadalin.lovechat.core.network.LogoutTrigger
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.like.LikeOperation
import quadalin.lovechat.feature.like.applyLikeStateToUserChat
import quadalin.lovechat.feature.like.applyLikeToUserChats
import quadalin.lovechat.feature.studio.dialog.UserEdited
import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.entity.User
import quadalin.lovechat.model.entity.UserChat
import quadalin.lovechat.model.mapper.toPublishChatRequest
import quadalin.lovechat.model.mapper.toUser
import quadalin.lovechat.model.mapper.toUserChat
import quadalin.lovechat.model.request.EditUserRequest
import quadalin.lovechat.model.request.LoginRequest

class UserRepository(private val apiService: ApiService, private val keyValueStorage: KeyValueStorage) :
    IUserRepository {

    private val currentUser = MutableLiveData(PaperDB.user)
    private val userChats = MutableLiveData(PaperDB.userChatList)

    override val currentUserLiveData = currentUser.asLiveData()
    /**
     * Derived from currentUser, so it changes whenever saveUser sets or clears the user, with no
     * separate flag to keep in step.
     */
    override val loggedInLiveData = currentUser.map { user -> user != null }
    override val userChatsLiveData = userChats.asLiveData()

    private fun hasLoggedInUser() = currentUser.value != null

    init {
        observeLogout()
    }

    // Clears the cached user on the main thread whenever a logout is triggered
    private fun observeLogout() = GlobalScope.launch {
        LogoutTrigger.flow.collect { isLogout ->
            withContext(Dispatchers.Main) {
                if (isLogout) {
                    clearUserCache()
                }
            }
        }
    }

    /**
     * Setting LiveData.value requires the main thread, so the suspend functions that call this
     * must resume on the main dispatcher.
     */
    private fun saveUser(user: User?) {
        currentUser.value = user
        PaperDB.user = user
    }

    private fun saveUserChats(chats: List<UserChat>) {
        // Like state is re-applied from the locally stored like list, so chats fresh from the
        // server still show the user's own likes.
        val likeChatList = PaperDB.likeChatList
        val chats = chats.map { chat ->
            chat.applyLikeStateToUserChat(likeChatList)
        }
        userChats.value = chats
        PaperDB.userChatList = chats
    }

    override suspend fun loginUser(idToken: String) {
        val loginResponse = apiService.login(LoginRequest(idToken, PaperDB.pushToken))

        val user = loginResponse.data.user.toUser()
        val chats = loginResponse.data.chats.map { it.toUserChat() }

        saveUser(user)
        saveUserChats(chats)

        // The token is stored only after the user and chats are saved; if the request or mapping
        // throws, nothing is changed.
        keyValueStorage.bearerToken = loginResponse.accessToken
    }

    override suspend fun updateUser(user: UserEdited) {
        apiService.editUser(EditUserRequest(user.name, user.description))
    }

    override suspend fun fetchCurrentUser() {
        // Does nothing when no user is cached, so it cannot restore a session on its own.
        if (!hasLoggedInUser()) return

        val fetchCurrentUser = apiService.getCurrentUser()

        val user = fetchCurrentUser.user.toUser()
        val chats = fetchCurrentUser.chats.map { it.toUserChat() }

        saveUser(user)
        saveUserChats(chats)
    }

    override suspend fun publishDraftChat(draftChat: DraftChat) {
        if (!hasLoggedInUser()) return

        val language = PaperDB.language
        val publishRequest = draftChat.toPublishChatRequest("telefake",
            language?.short.orDefault("en"))
        val publishChatResponse = apiService.publishChat(publishRequest)

        val user = publishChatResponse.user.toUser()
        val chats = publishChatResponse.chats.map { it.toUserChat() }

        saveUser(user)
        saveUserChats(chats)
    }

    override fun applyLikeOperation(likeOperation: LikeOperation) {
        // Works on the in-memory list, treating null as empty, and skips saveUserChats so the like
        // list is not read again.
        val chats = userChats.value.orEmpty().applyLikeToUserChats(likeOperation)
        userChats.value = chats
        PaperDB.userChatList = chats
    }

    override fun clearUserCache() {
        // Signs out of Firebase and wipes PaperDB user data before resetting memory, so observers
        // see null only after storage is cleared.
        Firebase.auth.signOut()
        PaperDB.clearUserData()
        saveUser(null)
        saveUserChats(emptyList())
        keyValueStorage.bearerToken = null
    }
}

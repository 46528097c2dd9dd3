/*
 * Declares the app's REST endpoints as Retrofit suspend functions. Each function ties one HTTP
 * call to a request body, path or query argument, and a decoded response type. Retrofit generates
 * the implementation, so callers invoke these from coroutines and get either the decoded body or a
 * thrown exception on network or HTTP errors. Functions declared without a return type only signal
 * success or failure. Every path starts with a slash, so it resolves from the host root of the
 * configured base URL instead of being appended to the base URL's path.
 */
package quadalin.lovechat.model.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import quadalin.lovechat.model.request.ChatAdditionRequest
import quadalin.lovechat.model.request.EditUserRequest
import quadalin.lovechat.model.request.LikeChatRequest
import quadalin.lovechat.model.request.LoginRequest
import quadalin.lovechat.model.request.PageViewRequest
import quadalin.lovechat.model.request.PublishChatRequest
import quadalin.lovechat.model.request.SendCommentRequest
import quadalin.lovechat.model.response.AvatarsResponse
import quadalin.lovechat.model.response.BlockResponse
import quadalin.lovechat.model.response.CatalogChatListResponse
import quadalin.lovechat.model.response.ChatListResponse
import quadalin.lovechat.model.response.ChatStatisticResponse
import quadalin.lovechat.model.response.CommentListResponse
import quadalin.lovechat.model.response.CurrentUserResponse
import quadalin.lovechat.model.response.FollowersResponse
import quadalin.lovechat.model.response.LoginResponse
import quadalin.lovechat.model.response.NotificationListResponse
import quadalin.lovechat.model.response.ProfileResponse
import quadalin.lovechat.model.response.PublishChatResponse
import quadalin.lovechat.model.response.RatingUsersResponse
import quadalin.lovechat.model.response.SandboxChatListResponse
import quadalin.lovechat.model.response.SubscribeResponse
import quadalin.lovechat.model.response.SubscriptionsResponse

interface ApiService {

    /**
     * The request object is serialized into the POST body by whatever converter the Retrofit
     * instance was built with.
     */
    @POST("/api/login")
    suspend fun login(@Body params: LoginRequest): LoginResponse

    /**
     * The language argument is appended to the request URL as the language query parameter.
     */
    @GET("/api/catalog")
    suspend fun getCatalog(@Query("language") language: String): CatalogChatListResponse

    @GET("/api/moderation/chats")
    suspend fun getModerationChats(): ChatListResponse

    @GET("/api/user")
    suspend fun getCurrentUser() : CurrentUserResponse

    @GET("/api/avatars")
    suspend fun getAvatars() : AvatarsResponse

    /**
     * There is no return type, so any 2xx status counts as success and the response body is
     * ignored.
     */
    @POST("/api/user/edit")
    suspend fun editUser(@Body params: EditUserRequest)

    @POST("/api/like")
    suspend fun likeChat(@Body params: LikeChatRequest)

    @GET("/api/sandbox/subscriptions")
    suspend fun getSandboxSubscriptions() : SandboxChatListResponse

    @GET("/api/sandbox/popular")
    suspend fun getPopularSandboxChats(@Query("language") language: String) : SandboxChatListResponse

    @GET("/api/sandbox/newest")
    suspend fun getNewestSandboxChats(@Query("language") language: String) : SandboxChatListResponse

    @GET("/api/sandbox/actual")
    suspend fun getActualSandboxChats(@Query("language") language: String) : SandboxChatListResponse

    @POST("/api/publish-chat")
    suspend fun publishChat(@Body params: PublishChatRequest): PublishChatResponse

    /**
     * Retrofit substitutes the chat id into the path segment and URL-encodes it; the other
     * moderation calls that follow use the same pattern.
     */
    @POST("/api/moderation/complain/{chat_id}")
    suspend fun complainChat(@Path("chat_id") chatId: String)

    @POST("/api/moderation/chat/{chat_id}/delete")
    suspend fun deleteChat(@Path("chat_id") chatId: String)

    @POST("/api/moderation/chat/{chat_id}/reject")
    suspend fun rejectChat(@Path("chat_id") chatId: String)

    @POST("/api/moderation/chat/{chat_id}/approve")
    suspend fun approveChat(@Path("chat_id") chatId: String)

    @GET("/api/profile/block/{id}")
    suspend fun getBlockProfile(@Path("id") profileId: String) : BlockResponse

    @GET("/api/profile/{id}")
    suspend fun getProfile(@Path("id") id: String) : ProfileResponse

    /**
     * Subscribing uses a GET request, and the call still returns a SubscribeResponse result.
     */
    @GET("/api/profile/subscribe/{id}")
    suspend fun subscribeProfile(@Path("id") profileId: String) : SubscribeResponse

    @GET("/api/followers")
    suspend fun getFollowers() : FollowersResponse

    @GET("/api/subscriptions")
    suspend fun getSubscriptions() :  SubscriptionsResponse

    @POST("/api/moderation/comment/{comment_id}/delete")
    suspend fun deleteComment(@Path("comment_id") commentId: String)

    /**
     * Both statistic calls post an event and receive a ChatStatisticResponse in reply.
     */
    @POST("/api/stat/page-view")
    suspend fun postPageView(@Body params: PageViewRequest): ChatStatisticResponse

    @POST("/api/stat/chat-addition")
    suspend fun postChatAddition(@Body params: ChatAdditionRequest): ChatStatisticResponse

    @GET("/api/rating-users/{nomination}")
    suspend fun getRatingUsers(@Path("nomination") nomination: String) : RatingUsersResponse

    /**
     * Combines a path id with a request body and replies with a CommentListResponse, the same type
     * that getComments returns.
     */
    @POST("/api/comments/{chat_id}")
    suspend fun sendComment(@Path("chat_id") chatId: String, @Body requestBody: SendCommentRequest) : CommentListResponse

    @GET("/api/comments/{chat_id}")
    suspend fun getComments(@Path("chat_id") chatId: String) : CommentListResponse

    @GET("/api/notifications")
    suspend fun getNotifications() : NotificationListResponse

    /**
     * Takes and returns nothing, so only a thrown exception tells the caller the clear failed.
     */
    @POST("/api/notifications/clear")
    suspend fun clearNotifications()
}

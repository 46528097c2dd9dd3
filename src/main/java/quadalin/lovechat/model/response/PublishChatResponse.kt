/*
 * Has the same user and chats shape as CurrentUserResponse, under the same keys.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class PublishChatResponse(
    @SerializedName("user")
    val user: UserResponse,
    @SerializedName("chats")
    val chats: List<UserChatResponse>
)

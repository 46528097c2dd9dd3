/*
 * Pairs a user object with a list of UserChatResponse items, read from the keys user and chats.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class CurrentUserResponse(
    @SerializedName("user")
    val user: UserResponse,
    @SerializedName("chats")
    val chats: List<UserChatResponse>
)

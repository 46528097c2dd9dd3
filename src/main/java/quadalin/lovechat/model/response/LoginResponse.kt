/*
 * Decodes a login reply: the access token and its type at top level, with user and chats nested
 * under the data key.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("access_token")
    val accessToken: String,
    @SerializedName("token_type")
    val tokenType: String,
    @SerializedName("data")
    val data: UserData
) {
    data class UserData(
        @SerializedName("user")
        val user: UserResponse,
        @SerializedName("chats")
        val chats: List<UserChatResponse>
    )
}

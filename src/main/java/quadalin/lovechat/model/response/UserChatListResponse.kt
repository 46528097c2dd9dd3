/*
 * Wraps the JSON "chats" array as a list of user chats.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class UserChatListResponse(
    @SerializedName("chats") val chats: List<UserChatResponse>
)

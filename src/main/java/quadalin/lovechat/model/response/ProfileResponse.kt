/*
 * Holds a profile view: the user, a chat count read apart from the chats list, and flags for
 * subscribed and blocked.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("user")
    val user: UserResponse,
    @SerializedName("chat_count")
    val chatCount: Long,
    @SerializedName("chats")
    val chats: List<ChatResponse>,
    @SerializedName("is_subscribed")
    val isSubscribed: Boolean,
    @SerializedName("is_blocked")
    val isBlocked: Boolean,
)

/*
 * Holds one notification with its title, body and time; type, chat and comment are nullable, so a
 * notification may carry a chat, a comment, neither or both.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class NotificationResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String?,
    @SerializedName("chat")
    val chat: UserChatResponse?,
    @SerializedName("comment")
    val comment: CommentResponse?,
    @SerializedName("title")
    val title: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("created_at")
    val createdAt: Date
)

/*
 * Wraps the JSON chats array as a list of ChatResponse entries.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class ChatListResponse(
    @SerializedName("chats")
    val chats: List<ChatResponse>
)

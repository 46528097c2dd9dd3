/*
 * Request body naming the chat to like by its chat_id key.
 */
package quadalin.lovechat.model.request

import com.google.gson.annotations.SerializedName

data class LikeChatRequest(
    @SerializedName("chat_id")
    val chatId: String
)

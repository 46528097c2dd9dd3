/*
 * Holds view and addition counts for the chat named by chatId, decoded from JSON.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class ChatStatisticResponse(
    @SerializedName("chat_id")
    val chatId: String,
    @SerializedName("views")
    val views: Long,
    @SerializedName("additions")
    val additions: Long,
)

/*
 * Request body carrying one chat id under the JSON key chat_id.
 */
package quadalin.lovechat.model.request

import com.google.gson.annotations.SerializedName

data class ChatAdditionRequest(
    @SerializedName("chat_id")
    val chatId: String
)

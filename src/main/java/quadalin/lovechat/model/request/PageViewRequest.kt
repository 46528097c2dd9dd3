/*
 * Request body reporting a page view for the chat given by chat_id.
 */
package quadalin.lovechat.model.request

import com.google.gson.annotations.SerializedName

data class PageViewRequest(
    @SerializedName("chat_id")
    val chatId: String
)

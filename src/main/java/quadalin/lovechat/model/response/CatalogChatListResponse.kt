/*
 * Wraps the JSON chats array as a list of CatalogChatResponse entries.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class CatalogChatListResponse(
    @SerializedName("chats")
    val chats: List<CatalogChatResponse>
)

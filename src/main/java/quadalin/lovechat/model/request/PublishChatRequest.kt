/*
 * Request body for publishing a chat: seven non-null string fields, each written to JSON under the
 * snake_case key in its SerializedName annotation.
 */
package quadalin.lovechat.model.request

import com.google.gson.annotations.SerializedName

data class PublishChatRequest(
    @SerializedName("app")
    val app: String,
    @SerializedName("language")
    val language: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("avatar_url")
    val avatarUrl: String,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("chat")
    val chat: String
)

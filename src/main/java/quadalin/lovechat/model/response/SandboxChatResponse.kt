/*
 * Holds one sandbox chat read from JSON by Gson, with each property bound to its snake_case JSON
 * key through @SerializedName.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only avatarUrl, owner and animation are nullable; the JSON key "user" fills owner, and
 * created_at is parsed into a Date by the date handling of the Gson instance that reads it.
 */
data class SandboxChatResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("chat") val chat: String,
    @SerializedName("likes") val likes: Long,
    @SerializedName("user") val owner: UserResponse?,
    @SerializedName("is_comment_enabled") val isCommentEnabled: Boolean,
    @SerializedName("comment_count") val commentCount: Long,
    @SerializedName("views") val views: Long,
    @SerializedName("animation") val animation: String?,
    @SerializedName("created_at") val createdAt: Date
)

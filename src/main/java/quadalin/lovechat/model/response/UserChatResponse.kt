/*
 * Holds one user chat from JSON, with app, language and is_moderated fields that
 * SandboxChatResponse lacks, and no owner, animation or comment flag.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only avatarUrl is nullable here; likes, views and comment_count are Long, and created_at is
 * parsed into a Date by the Gson instance's date handling.
 */
data class UserChatResponse(
    @SerializedName("id") val id: String,
    @SerializedName("app") val app: String,
    @SerializedName("language") val language: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("avatar_url") val avatarUrl: String?,
    @SerializedName("likes") val likes: Long,
    @SerializedName("is_moderated") val isModerated: Boolean,
    @SerializedName("chat") val chat: String,
    @SerializedName("views") val views: Long,
    @SerializedName("comment_count") val commentCount: Long,
    @SerializedName("created_at") val createdAt: Date
)

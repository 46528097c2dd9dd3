/*
 * Holds one chat decoded from JSON by Gson: each @SerializedName gives the snake_case key that
 * fills its camelCase property, and the nullable types mark which keys may be missing or null.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key user fills owner, the only property here whose name differs from its key;
 * created_at becomes a Date through the Gson instance's date handling.
 */
data class ChatResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("category")
    val category: String?,
    @SerializedName("avatar_url")
    val avatarUrl: String?,
    @SerializedName("first_name")
    val firstName: String,
    @SerializedName("cover_url")
    val coverUrl: String?,
    @SerializedName("chat")
    val chat: String,
    @SerializedName("rating")
    val rating: Float?,
    @SerializedName("likes")
    val likes: Long,
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("is_hot")
    val isHot: Boolean,
    @SerializedName("user")
    val owner: UserResponse?,
    @SerializedName("is_comment_enabled")
    val isCommentEnabled: Boolean,
    @SerializedName("comment_count")
    val commentCount: Long,
    @SerializedName("views")
    val views: Long,
    @SerializedName("animation")
    val animation: String?,
    @SerializedName("created_at")
    val createdAt: Date
)

/*
 * Holds one comment with its author, text, like count and creation time; every field here is
 * non-nullable.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CommentResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("user")
    val user: UserResponse,
    @SerializedName("message")
    val message: String,
    @SerializedName("likes")
    val likes: Long,
    @SerializedName("created_at")
    val createdAt: Date
)

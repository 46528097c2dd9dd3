/*
 * Wraps the array under the JSON key last_comments for Gson decoding.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class CommentListResponse(
    @SerializedName("last_comments")
    val lastComments: List<CommentResponse>
)

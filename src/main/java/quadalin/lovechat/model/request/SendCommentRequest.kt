package quadalin.lovechat.model.request

import com.google.gson.annotations.SerializedName

/**
 * The body of a new comment: the message text under the JSON key message.
 */
data class SendCommentRequest(
    @SerializedName("message")
    val message: String
)

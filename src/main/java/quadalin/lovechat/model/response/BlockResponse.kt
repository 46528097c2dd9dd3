/*
 * Response holding one flag, read from the JSON key is_blocked.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class BlockResponse(
    @SerializedName("is_blocked")
    val isBlocked: Boolean
)

/*
 * Lists users for a rating; absolutePosition is nullable, so its key may be absent or null.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class RatingUsersResponse(
    @SerializedName("users")
    val users: List<UserResponse>,
    @SerializedName("absolute_position")
    val absolutePosition: Long?
)

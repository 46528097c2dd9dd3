/*
 * Reads the followers array into users, next to a count taken from its own key.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class FollowersResponse(
    @SerializedName("followers")
    val users: List<UserResponse>,

    @SerializedName("count")
    val count: Long,
)

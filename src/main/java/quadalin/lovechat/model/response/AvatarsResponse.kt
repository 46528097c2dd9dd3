/*
 * Wraps the JSON avatars array as a list of AvatarResponse items.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class AvatarsResponse(
    @SerializedName("avatars")
    val avatars: List<AvatarResponse>
)

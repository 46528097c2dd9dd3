/*
 * One avatar from the server: its id, image URL and the group it belongs to.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class AvatarResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("group")
    val group: String
)

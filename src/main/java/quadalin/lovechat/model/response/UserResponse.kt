/*
 * Describes a user read from JSON, used as the owner of sandbox chats and in subscription lists.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

/**
 * Only description and chats_count are nullable; role stays a raw Int with no mapping here.
 */
data class UserResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String?,
    @SerializedName("photo_url") val photoUrl: String,
    @SerializedName("subscribers") val subscribers: Long,
    @SerializedName("likes") val likes: Long,
    @SerializedName("role") val role: Int,
    @SerializedName("chats_count") val chatsCount: Long?
)

/*
 * Holds the notifications list plus a count read from its own JSON key.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class NotificationListResponse(
    @SerializedName("notifications")
    val notifications: List<NotificationResponse>,
    @SerializedName("count")
    val count: Long
)

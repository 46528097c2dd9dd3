/*
 * Maps the JSON "subscriptions" array to users; count is read as its own key and is not derived
 * from the list size.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class SubscriptionsResponse(
    @SerializedName("subscriptions") val users: List<UserResponse>,
    @SerializedName("count") val count: Long
)

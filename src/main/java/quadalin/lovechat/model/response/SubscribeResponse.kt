/*
 * Carries the single is_subscribed flag read from JSON.
 */
package quadalin.lovechat.model.response

import com.google.gson.annotations.SerializedName

data class SubscribeResponse(
    @SerializedName("is_subscribed")
    val isSubscribed: Boolean
)

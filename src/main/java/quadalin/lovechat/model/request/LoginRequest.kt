/*
 * Login body with a Firebase token and a push token that may be null.
 */
package quadalin.lovechat.model.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("firebase_token")
    val firebaseToken: String,
    @SerializedName("push_token")
    val pushToken: String?
)

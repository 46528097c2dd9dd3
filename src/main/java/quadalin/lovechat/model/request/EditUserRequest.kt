/*
 * Request body sending a user's new name and description as JSON.
 */
package quadalin.lovechat.model.request

import com.google.gson.annotations.SerializedName

data class EditUserRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String
)

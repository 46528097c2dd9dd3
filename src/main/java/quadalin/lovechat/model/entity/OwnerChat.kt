/*
 * Parcelable summary of a chat owner whose like total is exposed raw and as compact text.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import quadalin.arch.ext.toCompactString

@Parcelize
data class OwnerChat(
    val id: String,
    val name: String?,
    val photoUrl: String?,
    val likes: Long,
) : Parcelable {
    val likesFormatted: String
        get() = likes.toCompactString()
}

/*
 * Parcelable user ranking: a list of users plus an optional absolute position.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RatingUsers(
    val users: List<User>,
    val absolutePosition: Long? = null
) : Parcelable {
    val userPositionFormatted: String? get() = absolutePosition?.let {
        // Position 0 shows as "> 100"; a null position gives null.
        if (it == 0L) "> 100" else it.toString()
    }
}

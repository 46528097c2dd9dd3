/*
 * Parcelable user profile whose counters are turned into short display strings by toCompactString
 * on every read, and whose integer role decides moderator status.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import quadalin.arch.ext.toCompactString

@Parcelize
data class User(
    val id: String,
    val name: String?,
    val description: String?,
    val photoUrl: String?,
    val subscribers: Long,
    val likes: Long,
    val role: Int,
    val chatsCount: Long? = null,
) : Parcelable {

    /**
     * Null whenever chatsCount is null, its default, so callers must handle a missing count.
     */
    val chatsFormatted: String?
        get() = chatsCount?.toCompactString()

    val likesFormatted: String
        get() = likes.toCompactString()

    val subscribersFormatted: String
        get() = subscribers.toCompactString()

    // Role value 100 marks a moderator
    val isModerator: Boolean
        get() = role == 100
}

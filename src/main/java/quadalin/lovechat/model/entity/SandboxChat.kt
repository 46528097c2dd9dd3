/*
 * Immutable, parcelable ServerChat that gives defaults to optional fields and adds compact display
 * strings for its three counters.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import quadalin.arch.ext.toCompactString
import java.util.Date

@Parcelize
data class SandboxChat(
    override val id: String,
    override val name: String,
    override val description: String,
    override val firstName: String,
    override val avatarUrl: String?,
    override val likes: Long,
    override val chat: String,
    override val owner: User? = null,
    override val isCommentEnabled: Boolean = true,
    override val commentCount: Long = 0,
    override val viewCount: Long = 0,
    override val animation: String? = null,
    override val isLiked: Boolean = false,
    override val createdAt: Date? = null
) : ServerChat, Parcelable {
    /**
     * These getters have no backing fields, so they are recomputed on each access and are left out
     * of the parcel, equals and copy.
     */
    val commentsFormatted get() = commentCount.toCompactString()
    val likesFormatted get() = likes.toCompactString()
    val viewsFormatted get() = viewCount.toCompactString()
}

/*
 * Parcelable chat record implementing ServerChat, whose getters format counters with
 * toCompactString and the creation date with the shared dateFormat each time they are read;
 * isModerated is its only property not declared by that interface.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import quadalin.arch.ext.toCompactString
import quadalin.lovechat.model.dateFormat

@Parcelize
data class UserChat(
    override val id: String,
    override val name: String,
    override val description: String,
    override val firstName: String,
    override val avatarUrl: String?,
    override val likes: Long,
    override val chat: String,
    override val isLiked: Boolean = false,
    override val owner: User? = null,
    override val isCommentEnabled: Boolean = true,
    override val commentCount: Long = 0,
    override val viewCount: Long = 0,
    override val animation: String? = null,
    override val createdAt: Date? = null,
    val isModerated: Boolean
) : Parcelable, ServerChat {

    val commentsFormatted: String
        get() = commentCount.toCompactString()

    /**
     * Yields null when createdAt is unset, which is the default, rather than formatting a
     * placeholder date.
     */
    val createdAtFormatted: String?
        get() = createdAt?.let { dateFormat.format(it) }

    val likesFormatted: String
        get() = likes.toCompactString()

    val viewsFormatted: String
        get() = viewCount.toCompactString()

    /**
     * Strictly greater: exactly 100 likes is not hot, while 101 is.
     */
    val isHot: Boolean
        get() = likes > 100
}

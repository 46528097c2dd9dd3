/*
 * Models a published chat received from the server, adding display extras such as category, cover,
 * rating and new/hot badges to the ServerChat fields. The formatted getters recompute text from
 * the counts and date on every access, so they stay current after copy().
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import quadalin.arch.ext.toCompactString
import quadalin.lovechat.model.dateFormat

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any added property
 * must itself be parcelable.
 */
@Parcelize
data class CommonChat(
    override val id: String,
    override val name: String,
    override val description: String,
    override val firstName: String,
    override val avatarUrl: String?,
    override val likes: Long,
    override val chat: String,
    override val owner: User? = null,
    override val isLiked: Boolean = false,
    override val isCommentEnabled: Boolean = true,
    override val commentCount: Long = 0,
    override val viewCount: Long = 0,
    override val animation: String? = null,
    override val createdAt: Date? = null,
    // Common chat properties
    val category: String? = null,
    val coverUrl: String? = null,
    val rating: Float? = 4.5f,
    val isNew: Boolean = false,
    val isHot: Boolean = false
) : ServerChat, Parcelable {
    val likesFormatted
        get() = likes.toCompactString()

    val viewsFormatted
        get() = viewCount.toCompactString()

    val commentsFormatted
        get() = commentCount.toCompactString()

    /**
     * Yields null when createdAt is null, so callers must handle a missing date.
     */
    val createdAtFormatted
        get() = createdAt?.let { dateFormat.format(it) }
}

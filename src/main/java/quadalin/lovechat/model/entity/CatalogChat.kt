/*
 * A catalog chat entry that can be passed as a Parcelable and fulfils the ServerChat contract. It
 * adds optional catalog fields: category, cover, rating (4.5 by default) and new and hot flags. It
 * also exposes compact strings for the like and view counts.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import quadalin.arch.ext.toCompactString
import java.util.Date

/**
 * 通用 catalog 聊天实体
 */
@Parcelize
data class CatalogChat(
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
    override val commentCount: Long = 0L,
    override val viewCount: Long = 0L,
    override val animation: String? = null,
    override val createdAt: Date? = null,
    // catalog 额外字段
    val category: String? = null,
    val coverUrl: String? = null,
    val rating: Float? = 4.5f,
    val isNew: Boolean = false,
    val isHot: Boolean = false
) : ServerChat, Parcelable {
    /**
     * This value is recomputed from likes on every read. It is not a constructor property, so
     * Parcelize neither writes nor restores it.
     */
    val likesFormatted: String get() = likes.toCompactString()
    /**
     * Like likesFormatted, this is derived from viewCount on each access and is never parcelled.
     */
    val viewsFormatted: String get() = viewCount.toCompactString()
}

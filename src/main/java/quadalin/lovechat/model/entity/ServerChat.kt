/*
 * Read-only contract for a chat's text, author, counters and flags; extending Parcelable makes
 * every implementation, such as SandboxChat, parcelable.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import java.util.Date

interface ServerChat : Parcelable {

    val id: String
    val name: String
    val description: String
    val firstName: String
    val avatarUrl: String?
    val likes: Long
    val chat: String
    val owner: User?
    val isCommentEnabled: Boolean
    val commentCount: Long
    val viewCount: Long
    val animation: String?
    val isLiked: Boolean
    val createdAt: Date?
}

/*
 * Describes a locally authored chat with its JSON content, lifecycle status, timestamps and
 * optional publishing links. Each status flag compares draftStatus with a single DraftStatus
 * value, so at most one of them is true at a time.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import quadalin.arch.component.model.Model
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toRawStringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.telefake.R

@Parcelize
data class DraftChat(
    override val id: String,
    val name: String?,
    val description: String?,
    val chat: ChatJsonFormat,
    val draftStatus: DraftStatus,
    val created: Date,
    val modified: Date,
    val productId: String? = null,
    val deepLink: String? = null
) : Model, Parcelable {
    /**
     * Falls back to the maker_no_name resource when name is null or empty, so a blank title is
     * never shown.
     */
    val nameFormatted: StringDesc
        get() = if (!name.isNullOrEmpty()) name.toRawStringDesc() else
            R.string.maker_no_name.toResourceStringDesc()

    val isDraft: Boolean
        get() = draftStatus == DraftStatus.DRAFT

    val isPublish: Boolean
        get() = draftStatus == DraftStatus.PUBLISH

    val isReady: Boolean
        get() = draftStatus == DraftStatus.READY_TO_PUBLISH

    /**
     * Depends only on productId, independent of draftStatus.
     */
    val isShared: Boolean
        get() = productId != null

    /**
     * Requires a non-empty link, whereas isShared checks only for null.
     */
    fun hasDeepLink(): Boolean = !deepLink.isNullOrEmpty()
}

/*
 * Parcelable notification record whose display helpers are recomputed on every access: a formatted
 * timestamp, an icon picked from the type string, and a flag for new-story previews. The type is
 * compared with private string constants, and a null or unrecognised type gets no icon.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import quadalin.arch.mvvm.desc.DrawableDesc
import quadalin.arch.mvvm.desc.toDrawableDesc
import quadalin.telefake.R

@Parcelize
data class Notification(
    val id: String,
    val type: String?,
    val chat: UserChat?,
    val comment: Comment?,
    val title: String,
    val body: String,
    val createdAt: Date,
) : Parcelable {
    /**
     * A new formatter is built on each read in the device locale; hh is a 12-hour clock with no
     * AM/PM marker, so morning and evening times look alike.
     */
    val date: String
        get() = SimpleDateFormat(
            "hh:mm \u2013 dd MMMM",
            Locale.getDefault()
        ).format(createdAt)

    val icon: DrawableDesc?
        get() = when (type) {
            Type.COMMENT -> R.drawable.ic_comment_accent_16.toDrawableDesc()
            Type.LIKE -> R.drawable.ic_heart_accent_16.toDrawableDesc()
            Type.NEW_STORY -> R.drawable.ic_new_accent_16.toDrawableDesc()
            Type.MODERATION -> R.drawable.ic_moderation_accent_16.toDrawableDesc()
            else -> null
        }

    val isAllowFullPreviewChat: Boolean
        get() = type == Type.NEW_STORY

    private object Type {
        const val NEW_STORY = "new_story"
        const val COMMENT = "comment"
        const val LIKE = "like"
        const val MODERATION = "moderation"
    }
}

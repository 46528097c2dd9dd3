/*
 * Holds the view and addition counts for one chat, made Parcelable by @Parcelize.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import quadalin.arch.ext.toCompactString

@Parcelize
data class ChatStatistic(val chatId: String, val views: Long, val additions: Long) : Parcelable {
    /**
     * These getters compute the compact text again on each read instead of storing it.
     */
    val additionsFormatted get() = additions.toCompactString()

    val viewsFormatted get() = views.toCompactString()
}

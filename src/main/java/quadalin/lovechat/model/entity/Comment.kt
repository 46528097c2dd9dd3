/*
 * Holds one user's comment with its creation time and like count, made Parcelable by @Parcelize,
 * plus display strings.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.parcelize.Parcelize

import quadalin.arch.ext.toCompactString

@Parcelize
data class Comment(
    val id: String,
    val user: User,
    val message: String,
    val createdAt: Date,
    val likes: Long
) : Parcelable {
    /**
     * Creates a new formatter on each read, using the default locale, e.g. 05 Mar (03:07) in
     * English.
     */
    val dateFormatted: String
        get() = SimpleDateFormat("dd MMM (hh:mm)", Locale.getDefault()).format(createdAt)

    val likesFormatted get() = likes.toCompactString()
}

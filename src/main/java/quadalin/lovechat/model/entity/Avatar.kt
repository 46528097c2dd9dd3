/*
 * Avatar entry holding an id, an image URL and a group, made Parcelable by the parcelize plugin.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Avatar(
    val id: String,
    val imageUrl: String,
    val group: String,
): Parcelable

/*
 * Parcelable wrapper that carries a whole list of avatars in one parcel.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AvatarList(
    val avatars: List<Avatar>,
): Parcelable

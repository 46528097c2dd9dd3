/*
 * Parcelable list of notifications paired with a separately supplied count.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationInform(
    val notifications: List<Notification>,
    val count: Long,
) : Parcelable

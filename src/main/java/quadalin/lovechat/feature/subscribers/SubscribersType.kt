/*
 * Names the two list kinds; each object, not the sealed base, is parcelable for fragment
 * arguments.
 */
package quadalin.lovechat.feature.subscribers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SubscribersType {
    @Parcelize
    object Followers : SubscribersType(), Parcelable

    @Parcelize
    object Subscriptions : SubscribersType(), Parcelable
}

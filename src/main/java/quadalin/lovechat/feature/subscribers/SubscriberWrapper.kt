/*
 * Pairs a user with two per-row flags, defaulting to subscribed and idle, and can be written to a
 * Parcel.
 */
package quadalin.lovechat.feature.subscribers

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import quadalin.lovechat.model.entity.User

@Parcelize
data class SubscriberWrapper(
    val user: User,
    val isSubscribed: Boolean = true,
    val isLoading: Boolean = false,
) : Parcelable

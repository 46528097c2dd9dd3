/*
 * Opens the subscribers bottom sheet for a type under the "subscribers" tag.
 */
package quadalin.lovechat.feature.subscribers

import androidx.fragment.app.FragmentManager

fun FragmentManager.showSubscribers(type: SubscribersType) {
    SubscribersDialog().withType(type)
        .show(this, "subscribers")
}

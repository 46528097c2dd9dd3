/*
 * Lets a fragment run an action after an interstitial, but only when its host is RootActivity.
 */
package quadalin.lovechat.feature.root

import androidx.fragment.app.Fragment

fun Fragment.runInRootActivity(onNext: () -> Unit): Unit? {
    // requireActivity throws for a detached fragment; a different host activity gives null here,
    // so onNext never runs and the result is null.
    val rootActivity: RootActivity? = requireActivity() as? RootActivity
    return rootActivity?.showInterstitialThen(onNext)
}

// A stand-in for the Appodeal ads SDK (com.appodeal.ads), written from the app's calls for this project's builds and tests.
package com.appodeal.ads

import android.app.Activity
import com.appodeal.ads.utils.Log

/**
 * Ads are not rebuilt: every ad counts as loaded, and show() reports an interstitial or a rewarded
 * video as shown and then closed at once, so the flows behind an ad go on. Banners show nothing.
 */
object Appodeal {

    const val INTERSTITIAL = 3
    const val REWARDED_VIDEO = 128

    private var interstitialCallbacks: InterstitialCallbacks? = null
    private var rewardedVideoCallbacks: RewardedVideoCallbacks? = null

    fun initialize(activity: Activity, appKey: String, adTypes: Int) {}

    fun setLogLevel(logLevel: Log.LogLevel) {}

    fun setInterstitialCallbacks(callbacks: InterstitialCallbacks) {
        interstitialCallbacks = callbacks
    }

    fun setRewardedVideoCallbacks(callbacks: RewardedVideoCallbacks) {
        rewardedVideoCallbacks = callbacks
    }

    fun setBannerViewId(bannerViewId: Int) {}

    fun show(activity: Activity, adTypes: Int): Boolean {
        when (adTypes) {
            INTERSTITIAL -> interstitialCallbacks?.apply {
                onInterstitialShown()
                onInterstitialClosed()
            }
            REWARDED_VIDEO -> rewardedVideoCallbacks?.apply {
                onRewardedVideoShown()
                onRewardedVideoFinished(0.0, "")
                onRewardedVideoClosed(true)
            }
        }
        return true
    }

    fun isLoaded(adTypes: Int) = true

    fun cache(activity: Activity, adTypes: Int) {}

    fun getPredictedEcpm(adType: Int) = 0.0

    fun startTestActivity(activity: Activity) {}
}

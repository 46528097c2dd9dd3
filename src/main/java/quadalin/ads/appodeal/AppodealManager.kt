/*
 * Wraps the Appodeal SDK to show interstitial and rewarded video ads, turning SDK events into
 * onNext and onError lambdas. Each show method registers its callbacks first and then checks for a
 * loaded ad, requesting a new cache after a close or a failure. When isDisabled is set, every show
 * method skips the ad and calls onNext at once. lastShownCount lets showInterstitialEvery skip ads
 * between shows, and showBestAd picks a format by predicted eCPM.
 */
package quadalin.ads.appodeal

import android.app.Activity
import com.appodeal.ads.Appodeal
import com.appodeal.ads.InterstitialCallbacks
import com.appodeal.ads.RewardedVideoCallbacks
import com.appodeal.ads.utils.Log

@Suppress("MemberVisibilityCanBePrivate")
class AppodealManager(private val activity: Activity, private val isDebug: Boolean, private val isDisabled: Boolean) {

	/**
	 * Calls skipped since the last interstitial attempt; reset to 0 when it reaches the limit.
	 */
	private var lastShownCount: Long = 0

	fun initialize(
		appKey: String,
		adTypes: Int = 195
	) {
		Appodeal.initialize(activity, appKey, adTypes)
		if (isDebug) Appodeal.setLogLevel(Log.LogLevel.debug)
	}

	fun showInterstitial(onNext: (() -> Unit)?, onError: (() -> Unit)?) {
		if (isDisabled) onNext?.invoke().also { return }
		Appodeal.setInterstitialCallbacks(object : InterstitialCallbacks {
			override fun onInterstitialShowFailed() {}
			override fun onInterstitialShown() {}
			override fun onInterstitialLoaded(isPrecache: Boolean) {}
			override fun onInterstitialClicked() {}
			override fun onInterstitialExpired() {}
			override fun onInterstitialFailedToLoad() {}
			override fun onInterstitialClosed() {
				Appodeal.cache(activity, Appodeal.INTERSTITIAL)
				onNext?.invoke()
			}
		})
		// isLoaded is checked before show, and show only runs when an ad is loaded; either failing
		// recaches and reports an error.
		if (!Appodeal.isLoaded(Appodeal.INTERSTITIAL) ||
			!Appodeal.show(activity, Appodeal.INTERSTITIAL)) {
			Appodeal.cache(activity, Appodeal.INTERSTITIAL)
			onError?.invoke()
		}
	}

	/**
	 * With limit 2, calls one and two only invoke onNext (the count goes 0, 1, 2); call three
	 * shows the ad and resets the count, so an ad comes every limit + 1 calls.
	 */
	fun showInterstitialEvery(limit: Long, onNext: (() -> Unit)?, onError: (() -> Unit)?) {
		if (isDisabled) onNext?.invoke().also { return }
		if (lastShownCount == limit) {
			showInterstitial(onNext, onError)
			lastShownCount = 0
		} else {
			onNext?.invoke()
			lastShownCount++
		}
	}

	/**
	 * When both predictions are positive, the higher one wins and a tie goes to interstitial;
	 * otherwise rewarded video is tried first, falling back to interstitial on its error. A
	 * missing onError is replaced by onNext.
	 */
	fun showBestAd(onNext: () -> Unit, onError: (() -> Unit)? = null) {
		val predictedEcpmVideo: Double = Appodeal.getPredictedEcpm(Appodeal.REWARDED_VIDEO)
		val predictedEcpmIS: Double = Appodeal.getPredictedEcpm(Appodeal.INTERSTITIAL)
		if (predictedEcpmVideo > 0 && predictedEcpmIS > 0) {
			if (predictedEcpmVideo > predictedEcpmIS) {
				showRewardedVideo(onNext, onError ?: onNext)
			} else {
				showInterstitial(onNext, onError ?: onNext)
			}
		} else {
			showRewardedVideo(onNext) { showInterstitial(onNext, onError ?: onNext) }
		}
	}

	fun showRewardedVideo(onNext: (() -> Unit)?, onError: (() -> Unit)?) {
		if (isDisabled) onNext?.invoke().also { return }
		Appodeal.setRewardedVideoCallbacks(object : RewardedVideoCallbacks {
			override fun onRewardedVideoClicked() {}
			override fun onRewardedVideoFailedToLoad() {}
			override fun onRewardedVideoFinished(amount: Double, currency: String) {}
			override fun onRewardedVideoLoaded(isPrecache: Boolean) {}
			override fun onRewardedVideoShown() {}
			override fun onRewardedVideoExpired() {}
			override fun onRewardedVideoShowFailed() {
				onError?.invoke()
			}

			// Closing before the video finishes calls neither lambda and skips the recache.
			override fun onRewardedVideoClosed(finished: Boolean) {
				if (finished) {
					Appodeal.cache(activity, Appodeal.REWARDED_VIDEO)
					onNext?.invoke()
				}
			}
		})
		if (!Appodeal.isLoaded(Appodeal.REWARDED_VIDEO) ||
			!Appodeal.show(activity, Appodeal.REWARDED_VIDEO)
		) {
			Appodeal.cache(activity, Appodeal.REWARDED_VIDEO)
			onError?.invoke()
		}
	}

}

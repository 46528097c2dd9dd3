/*
 * Keeps one interstitial and one rewarded ad from the Yandex Mobile Ads SDK loaded ahead of time
 * and shows them on request. Each format has a loader whose load listener puts its result in
 * loadedX; a show call moves that ad into shownX, clears loadedX, attaches an event listener and
 * calls show. When the SDK reports the ad shown or failed, a fresh load starts so another ad is
 * ready for the next request. When PaperDB reports ads disabled, every show method skips the ad
 * and runs the success callback at once.
 */
package quadalin.lovechat.core.ad

import android.app.Activity
import android.content.Context

import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.interstitial.InterstitialAd
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

import quadalin.arch.ext.showMessageDialog
import quadalin.lovechat.R
import quadalin.lovechat.db.PaperDB

import timber.log.Timber

class AdYandexManager(private val context: Context, private val debug: Boolean) {
    private var interstitialLoader: InterstitialAdLoader? = null
    private var rewardedLoader: RewardedAdLoader? = null
    /**
     * Ad delivered by the loader and not yet shown; null while a load runs, after a failed load,
     * or once a show call has taken it.
     */
    private var loadedInterstitial: InterstitialAd? = null
    /**
     * Ad currently handed to the SDK for display, kept so its event listener can be detached on
     * dismissal, failure or release.
     */
    private var shownInterstitial: InterstitialAd? = null
    private var loadedRewarded: RewardedAd? = null
    private var shownRewarded: RewardedAd? = null
    /**
     * Set on the first init and never cleared, so init after release returns early; the load
     * methods rebuild missing loaders on demand instead.
     */
    private var initialized: Boolean = false

    /**
     * Number of showInterstitialEvery calls skipped since the last one that tried to show an ad.
     */
    private var showAttempts: Long = 0

    fun init() {
        if (initialized) {
            if (debug) Timber.d("AdYandexManager: already init")
            return
        }

        initialized = true
        if (debug) Timber.d("AdYandexManager: init")

        createInterstitialLoader()
        createRewardedLoader()

        loadInterstitial()
        loadRewarded()
    }

    /**
     * Detaches listeners from both loaders and any ad on screen; ads already loaded but not shown
     * stay in loadedInterstitial and loadedRewarded.
     */
    fun release() {
        releaseInterstitial()
        releaseRewarded()
    }

    private fun releaseInterstitial() {
        interstitialLoader?.let {
            // Clearing the listener before dropping the loader stops a load still in progress from
            // reporting into this object.
            it.setAdLoadListener(null)
            interstitialLoader = null
        }

        shownInterstitial?.let {
            it.setAdEventListener(null)
            shownInterstitial = null
        }
    }

    private fun releaseRewarded() {
        rewardedLoader?.let {
            it.setAdLoadListener(null)
            rewardedLoader = null
        }
        shownRewarded?.let {
            it.setAdEventListener(null)
            shownRewarded = null
        }
    }

    private fun createInterstitialLoader() {
        interstitialLoader = InterstitialAdLoader(context).apply {
            setAdLoadListener(object : InterstitialAdLoadListener {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    if (debug) Timber.d("AdYandexManager: interstitialAdLoader - onAdLoaded (${interstitialAd.info.adUnitId}; ${interstitialAd.info.adSize?.width}:${interstitialAd.info.adSize?.height})")
                    // Replaces any earlier ad; each load call cancels the pending request first,
                    // so only one request per loader writes here at a time.
                    loadedInterstitial = interstitialAd
                }

                override fun onAdFailedToLoad(error: AdRequestError) {
                    if (debug) Timber.d("AdYandexManager: interstitialAdLoader - onAdFailedToLoad", error)
                    // Nothing to show now, so the next show call reports the ad as not loaded and
                    // starts another load.
                    loadedInterstitial = null
                }
            })
        }
    }

    private fun createRewardedLoader() {
        rewardedLoader = RewardedAdLoader(context).apply {
            setAdLoadListener(object : RewardedAdLoadListener {
                override fun onAdLoaded(rewarded: RewardedAd) {
                    if (debug) Timber.d("AdYandexManager: rewardedAdLoader - onAdLoaded (${rewarded.info.adUnitId}; ${rewarded.info.adSize?.width}:${rewarded.info.adSize?.height})")
                    loadedRewarded = rewarded
                }

                override fun onAdFailedToLoad(error: AdRequestError) {
                    if (debug) Timber.d("AdYandexManager: rewardedAdLoader - onAdFailedToLoad", error)
                    loadedRewarded = null
                }
            })
        }
    }


    private fun loadInterstitial() {
        // Cancelling first stops an older request from finishing later and overwriting the result
        // of this one.
        interstitialLoader?.cancelLoading()

        // The loader is null only after release, so a new one is built. The ad on screen keeps its
        // listener, so its dismissal is still reported.
        if (interstitialLoader == null) {
            createInterstitialLoader()
        }

        val interstitialAdUnitId = context.getString(R.string.ad_interstitial_unit_id)
        val adRequestConfiguration: AdRequestConfiguration =
            AdRequestConfiguration.Builder(interstitialAdUnitId).build()
        interstitialLoader?.loadAd(adRequestConfiguration)
    }

    private fun loadRewarded() {
        rewardedLoader?.cancelLoading()

        if (rewardedLoader == null) {
            createRewardedLoader()
        }

        val rewardedAdUnitId = context.getString(R.string.ad_rewarded_unit_id)
        val adRequestConfiguration: AdRequestConfiguration =
            AdRequestConfiguration.Builder(rewardedAdUnitId).build()
        rewardedLoader?.loadAd(adRequestConfiguration)
    }


    fun showInterstitialAd(
        activity: Activity,
        onDismissed: (() -> Unit)?,
        onFailedToShow: (() -> Unit)?
    ) {
        // With ads disabled, the caller carries on as if the ad had been watched and closed.
        if(PaperDB.isAdsDisabled()){
            onDismissed?.invoke()
            return
        }

        // With no ad ready, the user gets an error dialog, a new load starts, and neither callback
        // runs, so the caller must not wait for one.
        loadedInterstitial ?: run {
            if (debug) Timber.d("AdYandexManager: interstitialAd == null")
            activity.showMessageDialog(R.string.common_error_ad_not_loaded)
            loadInterstitial()
            return
        }

        // Taking the ad out of loadedInterstitial means it is shown only once; another call before
        // the next load finishes falls into the not-loaded branch.
        shownInterstitial = loadedInterstitial
        loadedInterstitial = null

        shownInterstitial?.apply {
            setAdEventListener(object : InterstitialAdEventListener {
                override fun onAdShown() {
                    if (debug) Timber.d("AdYandexManager: interstitialAd - onAdShown")

                    //Начинаем загружать следующую, готовим заранее
                    loadInterstitial()
                }

                override fun onAdFailedToShow(adError: AdError) {
                    if (debug) Timber.d("AdYandexManager: interstitialAd - onAdFailedToShow")
                    activity.showMessageDialog(R.string.common_error_ad_not_loaded)
                    onFailedToShow?.invoke()

                    shownInterstitial?.setAdEventListener(null)
                    shownInterstitial = null

                    //Начинаем загружать следующую, готовим заранее
                    loadInterstitial()
                }

                // No load here, because onAdShown already started one for this ad.
                override fun onAdDismissed() {
                    if (debug) Timber.d("AdYandexManager: interstitialAd - onAdDismissed")
                    onDismissed?.invoke()

                    shownInterstitial?.setAdEventListener(null)
                    shownInterstitial = null
                }

                override fun onAdClicked() {
                    if (debug) Timber.d("AdYandexManager: interstitialAd - onAdClicked")
                }

                override fun onAdImpression(data: ImpressionData?) {
                    if (debug) Timber.d("AdYandexManager: interstitialAd - onAdImpression")
                }
            })
            show(activity)
        }
    }

    /**
     * Shows an interstitial on one call out of every attempts + 1 and lets the others pass
     * straight through to onDismissed.
     */
    fun showInterstitialEvery(
        activity: Activity,
        attempts: Long,
        onDismissed: (() -> Unit)?,
        onFailedToShow: (() -> Unit)?
    ) {
        if(PaperDB.isAdsDisabled()){
            onDismissed?.invoke()
            return
        }

        // With attempts = 2, calls one and two only count (0 to 1 to 2) and run onDismissed; call
        // three finds 2 == 2 and shows the ad; attempts = 0 shows on every call.
        if(showAttempts == attempts){
            showInterstitialAd(activity, onDismissed, onFailedToShow)
            // The count resets even when no ad was loaded, so a not-loaded attempt still uses up
            // this turn.
            showAttempts = 0
        } else {
            onDismissed?.invoke()
            showAttempts++
        }
    }

    /**
     * Wrapper with default arguments so callers can leave out either callback.
     */
    fun showRewarded(
        activity: Activity,
        onRewarded: (() -> Unit)? = null,
        onFailedToShow: (() -> Unit)? = null
    ) {
        showRewardedAd(activity, onRewarded, onFailedToShow)
    }

    fun showRewardedAd(
        activity: Activity,
        onRewarded: (() -> Unit)?,
        onFailedToShow: (() -> Unit)?,
    ) {
        // With ads disabled, the reward is granted at once without showing anything.
        if(PaperDB.isAdsDisabled()){
            onRewarded?.invoke()
            return
        }

        loadedRewarded ?: run {
            if (debug) Timber.d("AdYandexManager: rewardedAd == null ($rewardedLoader) ($shownRewarded)")
            activity.showMessageDialog(R.string.common_error_ad_not_loaded)
            loadRewarded()
            return
        }

        shownRewarded = loadedRewarded
        loadedRewarded = null

        // Local to this call and captured by the listener: onRewarded sets it and onAdDismissed
        // reads it, so the reward is paid only when the ad is closed.
        var rewarded = false
        shownRewarded?.apply {
            setAdEventListener(object : RewardedAdEventListener {
                override fun onAdShown() {
                    if (debug) Timber.d("AdYandexManager: rewardedAd - onAdShown")

                    //Начинаем загружать следующую, готовим заранее
                    loadRewarded()
                }

                override fun onAdFailedToShow(adError: AdError) {
                    if (debug) Timber.d("AdYandexManager: rewardedAd - onAdFailedToShow")
                    activity.showMessageDialog(R.string.common_error_ad_not_loaded)
                    onFailedToShow?.invoke()

                    shownRewarded?.setAdEventListener(null)
                    shownRewarded = null
                    rewarded = false

                    //Начинаем загружать следующую, готовим заранее
                    loadRewarded()
                }

                // Closing the ad before the SDK sends onRewarded grants nothing, and in that case
                // neither onRewarded nor onFailedToShow is called.
                override fun onAdDismissed() {
                    if (debug) Timber.d("AdYandexManager: rewardedAd - onAdDismissed")
                    shownRewarded?.setAdEventListener(null)
                    shownRewarded = null

                    if (rewarded) {
                        onRewarded?.invoke()
                    }
                    rewarded = false
                }

                override fun onAdClicked() {
                    if (debug) Timber.d("AdYandexManager: rewardedAd - onAdClicked")
                }

                override fun onAdImpression(data: ImpressionData?) {
                    if (debug) Timber.d("AdYandexManager: rewardedAd - onAdImpression")
                }

                override fun onRewarded(reward: Reward) {
                    if (debug) Timber.d("AdYandexManager: rewardedAd - onRewarded")
                    rewarded = true
                }
            })
            // Callbacks arrive later through the listener above; this call itself returns no
            // result.
            show(activity)
        }
    }
}

/*
 * Loads a DT Exchange banner through Appodeal's unified banner interface. It needs a resumed
 * activity and builds a FrameLayout whose size is converted from dp to pixels. A single listener
 * serves as both the spot's request listener and the view controller's events listener, and then
 * the ad is requested on a spot kept in a field. On success the listener binds the ad into the
 * frame and reports its dp height, while onDestroy releases the controller and the spot.
 */
package com.appodeal.ads.adapters.dtexchange.banner

import android.widget.FrameLayout
import android.view.ViewGroup
import com.appodeal.ads.adapters.dtexchange.DtExchangeAdUnitParams
import com.appodeal.ads.adapters.dtexchange.unified.InneractiveBannerListener
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedAdUtils
import com.appodeal.ads.unified.UnifiedBanner
import com.appodeal.ads.unified.UnifiedBannerCallback
import com.appodeal.ads.unified.UnifiedBannerParams
import com.fyber.inneractive.sdk.external.InneractiveAdManager
import com.fyber.inneractive.sdk.external.InneractiveAdRequest
import com.fyber.inneractive.sdk.external.InneractiveAdSpot
import com.fyber.inneractive.sdk.external.InneractiveAdViewUnitController
import kotlin.math.roundToInt

class DtExchangeBanner : UnifiedBanner<DtExchangeAdUnitParams>() {

    /**
     * Held so onDestroy can release it; null before load and after destroy.
     */
    var spot: InneractiveAdSpot? = null

    override fun load(
        contextProvider: ContextProvider,
        adTypeParams: UnifiedBannerParams,
        adUnitParams: DtExchangeAdUnitParams,
        callback: UnifiedBannerCallback,
    ) {
        val activity = contextProvider.resumedActivity
        // Without a resumed activity there is nothing to size or host the view, so loading fails
        // at once.
        if (activity == null) {
            callback.onAdLoadFailed(LoadingError.InternalError)
            return
        }

        // Banner size in dp: leaderboard on large screens, standard banner otherwise
        val (width, height) = if (adTypeParams.needLeaderBoard(activity)) 728 to 90 else 320 to 50

        val bannerView = FrameLayout(activity).apply {
            // Converts dp to pixels, so a density of 2.0 with 320x50 gives a 640x100 pixel frame.
            layoutParams = ViewGroup.LayoutParams(
                (UnifiedAdUtils.getScreenDensity(activity) * width.toFloat()).roundToInt(),
                (UnifiedAdUtils.getScreenDensity(activity) * height.toFloat()).roundToInt(),
            )
        }
        val bannerLoadListener = BannerLoadListener(callback, bannerView, width to height)

        spot = adUnitParams.createSpot().apply {
            setRequestListener(bannerLoadListener)
            val adController = InneractiveAdViewUnitController().apply {
                setEventsListener(bannerLoadListener)
            }
            addUnitController(adController)
            val adRequest = InneractiveAdRequest(adUnitParams.spotId).apply {
                adUnitParams.muteVideo?.let {
                    setMuteVideo(it)
                    // Mute is applied to the request and also globally on the SDK manager; a null
                    // value leaves both untouched.
                    InneractiveAdManager.setMuteVideo(it)
                }
            }
            requestAd(adRequest)
        }
    }

    override fun onDestroy() {
        // The selected controller is destroyed before the spot, and the field is then cleared so a
        // repeated call does nothing.
        spot?.selectedUnitController?.destroy()
        spot?.destroy()
        spot = null
    }

    class BannerLoadListener(
        val callback: UnifiedBannerCallback,
        bannerView: FrameLayout,
        val size: Pair<Int, Int>,
    ) : InneractiveBannerListener(callback) {
        val bannerView: ViewGroup = bannerView

        override fun onInneractiveSuccessfulAdRequest(adSpot: InneractiveAdSpot?) {
            if (adSpot != null && adSpot.isReady) {
                // Only a view unit controller can bind into the frame; a null or unready spot, or
                // any other controller type, falls through to NoFill.
                val selectedUnitController = adSpot.selectedUnitController as? InneractiveAdViewUnitController
                if (selectedUnitController != null) {
                    selectedUnitController.setEventsListener(this)
                    selectedUnitController.bindView(bannerView)
                    // Passes the height in dp (50 or 90), not the pixel height of the frame.
                    callback.onAdLoaded(bannerView, size.second)
                    return
                }
            }
            callback.onAdLoadFailed(LoadingError.NoFill)
        }
    }
}

/*
 * Loads a Meta Audience Network native ad and turns it into the SDK's native ad model. load
 * creates a NativeAd for the placement and starts loading with a listener that holds the unified
 * callback, so every outcome is reported from that listener. On success the listener collects the
 * icon and cover into media assets, converts the ad and reports either the converted ad or a
 * no-fill. On error it destroys the ad, logs the message when one exists and reports a mapped
 * loading error.
 */
package com.appodeal.ads.adapters.meta.native_ad

import com.appodeal.ads.AdUnitParams
import com.appodeal.ads.ImageData
import com.appodeal.ads.MediaAssets
import com.appodeal.ads.adapters.meta.MetaAdUnitParams
import com.appodeal.ads.adapters.meta.MetaNetwork
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedAdParams
import com.appodeal.ads.unified.UnifiedNative
import com.appodeal.ads.unified.UnifiedNativeCallback
import com.appodeal.ads.unified.UnifiedNativeParams
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.facebook.ads.NativeAdListener

class MetaNativeAdapter : UnifiedNative() {

    override fun load(
        provider: ContextProvider,
        params: UnifiedAdParams,
        adUnitParams: AdUnitParams,
        callback: UnifiedAdCallback
    ) {
        val requestParams = params as UnifiedNativeParams
        val unitParams = adUnitParams as MetaAdUnitParams
        val uCallback = callback as UnifiedNativeCallback

        val audienceNetworkNativeAd = NativeAd(provider.applicationContext, unitParams.placementId)

        audienceNetworkNativeAd.loadAd(
            audienceNetworkNativeAd.buildLoadAdConfig()
                .withAdListener(MetaNativeAdListener(uCallback))
                .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                .build()
        )
    }

    /**
     * There is nothing to release here: load keeps no reference to the NativeAd.
     */
    override fun onDestroy() = Unit

    class MetaNativeAdListener(private val callback: UnifiedNativeCallback) : NativeAdListener {
        override fun onAdLoaded(ad: Ad) {
            try {
                ad as NativeAdBase
                // Prefers the drawable the SDK already preloaded and falls back to the remote icon
                // URL; if neither exists, the icon is null.
                val appodealIcon = ad.preloadedIconViewDrawable?.let {
                    ImageData.LocalDrawable(it)
                } ?: ad.adIcon?.url?.let { ImageData.Remote(it) }

                val appodealCover = ad.adCoverImage?.url?.let { url ->
                    ImageData.Remote(url)
                }

                val assets =
                    MediaAssets(
                        icon = appodealIcon,
                        cover = appodealCover,
                    )

                // The safe cast yields null when the loaded ad is a NativeAdBase but not a
                // NativeAd, and that case is reported as no fill below.
                val nativeAd = (ad as? NativeAd)?.toNativeAd(assets)

                if (nativeAd == null) {
                    callback.onAdLoadFailed(LoadingError.NoFill)
                } else {
                    callback.onAdLoaded(nativeAd)
                }
            } catch (exception: Exception) {
                // Any exception, including a failed cast of ad to NativeAdBase, is reported as an
                // internal error instead of a load.
                callback.onAdLoadFailed(LoadingError.InternalError)
            }
        }

        override fun onError(ad: Ad?, error: AdError?) {
            // The adapter holds no reference to the failed ad, so this is the only place it gets
            // destroyed.
            ad?.destroy()
            if (error != null) callback.printError(error.errorMessage, error.errorCode)
            // A failure is reported even when error is null; MetaNetwork.mapError decides which
            // loading error that becomes.
            callback.onAdLoadFailed(MetaNetwork.mapError(error))
        }

        override fun onAdClicked(ad: Ad) = callback.onAdClicked()
        /**
         * Impressions and media-download events are ignored; only clicks are forwarded.
         */
        override fun onLoggingImpression(ad: Ad) = Unit
        override fun onMediaDownloaded(ad: Ad) = Unit
    }
}

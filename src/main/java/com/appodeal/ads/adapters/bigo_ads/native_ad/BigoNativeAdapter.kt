/*
 * Loads a Bigo native ad for one slot and hands it to the Appodeal native pipeline. load narrows
 * the generic parameters to their Bigo and native types, then starts a loader whose listener does
 * all the reporting. On success the listener sends revenue data first and the wrapped ad second;
 * on error it logs and maps the failure.
 */
package com.appodeal.ads.adapters.bigo_ads.native_ad

import com.appodeal.ads.AdUnitParams
import com.appodeal.ads.adapters.bigo_ads.BigoAdUnitParams
import com.appodeal.ads.adapters.bigo_ads.BigoAdsNetwork
import com.appodeal.ads.adapters.bigo_ads.unified.BigoImpressionLevelMapper
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.unified.UnifiedAdCallback
import com.appodeal.ads.unified.UnifiedAdParams
import com.appodeal.ads.unified.UnifiedNative
import com.appodeal.ads.unified.UnifiedNativeCallback
import com.appodeal.ads.unified.UnifiedNativeParams
import sg.bigo.ads.api.Ad
import sg.bigo.ads.api.AdError
import sg.bigo.ads.api.AdLoadListener
import sg.bigo.ads.api.NativeAd
import sg.bigo.ads.api.NativeAdLoader
import sg.bigo.ads.api.NativeAdRequest

class BigoNativeAdapter : UnifiedNative() {
    override fun load(
        contextProvider: ContextProvider,
        adTypeParams: UnifiedAdParams,
        adUnitParams: AdUnitParams,
        callback: UnifiedAdCallback,
    ) {
        // Each cast throws if the caller passes another type; otherwise Kotlin smart-casts the
        // name for the rest of the method.
        adTypeParams as UnifiedNativeParams
        adUnitParams as BigoAdUnitParams
        callback as UnifiedNativeCallback

        val request = NativeAdRequest.Builder()
            .withSlotId(adUnitParams.slotId)
            .build()

        val loader = NativeAdLoader.Builder()
            .withAdLoadListener(NativeAdLoadListener(callback))
            .build()
        // Results arrive only through the listener; the loader is not kept after this call.
        loader.loadAd(request)
    }

    /**
     * Left empty: the adapter stores no loader or ad to release.
     */
    override fun onDestroy() {
    }

    inner class NativeAdLoadListener(
        private val callback: UnifiedNativeCallback,
    ) : AdLoadListener {
        override fun onAdLoaded(ad: Ad) {
            // Assumes this loader only delivers NativeAd; any other Ad throws here.
            ad as NativeAd
            val impressionLevelData = BigoImpressionLevelMapper.mapToImpressionLevelData(ad.bid)

            // Revenue is reported before the load, and both calls get the same impression data.
            callback.onAdRevenueReceived(impressionLevelData)
            callback.onAdLoaded(
                BigoNativeAdData(
                    ad,
                    callback,
                    ad.title.orEmpty(),
                    ad.description.orEmpty(),
                    ad.callToAction.orEmpty()
                ),
                impressionLevelData
            )
        }

        override fun onError(adError: AdError) {
            callback.printError(adError.message, adError.code)
            callback.onAdLoadFailed(BigoAdsNetwork.mapError(adError))
        }
    }
}

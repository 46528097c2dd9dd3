/*
 * Loads an MREC into the given MaxAdView by first awaiting MaxMrecLoader with the config's MREC
 * networks.
 */
package com.appodeal.ads.adapters.applovin_max.mrec

import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.ads.MaxAdView
import com.appodeal.ads.adapters.applovin_max.AppLovinMaxConfig
import com.appodeal.ads.adapters.applovin_max.mediation.MaxMrecLoader

internal class MrecLoadCoroutine(
    private val adView: MaxAdView,
    private val listener: AppLovinMaxConfig,
) {

    suspend fun load() {
        MaxMrecLoader.load(
            adView = adView,
            networks = listener.mrecNetworks,
            adFormat = MaxAdFormat.MREC
        )
        // The view's own load starts only after that suspending step returns.
        adView.loadAd()
    }
}

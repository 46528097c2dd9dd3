/*
 * Forwards Bidon banner events to an Appodeal UnifiedBannerCallback. Revenue is reported at load
 * time from the ad's impression data, so the shown and revenue-paid events do nothing. Bidon
 * errors are converted into the callback's load and show error types.
 */
package com.appodeal.ads.adapters.bidon.banner

import com.appodeal.ads.ShowError
import com.appodeal.ads.adapters.bidon.ext.toImpressionLevelData
import com.appodeal.ads.adapters.bidon.ext.toLoadError
import com.appodeal.ads.unified.UnifiedBannerCallback
import org.bidon.sdk.ads.Ad
import org.bidon.sdk.ads.banner.BannerListener
import org.bidon.sdk.config.BidonError
import org.bidon.sdk.logs.analytic.AdValue

internal class BidonBannerListener(
    private val holder: BidonBannerHolder,
    private val callback: UnifiedBannerCallback,
) : BannerListener {

    override fun onAdLoaded(ad: Ad) {
        // Without a view in the holder, or a size on that view, the load event is dropped and the
        // callback gets nothing.
        val loadedView = holder.bannerView ?: return
        val adSize = loadedView.adSize ?: return
        val adData = ad.toImpressionLevelData()
        // Revenue goes out before onAdLoaded, using the same data object.
        callback.onAdRevenueReceived(adData)
        callback.onAdLoaded(loadedView, adSize.heightDp, adData)
    }

    override fun onAdClicked(ad: Ad) = callback.onAdClicked()

    override fun onAdExpired(ad: Ad) = callback.onAdExpired()

    override fun onAdLoadFailed(cause: BidonError) {
        callback.onAdLoadFailed(cause.toLoadError())
    }

    override fun onAdShowFailed(cause: BidonError) {
        // The show error carries the Bidon error's string form.
        callback.onAdShowFailed(
            ShowError.NetworkShowError.ErrorOnCallback(
                cause.toString()
            )
        )
    }

    override fun onAdShown(ad: Ad) = Unit

    override fun onRevenuePaid(ad: Ad, adValue: AdValue) = Unit
}

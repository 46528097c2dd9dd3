/*
 * Loads a MAX rewarded ad from a coroutine, after waiting for readiness keyed by the config's ad
 * unit ids.
 */
package com.appodeal.ads.adapters.applovin_max.rewarded_video

import com.applovin.mediation.ads.MaxRewardedAd
import com.appodeal.ads.adapters.applovin_max.AppLovinMaxConfig
import com.appodeal.ads.adapters.applovin_max.mediation.MaxMrecLoader

internal class RewardedAdLoader(
    private val rewardedAd: MaxRewardedAd,
    private val adUnitConfig: AppLovinMaxConfig,
) {
    suspend fun load() {
        // Suspends here, so loadAd runs only after this returns.
        MaxMrecLoader.awaitReady(rewardedAd, adUnitConfig.adUnitIds)
        rewardedAd.loadAd()
    }
}

/*
 * Loads a VAST interstitial from ad markup. It wraps the fullscreen params and callback in an
 * interstitial-specific callback, then builds an IabUnifiedRunnable from the markup, the ad
 * response held by vastParams and the default timeout. It runs that runnable in a coroutine on
 * IabUtils.scope. loadAd returns once the coroutine is launched, and results reach the caller only
 * through the wrapped callback.
 */
package com.appodeal.ads.adapters.iab.vast.interstitial

import android.content.Context
import com.appodeal.ads.adapters.iab.unified.IabUnifiedAdapter
import com.appodeal.ads.adapters.iab.unified.IabUnifiedRunnable
import com.appodeal.ads.adapters.iab.utils.IabUtils
import com.appodeal.ads.adapters.iab.vast.unified.VastInterstitialAdapter
import com.appodeal.ads.adapters.iab.vast.unified.VastUnifiedParams
import com.appodeal.ads.unified.UnifiedFullscreenAdCallback
import com.appodeal.ads.unified.UnifiedFullscreenAdParams
import com.appodeal.ads.unified.UnifiedInterstitialCallback
import com.appodeal.ads.unified.UnifiedInterstitialParams
import kotlinx.coroutines.launch

class VastInterstitialLoader : VastInterstitialAdapter<VastUnifiedParams>() {

    override fun loadAd(
        context: Context,
        adParams: UnifiedFullscreenAdParams,
        vastParams: VastUnifiedParams,
        callback: UnifiedFullscreenAdCallback,
        adMarkup: String
    ) {
        VastInterstitialAdCallback(
            adapter = this,
            requestParams = adParams as UnifiedInterstitialParams,
            callback = callback as UnifiedInterstitialCallback
        ).let { adCallback ->
            IabUnifiedRunnable(
                context = context,
                adMarkup = adMarkup,
                vastAdResponse = vastParams.adResponse,
                timeoutMs = IabUnifiedRunnable.DEFAULT_TIMEOUT,
                adapter = IabUnifiedAdapter(vastParams),
                callback = adCallback
            )
        }.let {
            IabUtils.scope.launch { it.run() }
        }
    }
}

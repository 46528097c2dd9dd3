/*
 * Adapts a Mintegral reward video handler to the unified rewarded ad contract. load builds a
 * handler from the application context and the unit params, attaches a listener that forwards SDK
 * events to the callback, sets the sound mode and starts loading. It then stores the handler for
 * show, so show only works after load. onDestroy drops that reference.
 */
package com.appodeal.ads.adapters.mintegral.rewarded

import android.app.Activity
import com.appodeal.ads.ShowError
import com.appodeal.ads.adapters.mintegral.MintegralAdUnitParams
import com.appodeal.ads.modules.common.internal.context.ContextProvider
import com.appodeal.ads.networking.LoadingError
import com.appodeal.ads.unified.UnifiedRewarded
import com.appodeal.ads.unified.UnifiedRewardedCallback
import com.appodeal.ads.unified.UnifiedRewardedParams
import com.mbridge.msdk.out.MBRewardVideoHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.mbridge.msdk.out.RewardVideoListener

internal class MintegralRewardedAd : UnifiedRewarded<MintegralAdUnitParams>() {

    /**
     * Set only by load and cleared by onDestroy; while null, show has nothing to play and reports
     * a failure.
     */
    private var handler: MBRewardVideoHandler? = null

    override fun load(
        contextProvider: ContextProvider,
        adTypeParams: UnifiedRewardedParams,
        adUnitParams: MintegralAdUnitParams,
        callback: UnifiedRewardedCallback
    ) {
        with(adUnitParams) {
            val handler = MBRewardVideoHandler(
                contextProvider.applicationContext,
                placementId,
                unitId
            ).apply {
                // The listener is attached before load() so the load result reaches the callback.
                setRewardVideoListener(MintegralRewardedListener(callback))
                // 1 plays the video muted, 2 with sound
                playVideoMute(if (muted) 1 else 2)
                load()
            }
            // The qualified this is needed because inside with(adUnitParams) a plain this is the
            // params object, and the local val shadows the field.
            this@MintegralRewardedAd.handler = handler
        }
    }

    override fun show(activity: Activity, callback: UnifiedRewardedCallback) {
        // A missing handler and a handler that is not ready both report the same ErrorDuringShow.
        handler?.let {
            if (it.isReady) {
                it.show()
            } else {
                callback.onAdShowFailed(ShowError.NetworkShowError.ErrorDuringShow)
            }
        } ?: callback.onAdShowFailed(ShowError.NetworkShowError.ErrorDuringShow)
    }

    override fun onDestroy() {
        handler = null
    }

    /**
     * Forwards SDK events to the callback given at load time and keeps no state of its own.
     */
    private class MintegralRewardedListener(
        private val callback: UnifiedRewardedCallback
    ) : RewardVideoListener {
        override fun onVideoLoadSuccess(ids: MBridgeIds?) {
            callback.onAdLoaded()
        }

        /**
         * Load completion is reported only from onVideoLoadSuccess; this event does nothing.
         */
        override fun onLoadSuccess(ids: MBridgeIds?) = Unit

        override fun onVideoLoadFail(ids: MBridgeIds?, error: String?) {
            callback.printError(error, null)
            // Any load failure maps to NoFill whatever the SDK reports; the error text is only
            // logged.
            callback.onAdLoadFailed(LoadingError.NoFill)
        }

        override fun onAdShow(ids: MBridgeIds?) {
            callback.onAdShown()
        }

        /**
         * The RewardInfo is ignored, so close is reported with no reward data.
         */
        override fun onAdClose(ids: MBridgeIds?, info: RewardInfo?) {
            callback.onAdClosed()
        }

        override fun onShowFail(ids: MBridgeIds?, error: String?) {
            callback.printError(error, null)
            // A null SDK message becomes an empty string in the show error.
            callback.onAdShowFailed(ShowError.NetworkShowError.ErrorOnCallback(error.orEmpty()))
        }

        override fun onVideoAdClicked(ids: MBridgeIds?) {
            callback.onAdClicked()
        }

        override fun onVideoComplete(ids: MBridgeIds?) {
            callback.onAdFinished()
        }

        override fun onEndcardShow(ids: MBridgeIds?) {

        }
    }
}

/*
 * Adapts a myTarget native ad to the mediation framework's native adapter and bidder-token
 * contracts. Every collaborator comes in through the constructor with a default instance, and
 * @JvmOverloads lets Java callers omit trailing arguments, so any of them can be replaced. A load
 * parses the local and server extras into one data parser and applies privacy settings from it. It
 * then builds the ad for the parsed slot id and attaches a listener that relays results to the
 * mediation listener. Finally it loads either from bid data or with a plain request, and setup
 * failures reach onAdFailedToLoad rather than escaping as exceptions.
 */
package com.yandex.mobile.ads.mediation.nativeads

import android.content.Context
import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapter
import com.monetization.ads.mediation.nativeads.MediatedNativeAdapterListener
import com.yandex.mobile.ads.mediation.mytarget.AdapterErrorConverter
import com.yandex.mobile.ads.mediation.mytarget.AdapterInfoProvider
import com.yandex.mobile.ads.mediation.mytarget.BidderTokenLoader
import com.yandex.mobile.ads.mediation.mytarget.BitmapDrawableFactory
import com.yandex.mobile.ads.mediation.mytarget.DataParserFactory
import com.yandex.mobile.ads.mediation.mytarget.MyTargetPrivacyConfigurator
import com.yandex.mobile.ads.mediation.mytarget.NativeAdAssetsCreatorFactory
import com.yandex.mobile.ads.mediation.mytarget.NativeAdFactory
import com.yandex.mobile.ads.mediation.mytarget.NativeAdListenerFactory
import com.yandex.mobile.ads.mediation.mytarget.RequestParametersConfiguratorFactory

class MyTargetNativeAdapter @JvmOverloads constructor(
    private val myTargetAdapterErrorConverter: AdapterErrorConverter = AdapterErrorConverter(),
    private val myTargetPrivacyConfigurator: MyTargetPrivacyConfigurator = MyTargetPrivacyConfigurator(),
    private val adapterInfoProvider: AdapterInfoProvider = AdapterInfoProvider(),
    private val bidderTokenProvider: BidderTokenLoader = BidderTokenLoader(),
    private val dataParserFactory: DataParserFactory = DataParserFactory(),
    private val requestParametersConfiguratorFactory: RequestParametersConfiguratorFactory = RequestParametersConfiguratorFactory(),
    private val nativeAdFactory: NativeAdFactory = NativeAdFactory(),
    private val nativeAdListenerFactory: NativeAdListenerFactory = NativeAdListenerFactory(),
    private val nativeAdAssetsCreatorFactory: NativeAdAssetsCreatorFactory = NativeAdAssetsCreatorFactory()
) : MediatedNativeAdapter(), MediatedBidderTokenLoader {

    override fun loadBidderToken(context: Context, extras: Map<String, String>, listener: MediatedBidderTokenLoadListener) {
        // The extras map is not passed on; the shared token loader reports its result straight to
        // the given listener.
        bidderTokenProvider.loadToken(context, listener, null)
    }

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return adapterInfoProvider.provide()
    }

    override fun loadAd(
        context: Context,
        mediatedNativeAdapterListener: MediatedNativeAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            val dataParser = dataParserFactory.create(localExtras, serverExtras)
            val myTargetPlacementId = dataParser.getSlotId()
            // A missing slot id ends the load before any ad object is created and is reported as
            // an invalid-parameters error.
            if (myTargetPlacementId != null) {
                myTargetPrivacyConfigurator.configure(dataParser)
                // A new bitmap drawable factory is made on each load and handed to the assets
                // creator.
                val nativeAdAssetsCreator = nativeAdAssetsCreatorFactory.create(context, BitmapDrawableFactory())
                val customParamsConfigurator = requestParametersConfiguratorFactory.create(dataParser)
                val myTargetNativeAd = nativeAdFactory.create(myTargetPlacementId, context)
                // The listener is attached before load or loadFromBid runs, so results from the
                // load reach the mediation listener, with SDK errors mapped through the shared
                // converter.
                myTargetNativeAd.setListener(
                    nativeAdListenerFactory.create(nativeAdAssetsCreator, myTargetAdapterErrorConverter, mediatedNativeAdapterListener)
                )
                myTargetNativeAd.apply {
                    setCachePolicy(1)
                    useExoPlayer(false)
                    // Custom parameters are filled from the same parsed extras, together with the
                    // cache and player settings, before any load starts.
                    customParamsConfigurator.configure(customParams)
                }
                // When bid data is present the ad loads from that bid; otherwise it makes a
                // regular load request.
                val bidData = dataParser.getBid()
                if (bidData != null) {
                    myTargetNativeAd.loadFromBid(bidData)
                } else {
                    myTargetNativeAd.load()
                }
            } else {
                mediatedNativeAdapterListener.onAdFailedToLoad(
                    MediatedAdRequestError(2, "Invalid ad request parameters")
                )
            }
        } catch (e: Throwable) {
            // Any throwable from parsing, setup or the SDK calls lands here and is reported with
            // its message, or a fallback text when the message is null.
            mediatedNativeAdapterListener.onAdFailedToLoad(
                MediatedAdRequestError(1, e.message ?: "Unknown reason")
            )
        }
    }
}

/*
 * Bridges myTarget banner ads to the mediated banner adapter interface. loadBanner parses slot,
 * size, privacy, custom parameters and bid data from local and server extras. It then builds a
 * MyTargetView, configures it and starts loading, with results sent to the mediation listener
 * through MyTargetViewListener. The started view is kept in loadedView, which onInvalidate later
 * detaches and destroys. loadBidderToken works on its own: it resolves a size from string extras
 * and hands token loading to BidderTokenLoader.
 */
package com.yandex.mobile.ads.mediation.banner

import android.content.Context
import com.monetization.ads.mediation.banner.MediatedBannerAdapter
import com.monetization.ads.mediation.banner.MediatedBannerSize
import com.monetization.ads.mediation.base.MediatedAdRequestError
import com.monetization.ads.mediation.base.MediatedAdapterInfo
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener
import com.monetization.ads.mediation.base.MediatedBidderTokenLoader
import com.my.target.ads.MyTargetView
import com.yandex.mobile.ads.mediation.mytarget.AdSizeConfigurator
import com.yandex.mobile.ads.mediation.mytarget.AdapterErrorConverter
import com.yandex.mobile.ads.mediation.mytarget.AdapterInfoProvider
import com.yandex.mobile.ads.mediation.mytarget.BidderTokenLoader
import com.yandex.mobile.ads.mediation.mytarget.CustomParamsConfigurator
import com.yandex.mobile.ads.mediation.mytarget.DataParserFactory
import com.yandex.mobile.ads.mediation.mytarget.MediationDataParser
import com.yandex.mobile.ads.mediation.mytarget.MyTargetPrivacyConfigurator
import com.yandex.mobile.ads.mediation.mytarget.MyTargetViewFactory
import com.yandex.mobile.ads.mediation.mytarget.MyTargetViewListener
import com.yandex.mobile.ads.mediation.mytarget.MyTargetViewListenerFactory
import com.yandex.mobile.ads.mediation.mytarget.RequestParametersConfiguratorFactory

class MyTargetBannerAdapter @JvmOverloads constructor(
    private val myTargetAdapterErrorConverter: AdapterErrorConverter = AdapterErrorConverter(),
    private val myTargetPrivacyConfigurator: MyTargetPrivacyConfigurator = MyTargetPrivacyConfigurator(),
    private val adapterInfoProvider: AdapterInfoProvider = AdapterInfoProvider(),
    private val adSizeConfigurator: AdSizeConfigurator = AdSizeConfigurator(),
    private val bidderTokenLoader: BidderTokenLoader = BidderTokenLoader(),
    private val dataParserFactory: DataParserFactory = DataParserFactory(),
    private val requestParametersConfiguratorFactory: RequestParametersConfiguratorFactory =
        RequestParametersConfiguratorFactory(),
    private val viewFactory: MyTargetViewFactory = MyTargetViewFactory(),
    private val viewListenerFactory: MyTargetViewListenerFactory = MyTargetViewListenerFactory()
) : MediatedBannerAdapter(),
    MediatedBidderTokenLoader {

    /**
     * This is set only after loading has started without an exception. It keeps its previous value
     * when loadBanner fails or returns early.
     */
    private var loadedView: MyTargetView? = null

    override fun getAdapterInfo(): MediatedAdapterInfo {
        return adapterInfoProvider.adapterInfo
    }

    override fun loadBanner(
        context: Context,
        mediatedBannerAdapterListener: MediatedBannerAdapter.MediatedBannerAdapterListener,
        localExtras: Map<String, Any>,
        serverExtras: Map<String, String>
    ) {
        try {
            val mediationDataParser = MediationDataParser(localExtras, serverExtras)

            val slotId = mediationDataParser.slotId
            val imageWidth = mediationDataParser.width
            val imageHeight = mediationDataParser.height
            val fallbackWidth = mediationDataParser.fallbackWidth
            val fallbackHeight = mediationDataParser.fallbackHeight

            // Explicit dimensions are used only when both are present. For example, width 320 and
            // height 50 give getAdSize(context, 320, 50). Width 320 with no height falls back to
            // fallbackWidth and fallbackHeight, which may be null as well.
            val adSize = if (imageWidth != null && imageHeight != null) {
                adSizeConfigurator.getAdSize(context, imageWidth, imageHeight)
            } else {
                adSizeConfigurator.getAdSize(context, fallbackWidth, fallbackHeight)
            }

            // A missing slot or a size that cannot be resolved is reported with code 2. The method
            // returns before any view is created or loaded.
            if (slotId == null || adSize == null) {
                mediatedBannerAdapterListener.onAdFailedToLoad(
                    MediatedAdRequestError(2, "Invalid ad request parameters")
                )

                return
            }

            // Privacy settings are applied before the view is created and loaded.
            myTargetPrivacyConfigurator.configure(mediationDataParser)
            val requestParametersConfigurator = CustomParamsConfigurator(mediationDataParser)

            val view = MyTargetView(context)
            // The listener is attached before loading, so load results reach
            // mediatedBannerAdapterListener. Errors are converted by
            // myTargetAdapterErrorConverter.
            view.setListener(MyTargetViewListener(mediatedBannerAdapterListener, myTargetAdapterErrorConverter))
            view.setAdSize(adSize)
            view.setSlotId(slotId)
            view.setRefreshAd(false)
            // Custom parameters from the parsed extras are written into the view's customParams
            // before either load call.
            requestParametersConfigurator.configure(view.customParams)

            val bidResponse = mediationDataParser.bidResponse
            // If the extras carry a bid response, loadFromBid is used; otherwise a plain load is
            // requested.
            if (bidResponse != null) {
                view.loadFromBid(bidResponse)
            } else {
                view.load()
            }

            loadedView = view
        } catch (error: Throwable) {
            mediatedBannerAdapterListener.onAdFailedToLoad(
                MediatedAdRequestError(
                    1,
                    error.message ?: "Unknown reason"
                )
            )
        }
    }

    override fun onInvalidate() {
        // The listener is cleared first so the view no longer calls into the mediation listener,
        // and then the view is destroyed. Nothing happens when no view was stored.
        loadedView?.setListener(null)
        loadedView?.destroy()
    }

    override fun getShouldTrackImpressionAutomatically() = false

    override fun loadBidderToken(
        context: Context,
        extras: Map<String, String>,
        listener: MediatedBidderTokenLoadListener
    ) {
        // Size values arrive as strings, and a missing or non-numeric value becomes null. For
        // example, "320" gives 320 and "abc" gives null; getAdSize then decides whether a size
        // still results.
        val width = extras["width"]?.toIntOrNull()
        val height = extras["height"]?.toIntOrNull()
        val adSize = adSizeConfigurator.getAdSize(context, width, height)

        // A token load starts only when a size is resolved, and that size is passed on as a
        // MediatedBannerSize with the configurator's width and height.
        if (adSize != null) {
            bidderTokenLoader.loadBidderToken(
                context,
                listener,
                MediatedBannerSize(adSize.width, adSize.height)
            )
        } else {
            listener.onBidderTokenFailedToLoad("Invalid ad request parameters")
        }
    }
}

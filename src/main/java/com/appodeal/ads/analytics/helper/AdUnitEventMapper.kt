/*
 * Builds analytics event models for one ad unit from the request that ran it and the unit itself.
 * createGeneralAdUnitParams works out the waterfall type and gathers the shared identifiers.
 * createAdUnitRevenue and createAdUnitFinish both start from it, then add either revenue data or a
 * mapped request outcome. The mapper keeps no state, so its methods can be called in any order.
 */
package com.appodeal.ads.analytics.helper

import com.appodeal.ads.AdObject
import com.appodeal.ads.AdRequest
import com.appodeal.ads.AdUnit
import com.appodeal.ads.RequestResult
import com.appodeal.ads.analytics.models.AdUnitsEvent
import com.appodeal.ads.analytics.models.GeneralAdUnitParams
import com.appodeal.ads.analytics.models.WaterfallType
import com.appodeal.ads.revenue.RevenuePrecision

internal object AdUnitEventMapper {

    /**
     * A precache unit is tagged Precache even when its request has a parent. Otherwise a request
     * without a parent is Main and any other request is PostBid.
     */
    fun createGeneralAdUnitParams(
        adRequest: AdRequest,
        unit: AdUnit,
    ): GeneralAdUnitParams {
        return GeneralAdUnitParams(
            when {
                unit?.isPrecache == true -> WaterfallType.Precache
                adRequest.parent == null -> WaterfallType.Main
                else -> {
                    // Post-bid depth is the number of parent requests in the chain
                    var parentAdRequest = adRequest.parent
                    var count = 0
                    // Walks up to the root request, so a request whose parent is the root yields
                    // PostBid(1), and one with a grandparent yields PostBid(2). A count of zero
                    // can't reach PostBid because parentless requests are already taken as Main
                    // above.
                    while (parentAdRequest != null) {
                        parentAdRequest = parentAdRequest.parent
                        count++
                    }
                    WaterfallType.PostBid(count)
                }
            },
            adRequest.adType,
            adRequest.placementId.orEmpty(),
            adRequest.impressionId,
            unit.status,
            unit.id,
            unit.adUnitName.orEmpty(),
            unit.ecpm,
        )
    }

    fun createAdUnitRevenue(
        adRequest: AdRequest,
        adObject: AdObject,
    ): AdUnitsEvent.AdUnitRevenue {
        val impressionLevelData = adObject.impressionLevelData
        // The ad object is passed where an AdUnit is expected, so its own precache flag, status,
        // id, name and eCPM fill the shared params.
        val adUnitParams = createGeneralAdUnitParams(adRequest, adObject)
        // Without impression-level data, revenue falls back to the unit's eCPM divided by a
        // thousand, so an eCPM of 2.5 gives 0.0025 for this single impression.
        val revenue: Double = impressionLevelData?.revenue ?: (adObject.adUnit.ecpm / 1000.0)
        // A missing impression-level record, or a null precision, lands in UNDEFINED.
        val precision = when (impressionLevelData?.precision) {
            RevenuePrecision.EXACT -> AdUnitsEvent.AdUnitRevenue.Precision.EXACT
            RevenuePrecision.PUBLISHER_DEFINED -> AdUnitsEvent.AdUnitRevenue.Precision.PUBLISHER_DEFINED
            RevenuePrecision.ESTIMATED -> AdUnitsEvent.AdUnitRevenue.Precision.ESTIMATED
            else -> AdUnitsEvent.AdUnitRevenue.Precision.UNDEFINED
        }
        // An absent demand source is sent as an empty string rather than null.
        val demandSource: String = impressionLevelData?.demandSource ?: ""

        return AdUnitsEvent.AdUnitRevenue(
            adUnitParams = adUnitParams,
            revenue = revenue,
            precision = precision,
            demandSource = demandSource,
        )
    }

    fun createAdUnitFinish(adRequest: AdRequest, adUnit: AdUnit): AdUnitsEvent.AdUnitFinish {
        val adUnitParams = createGeneralAdUnitParams(adRequest, adUnit)
        // Outcomes listed here map one to one onto the event's result values, and any value not
        // listed falls through to NOFILL.
        val requestResult = when (adUnit.requestResult) {
            RequestResult.SUCCESSFUL ->
                AdUnitsEvent.AdUnitFinish.Result.SUCCESSFUL

            RequestResult.TIMEOUT_REACHED ->
                AdUnitsEvent.AdUnitFinish.Result.TIMEOUTREACHED

            RequestResult.EXCEPTION ->
                AdUnitsEvent.AdUnitFinish.Result.EXCEPTION

            RequestResult.UNDEFINED_ADAPTER ->
                AdUnitsEvent.AdUnitFinish.Result.UNDEFINEDADAPTER

            RequestResult.INCORRECT_AD_UNIT ->
                AdUnitsEvent.AdUnitFinish.Result.INCORRECTADUNIT

            RequestResult.INVALID_ASSETS ->
                AdUnitsEvent.AdUnitFinish.Result.INVALIDASSETS

            RequestResult.UNRECOGNIZED ->
                AdUnitsEvent.AdUnitFinish.Result.UNRECOGNIZED

            RequestResult.CANCELED ->
                AdUnitsEvent.AdUnitFinish.Result.CANCELED

            RequestResult.INCORRECT_CREATIVE ->
                AdUnitsEvent.AdUnitFinish.Result.INCORRECTCREATIVE

            else ->
                AdUnitsEvent.AdUnitFinish.Result.NOFILL

        }

        return AdUnitsEvent.AdUnitFinish(
            adUnitParams = adUnitParams,
            result = requestResult
        )
    }
}

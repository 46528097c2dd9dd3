/*
 * Flattens each analytics event into a map from parameter names to values. A when dispatches first
 * on the event family, then on the concrete event, and each branch builds the keys that event
 * carries. Families with shared fields build a common map first and merge extra keys onto it.
 * Booleans are written as the strings TRUE and FALSE, SDK-internal events send start and finish
 * timestamps with a result flag on all but SdkInternalCmp, and a null branch result becomes an
 * empty map, so the caller always gets a map.
 */
package com.appodeal.ads.analytics.impl

import com.appodeal.ads.analytics.models.AdImpressionEvent
import com.appodeal.ads.analytics.models.AdUnitsEvent
import com.appodeal.ads.analytics.models.AppEvent
import com.appodeal.ads.analytics.models.Event
import com.appodeal.ads.analytics.models.MediationEvent
import com.appodeal.ads.analytics.models.PublicApiEvent
import com.appodeal.ads.analytics.models.SdkInternalEvent
import com.appodeal.ads.analytics.models.WaterfallResult

internal object EventParamsMapper {
    /**
     * This when and the nested ones are expressions with no else branch, so a new event subtype
     * needs its own branch here before the code compiles. The trailing orEmpty turns the null from
     * SdkApiInitialized into an empty map.
     */
    fun toEventParams(event: Event): Map<String, Any?> = when (event) {
        is AppEvent -> emptyMap()
        is PublicApiEvent -> when (event) {
            is PublicApiEvent.SdkApiInitialized -> null
            is PublicApiEvent.SdkApiCache -> {
                mapOf(
                    "ad_type" to event.adType.toAdTypeParam(),
                )
            }

            is PublicApiEvent.SdkApiCanShow -> {
                mapOf(
                    "ad_type" to event.adType.toAdTypeParam(),
                    "result" to event.result.code,
                )
            }

            is PublicApiEvent.SdkApiHide -> {
                mapOf(
                    "ad_type" to event.adType.toAdTypeParam(),
                )
            }

            is PublicApiEvent.SdkApiShow -> {
                mapOf(
                    "ad_type" to event.adType.toAdTypeParam(),
                    "result" to event.result.code,
                )
            }

            is PublicApiEvent.SdkApiIsLoaded -> {
                // The loaded state is sent as the string TRUE or FALSE, not as a Boolean, like the
                // other result flags in this mapper.
                mapOf(
                    "ad_type" to event.adType.toAdTypeParam(),
                    "result" to if (event.isLoaded) "TRUE" else "FALSE"
                )
            }
        }

        is MediationEvent -> when (event) {
            is MediationEvent.WaterfallStart -> {
                // Waterfall-level events identify the run by impression id and main id. They carry
                // no waterfall_type, which only round and ad-unit events send.
                mapOf(
                    "ad_type" to event.adType.toAdTypeParam(),
                    "impid" to event.impressionId,
                    "main_id" to event.mainId,
                )
            }

            is MediationEvent.WaterfallFinish -> {
                // A mutable map is needed because the result keys depend on the outcome, and toMap
                // then hands back a read-only copy.
                mutableMapOf<String, Any?>(
                    "ad_type" to event.adType.toAdTypeParam(),
                    "impid" to event.impressionId,
                    "main_id" to event.mainId,
                ).apply {
                    // Only Loaded adds both result and ecpm, and NoFill adds just result FALSE.
                    // Any other result leaves both keys out of the map entirely.
                    when (val result = event.result) {
                        is WaterfallResult.Loaded -> {
                            put("result", "TRUE")
                            put("ecpm", result.ecpm)
                        }

                        is WaterfallResult.NoFill -> put("result", "FALSE")
                        else -> Unit
                    }
                }.toMap()
            }

            is MediationEvent.WaterfallCancel -> {
                // Cancel events carry the same keys and follow the same result rules as finish
                // events.
                mutableMapOf<String, Any?>(
                    "ad_type" to event.adType.toAdTypeParam(),
                    "impid" to event.impressionId,
                    "main_id" to event.mainId,
                ).apply {
                    when (val result = event.result) {
                        is WaterfallResult.Loaded -> {
                            put("result", "TRUE")
                            put("ecpm", result.ecpm)
                        }

                        is WaterfallResult.NoFill -> put("result", "FALSE")
                        else -> Unit
                    }
                }.toMap()
            }

            is MediationEvent.WaterfallRoundStart -> {
                // Round events add waterfall_type, taken from the type's code, on top of the
                // waterfall-level keys.
                mapOf(
                    "waterfall_type" to event.waterfallType.code,
                    "ad_type" to event.adType.toAdTypeParam(),
                    "impid" to event.impressionId,
                    "main_id" to event.mainId,
                )
            }

            is MediationEvent.WaterfallRoundFinish -> {
                mutableMapOf<String, Any?>(
                    "waterfall_type" to event.waterfallType.code,
                    "ad_type" to event.adType.toAdTypeParam(),
                    "impid" to event.impressionId,
                    "main_id" to event.mainId,
                ).apply {
                    // Same outcome rules as the whole-waterfall events: ecpm appears only on a
                    // Loaded round.
                    when (val result = event.result) {
                        is WaterfallResult.Loaded -> {
                            put("result", "TRUE")
                            put("ecpm", result.ecpm)
                        }

                        is WaterfallResult.NoFill -> put("result", "FALSE")
                        else -> Unit
                    }
                }.toMap()
            }
        }

        is AdUnitsEvent -> {
            val adUnitParams = event.adUnitParams
            // Every ad-unit event shares these eight keys, all read from adUnitParams, and the
            // ecpm here is the unit's own value.
            val commonAdUnitParams = mapOf<String, Any?>(
                "waterfall_type" to adUnitParams.waterfallType.code,
                "ad_type" to adUnitParams.adType.toAdTypeParam(),
                "impid" to adUnitParams.impressionId,
                "main_id" to adUnitParams.mainId,
                "adunit_id" to adUnitParams.adUnitId,
                "adunit_name" to adUnitParams.adUnitName,
                "ecpm" to adUnitParams.ecpm,
                "network" to adUnitParams.adNetwork,
            )
            // Start and expired events send exactly the common keys, while finish and revenue
            // events merge extra keys onto them.
            when (event) {
                is AdUnitsEvent.AdUnitStart -> {
                    commonAdUnitParams
                }

                is AdUnitsEvent.AdUnitFinish -> {
                    // Map plus keeps every common key and adds result. If a key were repeated, the
                    // right-hand value would win.
                    commonAdUnitParams + mapOf(
                        "result" to event.result.code,
                    )
                }

                is AdUnitsEvent.AdUnitExpired -> {
                    commonAdUnitParams
                }

                is AdUnitsEvent.AdUnitRevenue -> {
                    // A null precision is sent as a null value under its key rather than being
                    // dropped.
                    commonAdUnitParams + mapOf(
                        "revenue" to event.revenue,
                        "precision" to event.precision?.code,
                        "currency" to event.currency,
                        "demand_source" to event.demandSource,
                    )
                }
            }
        }

        is AdImpressionEvent -> {
            val adImpressionParams = event.adImpressionParams
            // Impression events share these keys, including placement_id, which ad-unit events
            // don't send.
            val commonParams = mapOf<String, Any?>(
                "ad_type" to adImpressionParams.adType.toAdTypeParam(),
                "impid" to adImpressionParams.impressionId,
                "main_id" to adImpressionParams.mainId,
                "placement_id" to adImpressionParams.placementId,
                "network" to adImpressionParams.adNetwork,
                "adunit_id" to adImpressionParams.adUnitId,
                "adunit_name" to adImpressionParams.adUnitName,
                "ecpm" to adImpressionParams.ecpm,
            )
            // Shown, render, closed, clicked and rewarded events send only the common keys. A
            // failed show also adds both the network error and the SDK error.
            when (event) {
                is AdImpressionEvent.AdShown,
                is AdImpressionEvent.AdViewRender,
                is AdImpressionEvent.AdClosed,
                is AdImpressionEvent.AdClicked,
                is AdImpressionEvent.AdRewarded -> commonParams

                is AdImpressionEvent.AdShowFailed -> commonParams + mapOf(
                    "network_error" to event.networkError,
                    "appodeal_sdk_error" to event.appodealSdkError,
                )
            }
        }

        is SdkInternalEvent -> when (event) {
            is SdkInternalEvent.SdkInternalInit -> mapOf(
                "timestamp_start" to event.timestampStartMs,
                "timestamp_finish" to event.timestampFinishMs,
                "result" to if (event.isRequestSuccessful) "TRUE" else "FALSE",
            )

            is SdkInternalEvent.SdkInternalGet -> mapOf(
                "ad_type" to event.adType.toAdTypeParam(),
                "timestamp_start" to event.timestampStartMs,
                "timestamp_finish" to event.timestampFinishMs,
                "result" to if (event.isRequestSuccessful) "TRUE" else "FALSE",
            )

            is SdkInternalEvent.SdkInternalCmp -> mapOf(
                "timestamp_start" to event.timestampStartMs,
                "timestamp_finish" to event.timestampFinishMs,
            )

            is SdkInternalEvent.SdkInternalConfig -> mapOf(
                "timestamp_start" to event.timestampStartMs,
                "timestamp_finish" to event.timestampFinishMs,
                "result" to if (event.isRequestSuccessful) "TRUE" else "FALSE",
            )

            is SdkInternalEvent.SdkInternalPostBid -> mapOf(
                "ad_type" to event.adType.toAdTypeParam(),
                "timestamp_start" to event.timestampStartMs,
                "timestamp_finish" to event.timestampFinishMs,
                "result" to if (event.isRequestSuccessful) "TRUE" else "FALSE",
            )
        }
    }.orEmpty()
}

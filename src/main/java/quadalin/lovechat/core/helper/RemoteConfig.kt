/*
 * Reads tuning values from Firebase Remote Config, with each key taken from RemoteConfigVariable.
 * Every public property is lazy, so its value is read on first access and then kept for the
 * object's lifetime. Later fetches or activations do not change a value already read. A value is
 * whatever config is active at that first read, so fetch and activate must finish before these
 * properties are first touched.
 */
package quadalin.lovechat.core.helper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import quadalin.lovechat.core.helper.RemoteConfigVariable.AD_MESSAGE_INTERVAL
import quadalin.lovechat.core.helper.RemoteConfigVariable.AD_MESSAGE_INTERVAL_FOR_CREATE
import quadalin.lovechat.core.helper.RemoteConfigVariable.IS_PREMIUM_SCREEN_ENABLED
import quadalin.lovechat.core.helper.RemoteConfigVariable.IS_PUBLISH_ENABLED
import quadalin.lovechat.core.helper.RemoteConfigVariable.MIN_MESSAGES
import quadalin.lovechat.core.helper.RemoteConfigVariable.PREMIUM_SCREEN_ERROR_COUNT
import quadalin.lovechat.core.helper.RemoteConfigVariable.PUSH_INTERVAL

class RemoteConfig {

    /**
     * getInstance returns the shared config of the default Firebase app, so every RemoteConfig
     * object reads the same values.
     */
    private val config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * These are Long values. A key with no active or default value reads as 0.
     */
    val adMessageInterval by lazy { readAdMessageInterval() }
    val adMessageIntervalForCreate by lazy { readAdMessageIntervalForCreate() }
    val pushInterval by lazy { readPushInterval() }

    val minMessages by lazy { readMinMessages() }

    /**
     * getBoolean yields false for a key with no value, so this flag reads as off unless it is set.
     */
    val isPublishEnabled by lazy { readIsPublishEnabled() }

    val premiumScreenEnabled by lazy { readIsPremiumScreenEnabled() }
    /**
     * This count is a Long read the same way as the intervals, so it is 0 when unset.
     */
    val premiumScreenErrorCount by lazy { readPremiumScreenErrorCount() }

    private fun readAdMessageInterval() =
        config.getLong(AD_MESSAGE_INTERVAL.getKey())

    private fun readAdMessageIntervalForCreate() =
        config.getLong(AD_MESSAGE_INTERVAL_FOR_CREATE.getKey())

    private fun readPushInterval() =
        config.getLong(PUSH_INTERVAL.getKey())

    private fun readMinMessages() =
        config.getLong(MIN_MESSAGES.getKey())

    private fun readIsPublishEnabled() =
        config.getBoolean(IS_PUBLISH_ENABLED.getKey())

    private fun readIsPremiumScreenEnabled() =
        config.getBoolean(IS_PREMIUM_SCREEN_ENABLED.getKey())

    private fun readPremiumScreenErrorCount() =
        config.getLong(PREMIUM_SCREEN_ERROR_COUNT.getKey())
}

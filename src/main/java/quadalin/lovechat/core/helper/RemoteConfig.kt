package quadalin.lovechat.core.helper

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import quadalin.lovechat.core.helper.RemoteConfigVariable.AD_MESSAGE_INTERVAL
import quadalin.lovechat.core.helper.RemoteConfigVariable.AD_MESSAGE_INTERVAL_FOR_CREATE
import quadalin.lovechat.core.helper.RemoteConfigVariable.IS_PREMIUM_SCREEN_ENABLED
import quadalin.lovechat.core.helper.RemoteConfigVariable.IS_PUBLISH_ENABLED
import quadalin.lovechat.core.helper.RemoteConfigVariable.MIN_MESSAGES
import quadalin.lovechat.core.helper.RemoteConfigVariable.PREMIUM_SCREEN_ERROR_COUNT
import quadalin.lovechat.core.helper.RemoteConfigVariable.PUSH_INTERVAL

/**
 * Each value is read on first access and then kept. Values fetched or activated later are not seen
 * by this instance until it is recreated.
 */
class RemoteConfig {

    /**
     * The default instance. A key with no value reads as 0 from getLong and false from getBoolean.
     */
    private val config: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads hit config only once.
     */
    private val adMessageInterval = lazy { readAdMessageInterval() }
    private val adMessageIntervalForCreate = lazy { readAdMessageIntervalForCreate() }
    private val pushInterval = lazy { readPushInterval() }

    private val minMessages = lazy { readMinMessages() }

    private val isPublishEnabled = lazy { readIsPublishEnabled() }

    private val isPremiumScreenEnabled = lazy { readIsPremiumScreenEnabled() }
    private val premiumScreenErrorCount = lazy { readPremiumScreenErrorCount() }

    fun getAdMessageInterval() = adMessageInterval.value
    fun getAdMessageIntervalForCreate() = adMessageIntervalForCreate.value
    fun getMinMessages() = minMessages.value
    fun getPremiumScreenErrorCount() = premiumScreenErrorCount.value
    fun getPushInterval() = pushInterval.value

    fun isPremiumScreenEnabled() = isPremiumScreenEnabled.value
    fun isPublishEnabled() = isPublishEnabled.value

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

/*
 * Maps each remote config setting to the key string it is stored under in Firebase Remote Config.
 */
package quadalin.lovechat.core.helper

/**
 * Keys must match the parameter names in Remote Config exactly, or reads fall back to 0 or false.
 */
enum class RemoteConfigVariable(private val key: String) {
    AD_MESSAGE_INTERVAL("banner_ad_frequency"),
    AD_MESSAGE_INTERVAL_FOR_CREATE("banner_ad_frequency_for_create"),
    PUSH_INTERVAL("push_interval_delay"),

    MIN_MESSAGES("min_messages"),

    IS_PUBLISH_ENABLED("is_publish_enabled"),

    IS_PREMIUM_SCREEN_ENABLED("is_premium_screen_enabled"),
    PREMIUM_SCREEN_ERROR_COUNT("premium_screen_error_count");

    internal fun getKey() = key
}

/*
 * Lists the analytics events the app logs, each tied to the string name that Eventer sends to
 * Firebase Analytics.
 */
package quadalin.lovechat.core.helper

/**
 * Firebase Analytics accepts event names of up to 40 letters, digits and underscores that start
 * with a letter. The longest name here is "more_rating_productivity_click", at 30 characters.
 */
enum class Event(private val eventName: String) {
    CHAT_COMPLETE("chat_complete"),
    CHAT_ADDED("chat_added"),

    PHONE_CALL("phone_call"),

    LOAD_CATALOG_FROM_SERVER("load_catalog_from_server"),
    LOAD_CATALOG_FROM_CACHE("load_catalog_from_cache"),

    DEEP_LINK_CREATED("deep_link_created"),
    DEEP_LINK_CLICKED("deep_link_clicked"),
    SHARE_CHAT_CLICK("share_chat_click"),

    DRAFT_CHAT_MENU_EDIT("draft_chat_menu_edit"),
    DRAFT_CHAT_MENU_READ("draft_chat_menu_read"),
    DRAFT_CHAT_MENU_SHARE("draft_chat_menu_share"),
    DRAFT_CHAT_MENU_DELETE("draft_chat_menu_delete"),
    DRAFT_CHAT_MENU_PUBLISH("draft_chat_menu_publish"),
    DRAFT_CHAT_MENU_UPDATE("draft_chat_menu_update"),

    NOTIFICATION_OPEN_SCREEN("notification_open_screen"),

    MORE_RATING_LIKES_CLICK("more_rating_likes_click"),
    MORE_RATING_POPULAR_CLICK("more_rating_popular_click"),
    MORE_RATING_PRODUCTIVITY_CLICK("more_rating_productivity_click"),
    MORE_INVITE_CLICK("more_invite_click"),
    MORE_RATE_CLICK("more_rate_click"),
    MORE_AD_CLICK("more_ad_click"),

    PREMIUM_SCREEN_SHOWED("premium_screen_showed"),
    PREMIUM_SCREEN_BUTTON_PRESSED("premium_screen_button_pressed"),

    READER_LIKE_CHAT("reader_like_chat");

    /**
     * Changing an existing name string makes later events arrive under a new name, separate from
     * the ones already logged.
     */
    internal fun getEventName() = eventName
}

/*
 * Two app variants, each tied to a private lowercase key.
 */
package quadalin.lovechat.core

enum class AppEnum(private val key: String) {
    LOVE_STORY("lovestory"),
    TELE_FAKE("telefake");

    companion object
}

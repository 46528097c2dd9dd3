/*
 * Holds one RemoteConfig for code that reads config without injection.
 */
package quadalin.lovechat.core.helper

object RemoteConfigInstance {
    val config = RemoteConfig()
}

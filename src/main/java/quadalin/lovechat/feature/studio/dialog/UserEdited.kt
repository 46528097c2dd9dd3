/*
 * Holds a name and description pair as one immutable value.
 */
package quadalin.lovechat.feature.studio.dialog

data class UserEdited(val name: String, val description: String)

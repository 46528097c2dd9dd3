/*
 * Tappable menu row whose key is echoed back when the row is chosen.
 */
package quadalin.lovechat.ui.menu

import quadalin.arch.mvvm.desc.DrawableDesc
import quadalin.arch.mvvm.desc.StringDesc

data class ClickMenuItem(
    val text: StringDesc,
    val iconRes: DrawableDesc?,
    val isEnabled: Boolean,
    val key: String?
) : ContextMenuItem

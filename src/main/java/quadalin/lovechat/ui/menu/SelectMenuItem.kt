/*
 * Checkbox or radio row, where a tap reports its new isSelected and keeps the menu open.
 */
package quadalin.lovechat.ui.menu

import quadalin.arch.mvvm.desc.DrawableDesc
import quadalin.arch.mvvm.desc.StringDesc

data class SelectMenuItem(
    val isSelected: Boolean,
    val text: StringDesc,
    val iconRes: DrawableDesc?,
    val isRadio: Boolean,
    val isEnabled: Boolean,
    val key: String?
) : ContextMenuItem

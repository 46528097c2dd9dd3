/*
 * Tappable row with text and an image URL, and a tap sends its key.
 */
package quadalin.lovechat.ui.menu

import quadalin.arch.mvvm.desc.StringDesc

data class ImageTextMenuItem(
    val text: StringDesc,
    val imageUrl: String,
    val isEnabled: Boolean,
    val key: String?
) : ContextMenuItem

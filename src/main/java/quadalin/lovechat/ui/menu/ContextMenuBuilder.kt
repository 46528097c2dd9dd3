/*
 * Collects menu rows for the contextMenu DSL in call order, but only click and image-text rows can
 * be added here.
 */
package quadalin.lovechat.ui.menu

import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toDrawableDesc

class ContextMenuBuilder {
    /**
     * contextMenu returns this same list object.
     */
    internal val items = mutableListOf<ContextMenuItem>()

    fun addClickItem(
        text: StringDesc,
        iconRes: Int? = null,
        isEnabled: Boolean = true,
        key: String? = null
    ): Boolean =
        items.add(ClickMenuItem(text, iconRes?.toDrawableDesc(), isEnabled, key))

    fun addImageTextItem(
        text: StringDesc,
        imageUrl: String,
        isEnabled: Boolean = true,
        key: String? = null
    ): Boolean =
        items.add(ImageTextMenuItem(text, imageUrl, isEnabled, key))
}

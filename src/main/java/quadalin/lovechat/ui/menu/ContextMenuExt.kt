/*
 * contextMenu builds a row list through ContextMenuBuilder, and showContextMenu opens that list in
 * a ContextMenuDialog.
 */
package quadalin.lovechat.ui.menu

import androidx.fragment.app.FragmentManager

fun contextMenu(init: ContextMenuBuilder.() -> Unit): List<ContextMenuItem> {
    val builder = ContextMenuBuilder()
    builder.init()
    return builder.items
}

fun List<ContextMenuItem>.showContextMenu(
    fm: FragmentManager,
    listener: (ContextMenuAction) -> Unit
) {
    ContextMenuDialog(this, listener).show(fm, "CONTEXT_MENU")
}

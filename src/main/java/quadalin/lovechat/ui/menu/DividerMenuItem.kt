/*
 * Separator row, and the dialog attaches no tap handler to it.
 */
package quadalin.lovechat.ui.menu

import quadalin.arch.mvvm.desc.StringDesc

data class DividerMenuItem(
    var text: StringDesc,
    var isEnabled: Boolean,
    var key: String? = null
) : ContextMenuItem

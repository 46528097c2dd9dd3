/*
 * Title row with a bold flag that never sends an action.
 */
package quadalin.lovechat.ui.menu

import quadalin.arch.mvvm.desc.StringDesc

data class HeaderMenuItem(
    var text: StringDesc,
    var bold: Boolean,
    var isEnabled: Boolean,
    var key: String? = null
) : ContextMenuItem

/*
 * Reports a chosen row to the listener with its 1-based position, its key and, for select rows,
 * the new state.
 */
package quadalin.lovechat.ui.menu

data class ContextMenuAction(
    val dialog: ContextMenuDialog,
    val position: Int,
    val key: String?,
    val selectedState: Boolean? = null
)

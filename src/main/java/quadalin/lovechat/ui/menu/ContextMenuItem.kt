/*
 * Marker type for every row kind the context menu dialog can show.
 */
package quadalin.lovechat.ui.menu

interface ContextMenuItem

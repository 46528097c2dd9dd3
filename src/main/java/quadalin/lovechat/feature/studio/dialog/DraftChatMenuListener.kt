/*
 * Callback for the draft chat menu, which reports either a plain menu action or a publish request
 * that carries the chat.
 */
package quadalin.lovechat.feature.studio.dialog

import quadalin.lovechat.model.entity.DraftChat

interface DraftChatMenuListener {
    fun onMenuItemSelected(item: DraftChatMenuItem)
    fun onPublishRequested(draftChat: DraftChat)
}

/*
 * Keeps draft chats in PaperDB; each change rewrites the whole stored list and returns the saved
 * result.
 */
package quadalin.lovechat.feature.studio

import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.model.entity.DraftChat

object DraftStorage {

    fun addDraft(chat: DraftChat): List<DraftChat> {
        val draftList = PaperDB.draftChatList + chat
        PaperDB.draftChatList = draftList
        return draftList
    }

    fun removeDraft(chat: DraftChat): List<DraftChat> {
        val draftList = PaperDB.draftChatList.toMutableList()
        // remove drops only the first equal draft.
        draftList.remove(chat)
        PaperDB.draftChatList = draftList
        return draftList
    }

    fun findDraftById(id: String): DraftChat? {
        return PaperDB.draftChatList.find { it.id == id }
    }

    /**
     * The new chat lands at the end, not in the old one's place; if oldChat is absent, it is still
     * added.
     */
    fun replaceDraft(oldChat: DraftChat, newChat: DraftChat): List<DraftChat> {
        val draftList = PaperDB.draftChatList.toMutableList()
        draftList.remove(oldChat)
        draftList.add(newChat)
        PaperDB.draftChatList = draftList
        return draftList
    }
}

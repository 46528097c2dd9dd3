/*
 * Keeps draft chats in a LiveData seeded from PaperDB and exposes only the unpublished ones,
 * newest first. Each change goes through DraftStorage, and the list it returns becomes the new
 * value, which runs the filter again for observers.
 */
package quadalin.lovechat.model.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import quadalin.arch.mvvm.livedata.liveDataOf
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.studio.DraftStorage
import quadalin.lovechat.model.entity.DraftChat

class DraftChatRepository : IDraftChatRepository {

    private val draftChats = liveDataOf(PaperDB.draftChatList)
    /**
     * Recomputed on every draftChats update; for example, drafts created at 1, 3 and 2, with the
     * one at 3 published, come out as 2 then 1.
     */
    private val unpublishedDraftChats: LiveData<List<DraftChat>> = draftChats.map { list ->
        list.filter { chat -> !chat.isPublish }.sortedByDescending { it.created }
    }

    override fun getDraftLiveData(): LiveData<List<DraftChat>> = unpublishedDraftChats

    override fun replaceDraft(oldChat: DraftChat, newChat: DraftChat) {
        // Assigning value must happen on the main thread, so these mutators have to be called from
        // it.
        draftChats.value = DraftStorage.replaceDraft(oldChat, newChat)
    }

    override fun saveDraft(chat: DraftChat) {
        draftChats.value = DraftStorage.addDraft(chat)
    }

    override fun deleteDraft(chat: DraftChat) {
        draftChats.value = DraftStorage.removeDraft(chat)
    }
}

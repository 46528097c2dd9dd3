package quadalin.lovechat.model.repository

import androidx.lifecycle.LiveData
import quadalin.lovechat.model.entity.DraftChat

interface IDraftChatRepository {
    fun saveDraft(draft: DraftChat)
    val draftLiveData: LiveData<List<DraftChat>>
    fun deleteDraft(draft: DraftChat)
    /**
     * Both drafts are nullable, so implementations must handle either one being absent.
     */
    fun replaceDraft(oldDraft: DraftChat?, newDraft: DraftChat?)
}

/*
 * Declares draft storage: save, delete and replace drafts, and observe the whole draft list
 * through LiveData.
 */
package quadalin.lovechat.model.repository

import androidx.lifecycle.LiveData
import quadalin.lovechat.model.entity.DraftChat

interface IDraftChatRepository {
    fun saveDraft(draft: DraftChat)
    fun getDraftLiveData(): LiveData<List<DraftChat>>
    fun deleteDraft(draft: DraftChat)
    fun replaceDraft(target: DraftChat, replace: DraftChat)
}

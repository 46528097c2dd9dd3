/*
 * Robolectric test for publishing a READY_TO_PUBLISH draft from the Studio tab. It checks that the
 * store gets a NEW story owned by the writer, that the draft is marked published and that the
 * Published page lists it. It then installs the published story into the chats.
 */
package quadalin.lovechat.feature.studio

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import backend.Store
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.FragmentPublishedListBinding
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.model.entity.ChatJsonFormat
import quadalin.lovechat.model.entity.ChatJsonFormatMessage
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.entity.DraftStatus

@RunWith(RobolectricTestRunner::class)
class PublishTest {

    @Test
    fun aReadyDraftIsPublishedForModerationAndShownOnPublished() {
        // Saved through the repository before the root starts, so the Studio tab lists the draft.
        AppComponent.instance.draftChatRepository.saveDraft(DraftChat(
            id = "draft-6", name = "Quiet Hours", description = "Two strangers", draftStatus = DraftStatus.READY_TO_PUBLISH,
            chat = ChatJsonFormat("", "Kate", listOf(ChatJsonFormatMessage("Hi", 1))), created = Date(), modified = Date()))
        val root = StudioRun.open("writer-6", "Writer Six")
        AppRun.click(root.window.decorView, "Quiet Hours")
        // Publish asks for confirmation, and the dialog's positive button sends the draft.
        AppRun.click(StudioRun.dialog(), "Publish")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val store = AppRun.backend.store()
        // The result is not asserted; this only waits until the draft shows and is marked
        // published.
        AppRun.idle { StudioRun.shows(root.window.decorView, "Quiet Hours") && PaperDB.draftChatList.single().isPublish }

        // single fails unless the writer owns exactly one story in the store.
        val story = store.stories.values.single { it.owner?.id == "writer-6" }
        // A freshly published story waits for moderation with status NEW.
        assertEquals(listOf("Quiet Hours", Store.Status.NEW), listOf(story.name, story.status))
        val pager = StudioRun.studio(root).viewPager
        // After publishing, the pager is on page 1, the Published list.
        assertEquals(1, pager.currentItem)
        // Picks the single pager child whose binding is the Published list.
        val published = (0 until pager.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(pager.getChildAt(it)) as? FragmentPublishedListBinding }.single()
        assertTrue(StudioRun.shows(published.root, "Quiet Hours"))
        assertTrue(PaperDB.draftChatList.single().isPublish)

        AppRun.click(published.root, "Quiet Hours")
        assertTrue(AppRun.idle { AppRun.click(StudioRun.dialog(), "Add to my chats") })
        AppRun.idle { AppComponent.instance.appDatabase.chatDao.getChatList().any { it.name == "Kate" } }
        // The installed chat must carry the draft's messages, here only "Hi".
        assertEquals(listOf("Hi"), AppComponent.instance.appDatabase.chatDao.getChatList().single { it.name == "Kate" }.messages.map { it.text })
    }
}

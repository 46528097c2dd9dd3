/*
 * Drives the story editor end to end. It writes messages through the kind buttons, fills the info
 * and avatar steps that Publish asks for, and submits through the publish sheet and its confirm
 * alert. Each case then checks the drafts stored in PaperDB, the alerts the editor raises, or how
 * its bottom sheets behave when the activity is recreated.
 */
package quadalin.lovechat.feature.add

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import quadalin.lovechat.AppRun
import quadalin.lovechat.databinding.ActivityAddChatBinding
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.model.entity.DraftStatus
import quadalin.lovechat.feature.studio.StudioRun
import quadalin.telefake.R

@RunWith(RobolectricTestRunner::class)
class StoryEditorTest {

    /**
     * The first word names the button that picks the message kind; the first case expects Hero as
     * 1, System as -1 and Me as 0.
     */
    private val messages = listOf("Hero" to "Hi, are you there?", "System" to "Kate is online", "Me" to "Yes, who is it?",
        "Hero" to "Your neighbour", "Me" to "Oh, hello")

    /**
     * findBinding walks up from the editor's list to the root view that holds the activity's
     * binding.
     */
    private fun editor(controller: ActivityController<Activity>) =
        DataBindingUtil.findBinding<ActivityAddChatBinding>(AppRun.find(controller.get().window.decorView, RecyclerView::class.java)!!)!!

    /**
     * For each line it clicks the kind label, types the text into searchInput and sends it with
     * searchButton.
     */
    private fun write(controller: ActivityController<Activity>, lines: List<Pair<String, String>>) {
        val binding = editor(controller)
        for ((kind, text) in lines) {
            AppRun.click(binding.root, kind)
            binding.searchInput.setText(text)
            binding.searchButton.performClick()
            AppRun.idle()
        }
    }

    /** Publish asks for what is missing (story info, then an avatar) and then offers publish or draft. */
    private fun complete(controller: ActivityController<Activity>) {
        val root = editor(controller).root
        AppRun.click(root, "Publish")
        StudioRun.dialog().apply {
            findViewById<EditText>(R.id.chatNameEditView).setText("Night Talk")
            findViewById<EditText>(R.id.userNameEditView).setText("Kate")
            findViewById<EditText>(R.id.chatDescriptionEditView).setText("Two strangers")
        }
        AppRun.click(StudioRun.dialog(), "Save")
        AppRun.click(root, "Publish")
        // The avatar list fills in the background, so this waits up to 10 s for its first row
        // before clicking that row.
        AppRun.idle { AppRun.find(StudioRun.dialog(), RecyclerView::class.java)?.childCount ?: 0 > 0 }
        AppRun.find(StudioRun.dialog(), RecyclerView::class.java)!!.getChildAt(0).performClick()
        AppRun.idle()
        // With the info and the avatar set, this third Publish opens the publish sheet.
        AppRun.click(root, "Publish")
    }

    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Confirms the alert raised by the sheet's Publish; the editor must then be finishing, and its
     * controller is torn down.
     */
    private fun submit(controller: ActivityController<Activity>) {
        AppRun.click(StudioRun.dialog(), "Publish")
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
    }

    @Test
    fun storyOfThreeKindsIsSavedReopenedFilledAndSubmittedAsOneDraft() {
        val root = StudioRun.open("writer-1", "Writer One")
        StudioRun.studio(root).moreButton.performClick()
        var controller = StudioRun.next(root)
        write(controller, messages)
        // Leaving the editor with Back stores the story as a draft.
        controller.get().onBackPressed()
        controller.pause().stop().destroy()
        val saved = PaperDB.draftChatList.single()
        // The kinds in order are Hero, System, Me, Hero, Me.
        assertEquals(listOf(1, -1, 0, 1, 0), saved.chat.messages.map { it.type })
        assertEquals(DraftStatus.DRAFT, saved.draftStatus)

        AppRun.idle()
        // An unnamed draft is listed as Untitled story; its dialog offers Edit, which reopens the
        // editor.
        AppRun.click(root.window.decorView, "Untitled story")
        AppRun.click(StudioRun.dialog(), "Edit")
        controller = StudioRun.next(root)
        // The reopened editor shows all five saved messages.
        assertEquals(messages.size, editor(controller).chatList.adapter!!.itemCount)
        complete(controller)
        submit(controller)
        val ready = PaperDB.draftChatList.single()
        // The same id shows that submitting updated the saved draft rather than adding a new one.
        assertEquals(saved.id, ready.id)
        assertEquals(DraftStatus.READY_TO_PUBLISH, ready.draftStatus)
        assertEquals(listOf("Night Talk", "Two strangers", "Kate"), listOf(ready.name, ready.description, ready.chat.name))
        assertEquals(messages.map { it.second }, ready.chat.messages.map { it.text })
        // The avatar picked in complete set the image.
        assertTrue(ready.chat.imageUrl.isNotEmpty())
    }

    @Test
    fun publishingNeedsTheRemoteMinimumOfMessagesAndNoProfanity() {
        val root = StudioRun.open("writer-4", "Writer Four")
        StudioRun.studio(root).moreButton.performClick()
        val controller = StudioRun.next(root)
        write(controller, messages.take(4))
        AppRun.click(editor(controller).root, "Publish")
        // Four messages fall short of the minimum, and the alert names 5.
        assertEquals("A story needs at least 5 messages", alert().findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // This fifth message makes the count pass, so only the profanity check stops publishing.
        write(controller, listOf("Me" to "What the fuck"))
        complete(controller)
        AppRun.click(StudioRun.dialog(), "Publish")
        alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        // The alert quotes the offending message, and no draft is stored.
        assertEquals("What the fuck", alert().findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertTrue(PaperDB.draftChatList.isEmpty())
    }

    @Test
    fun submittingANewStoryLeavesOneDraft() {
        val root = StudioRun.open("writer-2", "Writer Two")
        StudioRun.studio(root).moreButton.performClick()
        val controller = StudioRun.next(root)
        write(controller, messages)
        complete(controller)
        submit(controller)
        assertEquals(DraftStatus.READY_TO_PUBLISH, PaperDB.draftChatList.single().draftStatus)
    }

    /**
     * Looks up a bottom sheet by its fragment tag in the activity's fragment manager.
     */
    private fun sheet(controller: ActivityController<Activity>, tag: String) =
        (controller.get() as AppCompatActivity).supportFragmentManager.findFragmentByTag(tag)

    @Test
    fun sheetsOpenWhenTheDeviceTurnsCloseAndOpenAgain() {
        val root = StudioRun.open("writer-5", "Writer Five")
        StudioRun.studio(root).moreButton.performClick()
        val controller = StudioRun.next(root)
        write(controller, messages)
        AppRun.click(editor(controller).root, "Publish")
        assertTrue(sheet(controller, "EDIT_CHAT_BOTTOM_SHEET") != null)
        // After recreation the info sheet is gone, and complete can still reach the publish sheet.
        controller.recreate()
        assertTrue(AppRun.idle { sheet(controller, "EDIT_CHAT_BOTTOM_SHEET") == null })
        complete(controller)
        controller.recreate()
        // The publish sheet is also gone after recreation, and pressing Publish opens it again.
        assertTrue(AppRun.idle { sheet(controller, "PUBLISH_CHAT_BOTTOM_SHEET") == null })
        AppRun.click(editor(controller).root, "Publish")
        assertTrue(AppRun.idle { sheet(controller, "PUBLISH_CHAT_BOTTOM_SHEET") != null })
    }
}

/*
 * Drives the story preview sheet opened from a tab's row on the root screen. The open helper taps
 * the tab and then the story, expands the bottom sheet and waits for all of the story's comments
 * from the backend store. In one test, a story owner likes the story, comments on it and gets a
 * page view counted after a few seconds, then opens the owner's profile. In the other, a moderator
 * files a complaint on a hot English catalog story and deletes its last comment.
 */
package quadalin.lovechat.feature.preview

import android.os.Looper
import android.widget.EditText
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import backend.Store
import quadalin.lovechat.AppRun
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.profile.ProfileActivity
import quadalin.lovechat.longClick
import quadalin.lovechat.signIn
import quadalin.lovechat.startRoot
import quadalin.lovechat.texts

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // tall enough for every row
class PreviewTest {

    /**
     * Read at construction, so each test gets it from the same backend.
     */
    private val store = AppRun.backend.store()

    /** Opens the preview of [story] from [tab] and swipes it fully open, which loads its comments. */
    private fun open(root: FragmentActivity, tab: String, story: Store.Story): android.view.View {
        AppRun.click(root.window.decorView, tab)
        // The click is the condition, so it is retried until the story's row is listed.
        assertTrue(AppRun.idle { AppRun.click(root.window.decorView, story.name) })
        val sheet = ShadowDialog.getLatestDialog()
        // The sheet is found by the material library's bottom-sheet id inside the latest dialog.
        BottomSheetBehavior.from(sheet.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)).state =
            BottomSheetBehavior.STATE_EXPANDED
        val view = sheet.window!!.decorView
        assertTrue(AppRun.idle { AppRun.texts(view).containsAll(story.comments.map { it.message }) })
        return view
    }

    @Test
    fun previewShowsCommentsAndSendsLikeCommentAndPageView() {
        val story = store.stories.values.first { it.name == "Coffee Break" }
        // Both counts are read before any action, so the checks below expect exactly one more.
        val (likes, views) = story.likes() to story.views
        AppRun.signIn("author-mark", "Mark") // owns an approved story, so he may comment
        val root = AppRun.startRoot()
        val view = open(root, "Sandbox", story)

        // The like control is found by its text, the current like count.
        AppRun.click(view, likes.toString())
        assertTrue(AppRun.idle { "author-mark" in store.story(story.id).likedBy })
        assertTrue(AppRun.idle { (likes + 1).toString() in AppRun.texts(root.window.decorView) }) // the sandbox row
        AppRun.find(view, EditText::class.java)!!.setText("Nice and short story")
        AppRun.find(view, FloatingActionButton::class.java)!!.performClick()
        assertTrue(AppRun.idle { store.story(story.id).comments.any { it.message == "Nice and short story" && it.user.id == "author-mark" } })
        // The page view is expected only after fake main-looper time has run, so three seconds
        // pass first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(AppRun.idle { store.story(story.id).views == views + 1 })

        // Tapping the owner's name must open the profile.
        AppRun.click(view, story.owner.name)
        assertEquals(ProfileActivity::class.java, AppRun.next(root)!!.javaClass)
    }

    @Test
    fun complainAndModeratorRemovesAComment() {
        val story = store.stories.values.first { it.catalog && it.isHot && it.language == "en" }
        // The last comment is the one deleted below; complaints are read now so one more can be
        // expected.
        val (comment, complaints) = story.comments.last() to story.complaints
        store.setModerator("moderator-6")
        AppRun.signIn("moderator-6", "Moderator Six")
        val view = open(AppRun.startRoot(), "Catalog", story)

        AppRun.click(view, "Complain")
        // The second Complain is the confirmation in the dialog the first tap opened.
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Complain")
        // Waits for the local complaint list to take the story id; the server count is then read
        // without waiting.
        assertTrue(AppRun.idle { story.id in PaperDB.complainChatList })
        assertEquals(complaints + 1, store.story(story.id).complaints)

        AppRun.longClick(view, comment.message)
        // Two dialogs again: the comment's action menu, then the confirmation.
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        assertTrue(AppRun.idle { store.story(story.id).comments.none { it.id == comment.id } })
        // The comment must also leave the open sheet, not only the server.
        assertTrue(AppRun.idle { comment.message !in AppRun.texts(view) })
    }
}

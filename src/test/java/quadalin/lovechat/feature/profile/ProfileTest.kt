/*
 * Robolectric test that follows a signed-in reader from a Sandbox story's dialog to its author's
 * profile, then drives the profile's actions against the in-process backend store. It checks the
 * story list and header first, then subscribe, block, complain and opening a story preview. The
 * steps share one ProfileActivity and its data binding, so their order matters. The subscribe
 * label is re-checked after a like so that a later profile update cannot go unnoticed. The block
 * and complaint steps then run on that same screen.
 */
package quadalin.lovechat.feature.profile

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import backend.Store
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityProfileBinding
import quadalin.lovechat.feature.preview.PreviewChatDialog
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.provided
import quadalin.lovechat.signIn
import quadalin.lovechat.startRoot
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun profileShowsStoriesSubscribesBlocksAndComplains() {
        val store = AppRun.backend.store()
        // The test relies on the seeded store holding a story named "Coffee Break"; first throws
        // if it does not.
        val story = store.stories.values.first { it.name == "Coffee Break" }
        val author = story.owner
        // Only the author's APPROVED stories are expected on the profile, so the item count below
        // is compared with this filtered list and not with every story the author owns.
        val stories = store.stories.values.filter { it.owner == author && it.status == Store.Status.APPROVED }
        AppRun.signIn("reader-12", "Reader Twelve")
        val root = AppRun.startRoot()
        AppRun.click(root.window.decorView, "Sandbox")
        assertTrue(AppRun.idle { AppRun.click(root.window.decorView, story.name) })
        // The story dialog lists the author's name, and clicking it starts ProfileActivity, which
        // AppRun.next then returns.
        assertTrue(AppRun.idle { AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, author.name) })
        val screen = AppRun.next(root) as ProfileActivity
        // The binding is read from the first child of the content frame, which is where data
        // binding attaches the activity layout's root.
        val binding = DataBindingUtil.findBinding<ActivityProfileBinding>(screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertTrue(AppRun.idle { binding.itemsList.adapter?.itemCount == stories.size })
        assertTrue(AppRun.idle { binding.ageText.isShown && binding.jobText.isShown && binding.subtitleText.isShown })
        assertEquals(author.name, binding.ageText.text.toString())
        // Walks the view tree depth first and is true once any shown ProgressBar is found, so the
        // next assertion fails while any loading spinner is still visible.
        fun spinning(v: View): Boolean = v is ProgressBar && v.isShown || v is ViewGroup && (0 until v.childCount).any { spinning(v.getChildAt(it)) }
        assertFalse(spinning(screen.window.decorView))

        assertTrue(AppRun.click(screen.window.decorView, "Subscribe"))
        assertTrue(AppRun.idle { binding.secondaryButton.text == "Unsubscribe" })
        // The subscription must reach the store for the signed-in user, not just change the button
        // label.
        assertTrue(author.id in store.user("reader-12").subscriptions)
        // A like on one of the author's stories must not put the stale profile values back.
        GlobalScope.launch(Dispatchers.IO) {
            AppComponent.instance.provided<ILikeChatRepository>("likeChatRepositoryProvider").likeChat(stories.first().id)
        }
        assertTrue(AppRun.idle { "reader-12" in store.story(stories.first().id).likedBy })
        // An extra idle lets any profile update triggered by the like finish before the label is
        // read again.
        AppRun.idle()
        assertEquals("Unsubscribe", binding.secondaryButton.text.toString())

        assertTrue(AppRun.click(screen.window.decorView, "Block"))
        assertTrue(AppRun.idle { binding.primaryButton.text == "Unblock" })
        assertTrue(author.id in store.user("reader-12").blocked)

        // The menu opens an AlertDialog, and its positive button sends the complaint.
        binding.menuButton.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppRun.idle()
        // Advances the main looper's clock by one second so that work posted with a delay runs
        // before the latest dialog is read.
        shadowOf(screen.mainLooper).idleFor(Duration.ofSeconds(1))
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text
        assertEquals("Thank you, a moderator will check it", message.toString())

        // Position 0 must already be bound, or the !! fails; clicking it should show the preview
        // dialog under the tag "preview_chat".
        binding.itemsList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppRun.idle()
        assertTrue(screen.supportFragmentManager.findFragmentByTag("preview_chat") is PreviewChatDialog)
    }
}

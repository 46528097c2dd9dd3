/*
 * Creates a like notification on the server and checks the screen that lists it. A fan signs in
 * and likes an approved story through the like repository, and then the story's owner signs in.
 * The root screen's end button opens NotificationActivity, whose list must match the owner's
 * notifications in the store. Tapping the like opens the chat preview dialog. Clear must empty the
 * server list, reset the local notification flag and close the screen.
 */
package quadalin.lovechat.feature.notification

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityRootBinding
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.preview.PreviewChatDialog
import quadalin.lovechat.model.repository.ILikeChatRepository
import quadalin.lovechat.provided
import quadalin.lovechat.signIn
import quadalin.lovechat.startRoot

@RunWith(RobolectricTestRunner::class)
class NotificationTest {

    @Test
    fun listShowsServerNotificationsOpensOneAndClears() {
        val store = AppRun.backend.store()
        // An approved story with an owner, so a like on it has someone to notify.
        val story = store.stories.values.first { it.owner != null && it.status == Store.Status.APPROVED }
        AppRun.signIn("fan-13", "Fan")
        runBlocking { AppComponent.instance.provided<ILikeChatRepository>("likeChatRepositoryProvider").likeChat(story.id) }
        // Switching to the owner makes the list load for the user who was liked.
        AppRun.signIn(story.owner.id, story.owner.name)
        // Set as if a push had arrived, so the test can see Clear reset it.
        PaperDB.notification = true

        val root = AppRun.startRoot()
        val content = root.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        // The button is reached through the root layout's data binding.
        DataBindingUtil.findBinding<ActivityRootBinding>(content)!!.endButton.performClick()
        AppRun.idle()
        val screen = AppRun.next(root) as NotificationActivity
        val list = AppRun.find(screen.window.decorView, RecyclerView::class.java)!!
        assertTrue(AppRun.idle { list.adapter?.itemCount == store.user(story.owner.id).notifications.size })

        assertTrue(AppRun.click(list, "New like"))
        assertTrue(screen.supportFragmentManager.findFragmentByTag("preview_chat") is PreviewChatDialog)

        AppRun.click(screen.window.decorView, "Clear")
        assertTrue(AppRun.idle { screen.isFinishing })
        assertEquals(0, store.user(story.owner.id).notifications.size)
        assertFalse(PaperDB.notification)
    }
}

/*
 * Covers the moderation queue as a signed-in moderator. Marking the user as moderator in the
 * backend store makes a toolbar button appear on the root screen, and that button opens
 * ModerationActivity. The first test approves one queued story by long press and rejects the story
 * named "Bad Words Test" from its preview screen. It then checks the store statuses, the rows gone
 * from the list, the approved story in the newest sandbox list and a queue two shorter. The second
 * test deletes a queued story from the store after it is listed, and expects the rejection to show
 * the network error and keep the row.
 */
package quadalin.lovechat.feature.moderation

import android.Manifest
import android.app.Application
import android.view.View
import android.widget.ImageButton
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import backend.Store
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.feature.moderation.preview.ModerationPreviewChatActivity
import quadalin.lovechat.longClick
import quadalin.lovechat.model.repository.IModerationRepository
import quadalin.lovechat.model.repository.ISandboxRepository
import quadalin.lovechat.provided
import quadalin.lovechat.signIn
import quadalin.lovechat.startRoot
import quadalin.lovechat.texts
import quadalin.telefake.R

@RunWith(RobolectricTestRunner::class)
class ModerationTest {

    @Test
    fun moderatorApprovesFromTheQueueAndRejectsFromThePreview() {
        val store = AppRun.backend.store()
        // Set before sign-in and before the root screen starts, where the moderator button's
        // visibility is checked.
        store.setModerator("moderator-12")
        AppRun.signIn("moderator-12", "Moderator Twelve")
        shadowOf(AppRun.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The repository reads the same queue the screen shows, giving the names the list must
        // contain.
        val moderation: IModerationRepository = AppComponent.instance.provided("moderationRepositoryProvider")
        val queue = runBlocking { moderation.getModerationChatList() }
        // The first story not named "Bad Words Test" is approved and that one is rejected; first
        // throws if either is missing.
        val (approved, rejected) = queue.first { it.name != "Bad Words Test" } to queue.first { it.name == "Bad Words Test" }
        val root = AppRun.startRoot()
        // The first ImageButton in the toolbar; it must turn visible once moderator rights are
        // known.
        val moderatorButton = AppRun.find(root.findViewById(R.id.toolbar), ImageButton::class.java)!! // shown to moderators
        assertTrue(AppRun.idle { moderatorButton.visibility == View.VISIBLE })
        moderatorButton.performClick()
        AppRun.idle()
        val screen = AppRun.next(root) as ModerationActivity
        assertTrue(AppRun.idle { AppRun.texts(screen.window.decorView).containsAll(queue.map { it.name }) })
        assertEquals(1, AppRun.texts(screen.window.decorView).count { it == "маты" }) // the row with a flagged word, in red

        // A long press opens the row's action dialog; a plain tap, used below, opens the preview
        // instead.
        AppRun.longClick(screen.window.decorView, approved.name)
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Approve")
        assertTrue(AppRun.idle { store.story(approved.id).status == Store.Status.APPROVED })
        assertTrue(AppRun.idle { approved.name !in AppRun.texts(screen.window.decorView) })
        val sandbox: ISandboxRepository = AppComponent.instance.provided("sandboxRepositoryProvider")
        // An approved story must appear in the English newest sandbox list.
        assertTrue(runBlocking { sandbox.getNewestSandboxChatList("en") }.any { it.id == approved.id })

        AppRun.click(screen.window.decorView, rejected.name)
        // The preview is started for a result; its intent both builds the preview and routes the
        // answer back.
        val request = shadowOf(screen).nextStartedActivityForResult
        val preview = Robolectric.buildActivity(ModerationPreviewChatActivity::class.java, request.intent).setup().get()
        // The story's chat field holds a Chat as JSON, whose message texts the preview must show.
        val messages = Gson().fromJson(rejected.chat, Chat::class.java).messages.map { it.text }
        assertTrue(AppRun.idle { AppRun.texts(preview.window.decorView).containsAll(messages) })
        AppRun.click(preview.window.decorView, "Reject")
        assertTrue(AppRun.idle { preview.isFinishing })
        // Robolectric does not pass results between activities by itself, so the preview's result
        // code and intent are handed over here.
        shadowOf(screen).receiveResult(request.intent, shadowOf(preview).resultCode, shadowOf(preview).resultIntent)
        assertTrue(AppRun.idle { store.story(rejected.id).status == Store.Status.REJECTED })
        assertTrue(AppRun.idle { rejected.name !in AppRun.texts(screen.window.decorView) })
        // Both decided stories must have left the server's queue.
        assertEquals(queue.size - 2, runBlocking { moderation.getModerationChatList() }.size)
    }

    @Test
    fun rejectingAStoryAnotherModeratorRemovedShowsTheErrorAndKeepsTheRow() {
        val store = AppRun.backend.store()
        store.setModerator("moderator-13")
        AppRun.signIn("moderator-13", "Moderator Thirteen")
        val seed = store.stories.values.first()
        // A fresh story with status NEW, its other fields copied from the first stored story.
        val queued = Store.Story().apply {
            id = "queued-13"; app = seed.app; language = seed.language; name = "Night Shift"; description = seed.description
            firstName = seed.firstName; chat = seed.chat; status = Store.Status.NEW; createdAt = seed.createdAt
        }
        // The store's map is changed under its lock, as the other reads and writes of it in these
        // tests are.
        synchronized(store) { store.stories[queued.id] = queued }
        val root = AppRun.startRoot()
        val moderatorButton = AppRun.find(root.findViewById(R.id.toolbar), ImageButton::class.java)!!
        assertTrue(AppRun.idle { moderatorButton.visibility == View.VISIBLE })
        moderatorButton.performClick()
        AppRun.idle()
        val screen = AppRun.next(root) as ModerationActivity
        assertTrue(AppRun.idle { queued.name in AppRun.texts(screen.window.decorView) })
        // Removed only after the row is shown, so the screen still lists a story the server no
        // longer has.
        synchronized(store) { store.stories.remove(queued.id) }

        AppRun.longClick(screen.window.decorView, queued.name)
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Reject")
        val error = screen.getString(R.string.common_server_network_problem)
        // The error must appear in the newest dialog as the common server-network message.
        assertTrue(AppRun.idle { error in AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView) })
        // A failed rejection must leave the row in place.
        assertTrue(queued.name in AppRun.texts(screen.window.decorView))
    }
}

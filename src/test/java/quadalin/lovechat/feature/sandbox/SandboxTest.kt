/*
 * Robolectric tests for the Sandbox tab against the in-process store. Each tab's rows are
 * compared, in order, with the lists the sandbox repository returns for "en". The first test adds
 * a story to the user's chats and checks that it was installed. The second test, as a moderator,
 * opens a read-only preview and deletes a story. The screen's names are filtered to non-catalog
 * story names, so headers and other labels do not break the comparison.
 */
package quadalin.lovechat.feature.sandbox

import android.view.View
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import quadalin.lovechat.AppRun
import quadalin.lovechat.longClick
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.feature.moderation.preview.ReadOnlySandboxChatActivity
import quadalin.lovechat.model.repository.ISandboxRepository
import quadalin.lovechat.provided
import quadalin.lovechat.signIn
import quadalin.lovechat.startRoot
import quadalin.lovechat.texts

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // tall enough for every row
class SandboxTest {

    /**
     * Evaluated once for each test instance, since JUnit creates a new instance per test.
     */
    private val store = AppRun.backend.store()
    private val sandbox: ISandboxRepository = AppComponent.instance.provided("sandboxRepositoryProvider")
    /**
     * A getter, so every use lists the store again and sees deletions made during the test.
     */
    private val all get() = store.stories.values.filter { !it.catalog }.map { it.name }

    /**
     * Keeps only the texts that are sandbox story names, in the order AppRun.texts returns them,
     * so the result can be compared directly with a repository list.
     */
    private fun shown(view: View) = AppRun.texts(view).filter { it in all }

    @Test
    fun userSeesTheThreeListsAndAddsAStory() {
        val root = AppRun.startRoot()
        AppRun.click(root.window.decorView, "Sandbox")
        // The expected lists come straight from the repository and not from the screen, so the
        // test checks that the UI shows the same lists in the same order.
        val lists = runBlocking {
            listOf("Actual" to sandbox.getActualSandboxChatList("en"), "Popular" to sandbox.getPopularSandboxChatList("en"), "New" to sandbox.getNewestSandboxChatList("en"))
        }
        for ((tab, chats) in lists) {
            // The tab name is passed as the assertion message, so a failure names the tab.
            assertTrue(tab, AppRun.idle { AppRun.click(root.window.decorView, tab) })
            assertTrue(tab, AppRun.idle { shown(root.window.decorView) == chats.map { it.name } })
        }

        val story = lists.last().second.first()
        AppRun.click(root.window.decorView, story.name)
        // "Add to my chats" and then "Next" are the two steps of the story dialog that install the
        // story.
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Add to my chats")
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Next")
        val db = AppComponent.instance.appDatabase
        // The install history links the new local chat id to the server story id, which confirms
        // that this story was installed.
        assertTrue(AppRun.idle { db.chatDao.getChatList().any { db.installHistoryDao.getByLocalChatId(it.id)?.serverChatId == story.id } })
        assertTrue("Story added" in AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        assertTrue(AppRun.idle { story.firstName in AppRun.texts(root.window.decorView) }) // the Chats tab
    }

    @Test
    fun moderatorPreviewsReadOnlyAndDeletes() {
        // The store marks the uid as a moderator before sign-in, so the app sees the role from the
        // start.
        store.setModerator("moderator-7")
        AppRun.signIn("moderator-7", "Moderator Seven")
        val root = AppRun.startRoot()
        AppRun.click(root.window.decorView, "Sandbox")
        assertTrue(AppRun.idle { AppRun.click(root.window.decorView, "New") })
        val newest = runBlocking { sandbox.getNewestSandboxChatList("en") }
        // The first story of the New list is previewed and the last is deleted.
        val (kept, deleted) = newest.first() to newest.last()
        assertTrue(AppRun.idle { shown(root.window.decorView) == newest.map { it.name } })

        AppRun.longClick(root.window.decorView, kept.name)
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Preview")
        val preview = AppRun.next(root) as ReadOnlySandboxChatActivity
        // kept.chat holds the chat as JSON; its message texts are what the preview must show.
        val messages = Gson().fromJson(kept.chat, Chat::class.java).messages.map { it.text }
        assertTrue(AppRun.idle { AppRun.texts(preview.window.decorView).containsAll(messages) })
        // The read-only preview must have neither moderation button; AppRun.click returning false
        // means no view with that text was clicked.
        assertFalse(AppRun.click(preview.window.decorView, "Approve") || AppRun.click(preview.window.decorView, "Reject"))

        AppRun.longClick(root.window.decorView, deleted.name)
        // The first Delete is the menu entry; the second confirms in the dialog that follows.
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Delete")
        assertTrue(AppRun.idle { shown(root.window.decorView) == newest.dropLast(1).map { it.name } })
        assertNull(store.story(deleted.id))
        // The repository list must match too, without the deleted story and with the remaining ids
        // in the same order.
        assertEquals(newest.dropLast(1).map { it.id }, runBlocking { sandbox.getNewestSandboxChatList("en") }.map { it.id })
    }
}

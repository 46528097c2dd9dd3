/*
 * Checks that the catalog tab lists every English catalog story in the backend store, and that
 * adding one creates a local chat that opens in the reader. Adding goes through the story's dialog
 * and an ad step. The test then waits for three results: an install-history row mapping the local
 * chat id to the server story, a chat named after the story's first name, and a server addition
 * count one higher. Back on the catalog the story shows as installed, and its row in Chats opens
 * ReaderActivity.
 */
package quadalin.lovechat.feature.catalog

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.feature.reader.ReaderActivity
import quadalin.lovechat.startRoot
import quadalin.lovechat.texts

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1200dp") // tall enough for every row
class CatalogTest {

    @Test
    fun catalogListsTheServersStoriesAndAnAddedOneOpensInTheReader() {
        val store = AppRun.backend.store()
        // Only English catalog stories are expected on screen; the first of them is the one added.
        val catalog = store.stories.values.filter { it.catalog && it.language == "en" }
        val story = catalog.first()
        // Read before any UI action, so the later check can expect exactly one more.
        val additions = story.additions
        val root = AppRun.startRoot()
        AppRun.click(root.window.decorView, "Catalog")
        assertTrue(AppRun.idle { AppRun.texts(root.window.decorView).containsAll(catalog.map { it.name }) })

        AppRun.click(root.window.decorView, story.name)
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Add to my chats")
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Next") // the ad stand-in reports the ad shown
        val db = AppComponent.instance.appDatabase
        val localId = 1_000_000L + story.id.toLong() // the id the server gives the story's chat JSON
        // Waits, since the install completes asynchronously after the dialogs close.
        assertTrue(AppRun.idle { db.installHistoryDao.getByLocalChatId(localId)?.serverChatId == story.id })
        assertEquals(story.firstName, db.chatDao.getChatList().single { it.id == localId }.name)
        assertTrue(AppRun.idle { store.story(story.id).additions == additions + 1 })

        AppRun.click(root.window.decorView, "Catalog")
        // Returning to the catalog must now mark the story as installed.
        assertTrue(AppRun.idle { "Installed" in AppRun.texts(root.window.decorView) })
        AppRun.click(root.window.decorView, "Chats")
        // The new chat is listed under the story's first name, not its catalog name.
        assertTrue(AppRun.click(root.window.decorView, story.firstName))
        assertEquals(ReaderActivity::class.java, AppRun.next(root)!!.javaClass)
    }
}

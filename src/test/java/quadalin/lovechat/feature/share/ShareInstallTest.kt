/*
 * Robolectric test that shares a Studio draft as a link and opens that link the way the system
 * would. It checks that Cancel installs nothing and that Install adds the story to the chats. The
 * root is recreated while the share sheet is open, so the link must still be offered after a
 * configuration change.
 */
package quadalin.lovechat.feature.share

import android.content.Intent
import android.net.Uri
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.model.entity.ChatJsonFormat
import quadalin.lovechat.model.entity.ChatJsonFormatMessage
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.entity.DraftStatus
import quadalin.lovechat.startRoot
import quadalin.lovechat.texts

@RunWith(RobolectricTestRunner::class)
class ShareInstallTest {

    @Test
    fun sharedDraftLinkInstallsTheStoryIntoChats() {
        // Two messages, so the installed chat can be checked for their texts in order.
        val chat = ChatJsonFormat("", "Kate", listOf(ChatJsonFormatMessage("Hi", 1), ChatJsonFormatMessage("Hello", 0)))
        // The draft is stored in PaperDB before the root starts, so the Studio tab lists it.
        PaperDB.draftChatList = listOf(DraftChat("d1", "Night talk", "A short one", chat, DraftStatus.READY_TO_PUBLISH, Date(), Date()))
        AppRun.startRoot().apply {
            AppRun.click(window.decorView, "Studio")
            AppRun.click(window.decorView, "Night talk")
        }
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Share")
        val root = AppRun.started!!.recreate().get() // the device turns while the share sheet is open
        assertTrue(AppRun.idle { AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Share link") })
        // The share sheet starts a chooser; its EXTRA_INTENT carries the link as EXTRA_TEXT.
        val link = shadowOf(root).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            .getStringExtra(Intent.EXTRA_TEXT)!!

        val chatDao = AppComponent.instance.appDatabase.chatDao
        open(link)
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel")
        // After Cancel the count stays at 1, so only the later Install adds the shared story.
        assertEquals(1, chatDao.getChatList().size)

        val opened = open(link)
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Install")
        // single fails if Install added the story more than once.
        val installed = chatDao.getChatList().single { it.name == "Kate" }
        assertEquals(listOf("Hi", "Hello"), installed.messages.map { it.text })
        assertTrue(AppRun.idle { "Kate" in AppRun.texts(opened.window.decorView) })
    }

    /** Opens the app with the link, as the system does for the VIEW intent-filter it matches. */
    private fun open(link: String) = AppRun.start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).apply {
        // Limiting resolution to the app's own package picks the app's activity for this VIEW
        // intent.
        setPackage(AppRun.context.packageName)
        component = resolveActivity(AppRun.context.packageManager)
    })
}

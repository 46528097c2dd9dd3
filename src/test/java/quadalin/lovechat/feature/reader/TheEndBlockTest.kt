/*
 * Robolectric tests for the end block shown after a catalog story has been read to its end. The
 * first test, signed in, checks that Like and Complain change the backend store and that Comment
 * opens its dialog. The second, signed out, checks that a refused like shows the network-problem
 * dialog, leaves the like count unchanged and keeps the reader open. Both tests scroll to the last
 * row first, because that row holds the block's buttons.
 */
package quadalin.lovechat.feature.reader

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import quadalin.arch.component.navigation.putArgs
import quadalin.lovechat.AppRun
import quadalin.lovechat.addCatalogStoryReadToItsEnd
import quadalin.lovechat.feature.comment.CommentChatDialog
import quadalin.lovechat.signIn
import quadalin.lovechat.startWorkManager
import quadalin.lovechat.texts
import quadalin.telefake.R

@RunWith(RobolectricTestRunner::class)
class TheEndBlockTest {

    @Test
    fun likeAndComplainReachTheServerAndCommentOpensItsDialog() {
        // WorkManager is started because opening ReaderActivity enqueues work through it.
        AppRun.startWorkManager()
        val store = AppRun.backend.store()
        AppRun.signIn("reader-7", "Reader Seven")
        // Returns the local chat id used to open the reader and the server id used to query the
        // store.
        val (id, serverId) = AppRun.addCatalogStoryReadToItsEnd()
        // The complaint count is read before complaining so that the check below can expect
        // exactly one more.
        val complaints = store.story(serverId).complaints
        // The intent the Chats tab builds.
        val reader = AppRun.start(Intent(AppRun.context, ReaderActivity::class.java).putArgs(ReaderActivity.Args(id))) as AppCompatActivity
        val screen = reader.window.decorView

        val list = AppRun.find(screen, RecyclerView::class.java)!!
        // The lambda returns true so that idle's condition holds once the scroll has been done.
        fun scrollDown() = AppRun.idle { list.scrollToPosition(list.adapter!!.itemCount - 1); true }

        scrollDown()
        assertTrue(AppRun.click(screen, "Like"))
        assertTrue(AppRun.idle { "reader-7" in store.story(serverId).likedBy })
        // A successful like also shows the full-screen animation view.
        assertTrue(AppRun.idle { reader.findViewById<View>(R.id.lottie_full_screen).visibility == View.VISIBLE })

        scrollDown()
        assertTrue(AppRun.idle { AppRun.click(screen, "Complain") })
        // The first Complain opens a confirmation dialog; this second Complain, inside it, sends
        // the complaint.
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Complain")
        assertTrue(AppRun.idle { store.story(serverId).complaints == complaints + 1 })
        assertTrue(AppRun.idle { reader.getString(R.string.the_end_complain_dialog_thanks) in AppRun.texts(ShadowDialog.getLatestDialog().window!!.decorView) })
        // Dismissing the thanks dialog keeps it from covering the screen when Comment is clicked.
        ShadowDialog.getLatestDialog().dismiss()

        assertTrue(AppRun.click(screen, "Comment"))
        assertTrue(reader.supportFragmentManager.findFragmentByTag("comment_dialog") is CommentChatDialog)
    }

    @Test
    fun aLikeTheServerRefusesShowsTheErrorAndTheReaderStays() {
        val store = AppRun.backend.store()
        val (id, serverId) = AppRun.addCatalogStoryReadToItsEnd() // signed out, so the server refuses the like
        // Captured before the click so that the count after a refused like can be compared with
        // it.
        val likes = store.story(serverId).likes()
        val reader = AppRun.start(Intent(AppRun.context, ReaderActivity::class.java).putArgs(ReaderActivity.Args(id))) as AppCompatActivity
        val list = AppRun.find(reader.window.decorView, RecyclerView::class.java)!!
        AppRun.idle { list.scrollToPosition(list.adapter!!.itemCount - 1); true }

        assertTrue(AppRun.click(reader.window.decorView, "Like"))
        val error = reader.getString(R.string.common_server_network_problem)
        // The ?.let with == true treats "no dialog yet" as false, so polling continues until a
        // dialog containing the error appears.
        assertTrue(AppRun.idle { ShadowDialog.getLatestDialog()?.let { error in AppRun.texts(it.window!!.decorView) } == true })
        assertEquals(likes, store.story(serverId).likes())
        assertTrue(!reader.isFinishing)
    }
}

/*
 * Checks the comment sheet opened from the reader's end block for a catalog story read to its end.
 * After signing in as an author, the test opens the reader on that chat, taps Comment and finds
 * the CommentChatDialog by its fragment tag. Text of spaces only must leave the server's comment
 * count unchanged and keep the sheet open. Real text must reach the store under the signed-in user
 * and close the sheet.
 */
package quadalin.lovechat.feature.comment

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import quadalin.arch.component.navigation.putArgs
import quadalin.lovechat.AppRun
import quadalin.lovechat.addCatalogStoryReadToItsEnd
import quadalin.lovechat.feature.reader.ReaderActivity
import quadalin.lovechat.signIn
import quadalin.lovechat.startWorkManager

@RunWith(RobolectricTestRunner::class)
class CommentChatDialogTest {

    @Test
    fun commentFromTheEndBlockIsPostedAndABlankOneIsNot() {
        AppRun.startWorkManager()
        val store = AppRun.backend.store()
        AppRun.signIn("author-anna", "Anna") // owns an approved story, so she may comment
        // Gives the local chat id for the reader and the server story id the comments are counted
        // on.
        val (id, serverId) = AppRun.addCatalogStoryReadToItsEnd()
        val comments = store.story(serverId).comments.size
        val reader = AppRun.start(Intent(AppRun.context, ReaderActivity::class.java).putArgs(ReaderActivity.Args(id))) as AppCompatActivity
        // The click itself is the condition, so it is retried until the Comment control is on
        // screen.
        assertTrue(AppRun.idle { AppRun.click(reader.window.decorView, "Comment") })
        val dialog = reader.supportFragmentManager.findFragmentByTag("comment_dialog") as CommentChatDialog
        val sheet = dialog.dialog!!.window!!.decorView
        val input = AppRun.find(sheet, EditText::class.java)!!
        val send = AppRun.find(sheet, FloatingActionButton::class.java)!!
        // Waits until Send is enabled before any input is tried.
        assertTrue(AppRun.idle { send.isEnabled })

        input.setText("   ")
        send.performClick()
        AppRun.idle()
        // Blank input must not reach the server, and the sheet must stay added.
        assertEquals(comments, store.story(serverId).comments.size)
        assertTrue(dialog.isAdded)

        input.setText("Loved the twist")
        send.performClick()
        assertTrue(AppRun.idle { store.story(serverId).comments.any { it.message == "Loved the twist" && it.user.id == "author-anna" } })
        assertTrue(AppRun.idle { !dialog.isAdded })
    }
}

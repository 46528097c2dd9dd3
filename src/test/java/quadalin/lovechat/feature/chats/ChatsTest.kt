/*
 * Exercises the Chats tab: a tap starts the reader for that chat, a long press offers deletion,
 * and a prompt row switches the bottom navigation. The test inserts a second chat, Bob, with an
 * install-history row and an animation row. Deleting Bob must remove all three records while the
 * chat named Anna, expected at id 1, stays.
 */
package quadalin.lovechat.feature.chats

import android.Manifest
import android.app.Application
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import quadalin.arch.component.navigation.getArgs
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.room.entity.AnimationChat
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.db.room.entity.InstallHistory
import quadalin.lovechat.feature.reader.ReaderActivity
import quadalin.lovechat.startRoot
import quadalin.telefake.R

@RunWith(RobolectricTestRunner::class)
class ChatsTest {

    /**
     * Collects every view whose text matches, then keeps only those shown, so hidden copies of the
     * text don't count.
     */
    private fun rows(screen: View, text: String) =
        ArrayList<View>().also { screen.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.filter { it.isShown }

    @Test
    fun tapOpensReaderMenuDeletesStoryWithItsRowsAndPromptGoesToDefaultTab() {
        // Evaluated for its side effect only, before the root screen starts.
        AppRun.backend
        shadowOf(AppRun.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val db = AppComponent.instance.appDatabase
        // Id 2 keeps Bob apart from id 1, which the reader check below expects to be Anna.
        val bob = db.chatDao.insert(Chat(id = 2, imageUrl = "", name = "Bob"))
        db.installHistoryDao.insert(InstallHistory(bob, "server-bob"))
        db.animationChatDao.insert(AnimationChat(bob, "hearts"))
        val root = AppRun.startRoot()
        val screen = root.window.decorView

        assertTrue(AppRun.idle { rows(screen, "Anna").isNotEmpty() })
        AppRun.click(screen, "Anna")
        val reader = shadowOf(root).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component!!.className)
        // The reader must be started with the tapped chat's local id.
        assertEquals(ReaderActivity.Args(1), reader.getArgs())

        // The matched text view may not take long presses, so the walk climbs its parents to the
        // first long-clickable one.
        generateSequence(rows(screen, "Bob").single()) { it.parent as? View }.first { it.isLongClickable }.performLongClick()
        AppRun.idle()
        // Two dialogs in turn: the row's menu, then a confirmation whose Delete removes the chat.
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, root.getString(R.string.chat_delete_menu))
        AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, root.getString(R.string.common_delete))
        assertEquals(listOf("Anna"), db.chatDao.getChatList().map { it.name })
        assertNull(db.installHistoryDao.getByLocalChatId(bob))
        // Raw SQL, since only the row count of the whole AnimationChat table matters.
        db.openHelper.readableDatabase.query("SELECT * FROM AnimationChat").use { assertEquals(0, it.count) }

        val more = root.getString(R.string.chat_more_title)
        assertTrue(AppRun.idle { rows(screen, more).isNotEmpty() })
        AppRun.click(screen, more)
        // The prompt must select the sandbox item in the bottom navigation.
        assertEquals(R.id.sandbox, root.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId)
    }
}

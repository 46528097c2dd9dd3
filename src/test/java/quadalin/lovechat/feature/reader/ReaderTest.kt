/*
 * Robolectric tests for ReaderActivity that play chats message by message through the readTo
 * helper. The first test goes from the starter screen to the Chats tab and reads to index 3. It
 * then restarts the reader, checks that the place was kept and reads to the end, counting sounds
 * and vibration on the way. The second test turns sound and vibration off in PaperDB and checks
 * that neither happens. Sounds are counted through ShadowMediaPlayer listeners set up when the
 * test instance is built.
 */
package quadalin.lovechat.feature.reader

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.os.Vibrator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import quadalin.arch.component.navigation.putArgs
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.db.room.entity.ChatMessage
import quadalin.lovechat.model.entity.Language
import quadalin.lovechat.startWorkManager

@RunWith(RobolectricTestRunner::class)
class ReaderTest {

    /**
     * A getter, so every use reads AppComponent.instance again and does not hold a DAO from an
     * earlier application.
     */
    private val chats get() = AppComponent.instance.appDatabase.chatDao
    /**
     * JUnit builds a new instance for each test, so the count starts at 0 in every test.
     */
    private var sounds = 0

    init {
        // An empty MediaInfo for every data source lets players be created without registering
        // each sound file, and the create listener counts each player made.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, _ -> sounds++ }
    }

    @Test
    fun starterStoryIsReadFromChatsTabToItsEndKeepingItsPlaceAcrossARestart() {
        AppRun.startWorkManager()
        shadowOf(AppRun.context as Application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The launcher intent opens the starter screen; picking English and pressing Continue then
        // leads to the root activity.
        val starter = AppRun.next(AppRun.start(AppRun.launcherIntent()))!!
        AppRun.click(starter.window.decorView, Language.EN.text)
        AppRun.click(starter.window.decorView, "Continue")
        val root = AppRun.next(starter)!!
        val story = chats.getChatList().first()

        var reader = openFromChats(root, story.name)
        // Index 3 is reached, so after the restart the list should hold four rows, for indices 0
        // through 3.
        readTo(reader, story.id, 3)
        reader.finish()
        AppRun.idle()
        reader = openFromChats(root, story.name)
        // The reopened reader must show exactly the four messages already read, not restart from
        // zero and not jump ahead.
        assertTrue(AppRun.idle { AppRun.find(reader.window.decorView, RecyclerView::class.java)!!.adapter?.itemCount == 4 })
        readTo(reader, story.id, story.messages.lastIndex)

        assertTrue(sounds > 0)
        assertTrue(shadowOf(reader.getSystemService(Vibrator::class.java)).milliseconds > 0)
        // Tapping "Read more" at the end is expected to finish the reader.
        assertTrue(AppRun.idle { AppRun.click(reader.window.decorView, "Read more") })
        assertTrue(reader.isFinishing)
    }

    @Test
    fun soundAndVibrationStayOffWhenSettingsTurnedThemOff() {
        AppRun.startWorkManager()
        // Set before the reader starts so that it reads the turned-off setting.
        PaperDB.soundVibrator = false
        val id = chats.insert(Chat(0, "", "Anna", 0, listOf(ChatMessage("Hi", 1), ChatMessage("Are you there?", 1))))
        val reader = AppRun.start(Intent(AppRun.context, ReaderActivity::class.java).putArgs(ReaderActivity.Args(id)))
        readTo(reader, id, 1)

        assertEquals(0, sounds)
        // The vibrator shadow reports 0 milliseconds only if vibrate was never called.
        assertEquals(0, shadowOf(reader.getSystemService(Vibrator::class.java)).milliseconds)
    }

    private fun openFromChats(root: Activity, name: String): Activity {
        assertTrue(AppRun.idle { AppRun.click(root.window.decorView, name) })
        return AppRun.next(root)!!
    }

    /** Reads as a person does: waits for the partner's messages, types and sends the own ones. */
    private fun readTo(reader: Activity, id: Long, index: Int) {
        val send = AppRun.find(reader.window.decorView, FloatingActionButton::class.java)!!
        fun shown() = chats.getChatList().first { it.id == id }.currentMessageIndex
        while (shown() < index) {
            val before = shown()
            // nextMessage is assumed non-null while the shown index is below the target, so the
            // target must not exceed the chat's last index.
            if (chats.getChatList().first { it.id == id }.nextMessage!!.isOutgoing) {
                assertTrue(AppRun.idle { AppRun.click(reader.window.decorView, "Tap to type"); send.isClickable })
                send.performClick()
            }
            assertTrue(AppRun.idle { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); shown() > before })
        }
    }
}

/*
 * Runs a call started from the reader's menu for a locally inserted chat named Anna. The More
 * button opens a dialog whose Call entry starts CallActivity. The test builds that activity by
 * hand from the captured intent so it can drive its lifecycle. After fake main-looper time, the
 * screen must show a running timer and at least two media players must have been created. Hanging
 * up with the floating button finishes the activity, and after teardown the audio mode must be
 * normal with the speakerphone off.
 */
package quadalin.lovechat.feature.call

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.floatingactionbutton.FloatingActionButton
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import quadalin.arch.component.navigation.putArgs
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityReaderBinding
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.db.room.entity.ChatMessage
import quadalin.lovechat.feature.reader.ReaderActivity
import quadalin.lovechat.startWorkManager
import quadalin.lovechat.texts

@RunWith(RobolectricTestRunner::class)
class CallTest {

    @Test
    fun callFromTheReaderRingsTalksAndHangsUp() {
        AppRun.startWorkManager()
        var sounds = 0
        // Gives every media source default info and counts each MediaPlayer created, which the
        // check on sounds relies on.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { _, _ -> sounds++ }
        // The id that insert returns is the one ReaderActivity.Args carries.
        val id = AppComponent.instance.appDatabase.chatDao.insert(Chat(0, "", "Anna", 0, listOf(ChatMessage("Hi", 1))))
        val reader = AppRun.start(Intent(AppRun.context, ReaderActivity::class.java).putArgs(ReaderActivity.Args(id)))
        // The menu button is reached through the reader's data binding on the content root's first
        // child.
        DataBindingUtil.findBinding<ActivityReaderBinding>(reader.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
            .moreButton.performClick()
        AppRun.idle()
        assertTrue(AppRun.click(ShadowDialog.getLatestDialog().window!!.decorView, "Call"))

        // Under Robolectric the reader only records the started intent, so the call screen is
        // built and set up from it here.
        val controller = Robolectric.buildActivity(CallActivity::class.java, shadowOf(reader).nextStartedActivity).setup()
        val call = controller.get()
        val screen = call.window.decorView
        assertTrue(AppRun.texts(screen).containsAll(listOf("Anna", "Calling…")))
        // Moves fake time past the ringing so that, in the next check, the call timer is expected
        // to reach 00:00:02.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        assertTrue(AppRun.idle { "00:00:02" in AppRun.texts(screen) })
        assertTrue(sounds >= 2)

        AppRun.find(screen, FloatingActionButton::class.java)!!.performClick()
        AppRun.idle()
        assertTrue(call.isFinishing)
        // Audio settings are read only after the activity is destroyed, when they must be back to
        // normal.
        controller.pause().stop().destroy()
        val audio = AppRun.context.getSystemService(AudioManager::class.java)
        assertEquals(AudioManager.MODE_NORMAL, audio.mode)
        assertFalse(audio.isSpeakerphoneOn)
    }
}

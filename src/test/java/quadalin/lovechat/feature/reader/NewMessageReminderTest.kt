/*
 * Robolectric test that opening a chat in ReaderActivity enqueues the new-message reminder work
 * and that, once the clock reaches the reminder delay, the work posts a notification. The looper
 * clock is moved in two steps, 59 minutes and then 1 more, so the test pins the exact moment the
 * notification appears.
 */
package quadalin.lovechat.feature.reader

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import quadalin.arch.component.navigation.putArgs
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.db.room.entity.ChatMessage
import quadalin.lovechat.startWorkManager
import quadalin.lovechat.worker.NotifyNewMessageWork

// WorkManager reads the time through System.currentTimeMillis; instrumented, it reads the looper's clock.
@Config(instrumentedPackages = ["androidx.work"])
@RunWith(RobolectricTestRunner::class)
class NewMessageReminderTest {

    @Test
    fun readingEnqueuesTheReminderWhichPostsItsNotificationWhenRun() {
        // WorkManager must be started before the reader opens, because opening the chat enqueues
        // the work.
        AppRun.startWorkManager()
        // The text the notification is expected to carry below is this chat's second message, "See
        // you tomorrow".
        val id = AppComponent.instance.appDatabase.chatDao.insert(
            Chat(0, "", "Anna", 0, listOf(ChatMessage("Hi", 1), ChatMessage("See you tomorrow", 0)))
        )
        AppRun.start(Intent(AppRun.context, ReaderActivity::class.java).putArgs(ReaderActivity.Args(id)))
        val works = WorkManager.getInstance(AppRun.context).getWorkInfosByTag(NotifyNewMessageWork::class.java.name).get()
        // The works are looked up by a tag equal to the worker's class name, and exactly one of
        // them must be ENQUEUED.
        assertEquals(1, works.count { it.state == WorkInfo.State.ENQUEUED })

        // push_interval_delay is 60 (minutes).
        val notifications = shadowOf(AppRun.context.getSystemService(NotificationManager::class.java))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(59))
        // At 59 minutes nothing is posted yet, which shows the delay has not already run out.
        assertTrue(notifications.allNotifications.isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        // The sixtieth minute reaches the delay, so the notification should appear.
        assertTrue(AppRun.idle { notifications.allNotifications.isNotEmpty() })
        // single fails unless exactly one notification was posted.
        val posted = notifications.allNotifications.single().extras
        assertEquals("New message", posted.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("See you tomorrow", posted.getCharSequence(Notification.EXTRA_TEXT).toString())
    }
}

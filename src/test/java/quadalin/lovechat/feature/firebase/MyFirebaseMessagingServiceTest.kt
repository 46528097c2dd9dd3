/*
 * Feeds push messages straight into the messaging service and inspects what the shadow
 * NotificationManager receives. A message with title, body, icon and picture must post one
 * notification on the chat_id channel with a big picture, and must set the PaperDB notification
 * flag. A reminder message must post, as notification 0, a message from a stored chat, even when
 * that chat's picture cannot be loaded. A push token handed to the service before sign-in must end
 * up on the user in the backend store.
 */
package quadalin.lovechat.feature.firebase

import android.app.Notification
import android.app.NotificationManager
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quadalin.lovechat.AppRun
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.db.room.entity.Chat
import quadalin.lovechat.db.room.entity.ChatMessage
import quadalin.lovechat.signIn

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun pushesPostNotificationsAndTheTokenReachesTheLogin() {
        // Images are served by the test backend, so the picture URLs below point at it.
        val images = AppRun.backend.baseUrl() + "images/"
        val manager = shadowOf(AppRun.context.getSystemService(NotificationManager::class.java))
        // Built through Robolectric so the service is created with its Android context before
        // messages arrive.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage(bundleOf(
            "title" to "New like", "body" to "Anna liked your story", "icon" to "like", "picture_url" to images + "cover.png"
        )))
        assertTrue(AppRun.idle { manager.allNotifications.isNotEmpty() })
        val posted = manager.allNotifications.single()
        assertEquals("chat_id", posted.channelId)
        assertEquals("Anna liked your story", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The picture at picture_url must have been loaded into the notification.
        assertTrue(posted.extras.containsKey(Notification.EXTRA_PICTURE))
        // The flag must be true after a push; NotificationTest expects Clear to reset it.
        assertTrue(PaperDB.notification)

        // Reminders take their text from local chats, so one must exist first.
        AppComponent.instance.appDatabase.chatDao.insert(
            Chat(id = 7, imageUrl = images + "kate.png", name = "Kate", messages = listOf(ChatMessage("Are you there?", 1)))
        )
        service.onMessageReceived(RemoteMessage(bundleOf("reminders" to "incoming_message")))
        // Reminders use id 0, so the later one below replaces this one.
        assertTrue(AppRun.idle { manager.getNotification(0) != null })
        assertEquals("Are you there?", manager.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // A story picture that fails to load still gives the reminder.
        AppComponent.instance.appDatabase.chatDao.insert(
            Chat(id = 8, imageUrl = images + "missing/none.png", name = "Lena", messages = listOf(ChatMessage("Still awake?", 1)))
        )
        service.onMessageReceived(RemoteMessage(bundleOf("reminders" to "incoming_message")))
        assertTrue(AppRun.idle { manager.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "Still awake?" })

        // The token arrives while signed out; signing in afterwards must still carry it to the
        // server.
        service.onNewToken("push-token-12")
        AppRun.signIn("push-user-12", "Push User")
        assertEquals("push-token-12", AppRun.backend.store().user("push-user-12").pushToken)
    }
}

/*
 * Turns each received push message into a system notification and saves refreshed push tokens to
 * AppPreferences. onMessageReceived hands the message to showNotification. That method reads text
 * from the notification payload and an optional picture_url from the data map, then builds the
 * notification. It creates the channel on Android O and later, then posts the notification.
 */
package quadalin.telefake.feature.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.common.prefs.AppPreferences
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import quadalin.telefake.R
import java.io.IOException
import java.net.URL
import java.util.Random

class MyFirebaseMessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * Shared by the builder and the channel, so both refer to the same channel id.
         */
        val channelId = "chat_id"
        val channelDescription = "chat"
        val colorHex = Color.RED

    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        showNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        AppPreferences.pushToken = token
    }

    private fun showNotification(remoteMessage: RemoteMessage) {
        // Both strings fall back to empty when the message has no notification payload.
        val mTitle = remoteMessage.notification?.b() ?: ""
        val mBody = remoteMessage.notification?.a() ?: ""
        val mDataFields = remoteMessage.data
        val mPictureResource = R.drawable.ic_message
        val mPictureResourceBitmap = BitmapFactory.decodeResource(resources, mPictureResource)
        // Random id in 0..59999, so messages usually appear as separate notifications; a repeated
        // id replaces the earlier one.
        val mNotificationId = Random().nextInt(60000)

        val mNotificationBuilder = NotificationCompat.Builder(this, channelId)
                .c(mTitle)
                .b(mBody)
                .a(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .a(mTitle)
                .setLargeIcon(mPictureResourceBitmap)
                .a(colorHex)
                .setLights(colorHex, 1000, 300)
                .b(Notification.PRIORITY_DEFAULT)
                .e(mPictureResource)

        try {
            // The image is fetched synchronously. A bad URL raises MalformedURLException, which is
            // an IOException, so any failure here leaves the plain notification, and that
            // notification is still posted.
            if (mDataFields["picture_url"].isNullOrEmpty().not()) {
                val picture_url: URL = URL(mDataFields["picture_url"])
                val bigPictureStyle: NotificationCompat.BigPictureStyle = NotificationCompat.BigPictureStyle()
                bigPictureStyle.b(picture_url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) })
                bigPictureStyle.a(mBody)
                mNotificationBuilder.setStyle(bigPictureStyle)
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }

        val mNotificationManager: NotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // Channels exist only from API 26; creating it before every notify keeps channelId valid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(channelId, channelDescription, importance)
            mChannel.description = getString(R.string.app_name)
            mChannel.setShowBadge(true)
            mChannel.canShowBadge()
            mChannel.enableLights(true)
            mChannel.lightColor = colorHex
            mChannel.enableVibration(true)
            // Alternating off and on durations in milliseconds, starting with a 100 ms delay.
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            mNotificationManager.createNotificationChannel(mChannel)
        }
        mNotificationManager.notify(mNotificationId, mNotificationBuilder.a())
    }
}

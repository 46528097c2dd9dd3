/*
 * Turns Firebase Cloud Messaging data pushes into system notifications and keeps the latest push
 * token. onMessageReceived starts a coroutine that first tries the reminder path, which handles
 * only pushes whose "reminders" value is "incoming_message". That path reads the last chat from
 * the database and may suspend on a Glide image load. Any other push goes to the generic path,
 * which builds a notification from the title, body, icon and optional picture keys. On Android O
 * and later, each path registers its own channel just before posting.
 */
package quadalin.lovechat.feature.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import quadalin.arch.utils.drawableToBitmap
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.db.PaperDB
import quadalin.lovechat.feature.notification.NotificationReceiver
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.feature.splash.SplashActivity
import quadalin.telefake.R
import java.io.IOException
import java.net.URL
import java.util.Random
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Suspends until Glide delivers a bitmap; a failed load resumes with the message icon.
     */
    private suspend fun loadImage(url: String): Bitmap = suspendCoroutine { continuation ->
        Glide.with(applicationContext)
                .asBitmap()
                .load(url)
                .error(ContextCompat.getDrawable(applicationContext, R.drawable.ic_message))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        continuation.resume(resource)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        // The error drawable Glide passes in is ignored and a fresh ic_message
                        // bitmap is built instead, so the caller gets a bitmap on failure as well
                        // as on success.
                        continuation.resume(drawableToBitmap(applicationContext, R.drawable.ic_message))
                    }
                })
    }

    /**
     * A push without a "body" key is dropped silently, while a missing "title" or "icon" falls
     * back to an empty string.
     */
    private suspend fun sendNotification(data: Map<String, String>) {
        val title = data["title"] ?: ""
        val body = data["body"] ?: return
        val pictureUrl = data["picture_url"]
        val icon: String = data["icon"] ?: ""

        // For example, icon "like" picks the heart drawable, which then serves as both the small
        // icon and the decoded large icon; an empty or unknown icon picks ic_message.
        val iconRes = when (icon) {
            "moderation" -> R.drawable.ic_moderation_accent_16
            "like" -> R.drawable.ic_heart_accent_16
            "comment" -> R.drawable.ic_comment_accent_16
            else -> R.drawable.ic_message
        }

        // Only these three kinds notify NotificationReceiver; plain messages skip it.
        if (icon == "moderation" || icon == "like" || icon == "comment") {
            NotificationReceiver.up()
        }

        val largeBitmap = BitmapFactory.decodeResource(resources, iconRes)
        // A random id from 0 to 59999 keeps successive messages from usually replacing each other.
        // It is reused below as the PendingIntent request code, so each notification also gets its
        // own intent.
        val notificationId = Random().nextInt(60000)
        var builder: NotificationCompat.Builder

        val launchIntent = Intent(this, SplashActivity::class.java)
        // The task stack makes a tap open SplashActivity as a fresh task. FLAG_IMMUTABLE is
        // required for pending intents on Android 12 and later.
        val pending = TaskStackBuilder.create(this).run {
            addNextIntent(launchIntent)
            getPendingIntent(notificationId, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }

        val color = ContextCompat.getColor(this, R.color.colorAccent)
        builder = NotificationCompat.Builder(this, "chat_id")
                .setContentTitle(title)
                .setContentText(body)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentInfo(title)
                .setLargeIcon(largeBitmap)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setColor(color)
                .setLights(color, 1000, 300)
                .setDefaults(Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
                .setSmallIcon(iconRes)

        // The picture is downloaded on the coroutine's thread, not the main thread. A bad URL
        // throws MalformedURLException, a subclass of IOException, so it is caught too and the
        // notification keeps the big-text style.
        if (!pictureUrl.isNullOrEmpty()) {
            try {
                val url = URL(pictureUrl)
                val bigPicture: Bitmap = url.openConnection().getInputStream().use { BitmapFactory.decodeStream(it) }
                builder.setStyle(NotificationCompat.BigPictureStyle().bigPicture(bigPicture).setSummaryText(body))
            } catch (exp: IOException) {
                exp.printStackTrace()
            }
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // From Android O the channel's settings control sound, vibration and lights, so the
        // builder's setLights and setDefaults only take effect on older versions. Creating an
        // existing channel again does not reset the user's choices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("chat_id", "chat", NotificationManager.IMPORTANCE_DEFAULT)
            channel.description = getString(R.string.app_name)
            channel.setShowBadge(true)
            channel.canShowBadge()
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500)
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Returns true only when a reminder was posted; false tells onMessageReceived to fall back to
     * the generic notification.
     */
    private suspend fun sendRemindersNotification(data: Map<String, String>): Boolean {
        val reminder = data["reminders"] ?: return false
        if (reminder != "incoming_message") {
            return false
        }

        val intent = Intent(applicationContext, RootActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.putExtra("love_chat_notification_id", 0)

        // The fixed request code 0 with FLAG_UPDATE_CURRENT means every reminder reuses and
        // updates the same PendingIntent.
        val pendingIntent = PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The body falls back to a stock string when there is no chat or its last message has no
        // text.
        val chat = AppComponent.instance.appDatabase.chatDao.getLast()
        val title = applicationContext.getString(R.string.notify_new_message_title)
        val body = chat?.lastMessage?.text ?: applicationContext.getString(R.string.notify_new_message_body)

        // The smart cast on chat.imageUrl holds because chat is a local val. A non-null URL
        // suspends here until Glide calls back.
        val largeBitmap = if (chat?.imageUrl == null) {
            drawableToBitmap(applicationContext, R.drawable.ic_message)
        } else {
            loadImage(chat.imageUrl)
        }

        val builder = NotificationCompat.Builder(applicationContext, "love_chat_channel_01")
                .setLargeIcon(largeBitmap)
                .setSmallIcon(R.drawable.ic_message)
                .setContentTitle(title)
                .setContentText(body)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
        // PRIORITY_MAX only matters before Android O; from O onward the channel's IMPORTANCE_HIGH
        // decides how prominently it shows.
        builder.setPriority(NotificationCompat.PRIORITY_MAX)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("love_chat_channel_01")
            val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()

            val mChannel = NotificationChannel(
                    "love_chat_channel_01",
                    "love_chat",
                    NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.enableLights(true)
            mChannel.lightColor = Color.GREEN
            mChannel.enableVibration(true)
            mChannel.setSound(sound, audioAttributes)
            notificationManager.createNotificationChannel(mChannel)

        }
        // The fixed id 0 makes each new reminder replace the previous one instead of stacking.
        notificationManager.notify(0, builder.build())

        return true
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The scope has no dispatcher, so the work runs on Dispatchers.Default and off the main
        // thread. Its new Job is not tied to the service, so this method returns at once while the
        // notification is built.
        CoroutineScope(Job()).launch {
            // Reminder pushes get their own notification; anything else is shown as a regular one.
            if (sendRemindersNotification(remoteMessage.data)) {
                return@launch
            }

            sendNotification(remoteMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // The token is only stored locally in PaperDB here; nothing in this class sends it
        // elsewhere.
        PaperDB.pushToken = token
    }

    companion object
}

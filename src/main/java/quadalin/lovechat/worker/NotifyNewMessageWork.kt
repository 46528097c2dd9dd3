/*
 * Posts a high-priority notification for the latest chat when WorkManager runs it. doWork blocks
 * on sendNotification, which reads the last chat from the app database and uses its image as the
 * large icon and its next message text as the body, falling back to a bundled icon and string.
 * BitmapTarget turns Glide's callbacks into the suspending loadBitmap. On Android O and later the
 * channel is created before posting, and a tap reopens RootActivity in a fresh task.
 */
package quadalin.lovechat.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.runBlocking
import quadalin.arch.utils.drawableToBitmap
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.feature.root.RootActivity
import quadalin.telefake.R

class NotifyNewMessageWork(context: Context, params: WorkerParameters) : Worker(context, params) {
    override fun doWork(): Result {
        // The worker waits here until the notification below has been posted.
        runBlocking {
            // A missing key yields 0, and toInt narrows the long, so 5L becomes 5. The same ID
            // serves the pending intent and notify, so a repeated ID replaces the earlier
            // notification.
            val notificationId = inputData.getLong(NOTIFICATION_ID, 0).toInt()
            sendNotification(notificationId)
        }
        // This is reached only when sendNotification completes; a failed image load throws out of
        // runBlocking first.
        return Result.success()
    }

    /**
     * Suspends until BitmapTarget resumes it with the decoded image, or throws
     * IllegalStateException when Glide reports failure.
     */
    private suspend fun loadBitmap(imageUrl: String) = suspendCoroutine<Bitmap> { continuation ->
        val target =
            Glide.with(applicationContext)
                .asBitmap()
                .load(imageUrl)
                .placeholder(
                    ContextCompat.getDrawable(
                        applicationContext,
                        R.drawable.ic_message
                    )
                )
                .into(BitmapTarget(continuation))
        target
    }

    private suspend fun sendNotification(notificationId: Int) {
        val intent = Intent(applicationContext, RootActivity::class.java).apply {
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // discards any existing task so RootActivity starts fresh.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        intent.putExtra(NOTIFICATION_ID, notificationId)
        // The notification ID doubles as the request code, so each ID gets its own PendingIntent,
        // and UPDATE_CURRENT refreshes the extras of an existing one.
        val pendingIntent = PendingIntent.getActivity(applicationContext, notificationId, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val mNotificationManager =
            applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val lastChat = AppComponent.instance.appDatabase.chatDao.getLast()

        // A null chat, null URL and empty URL all use the bundled icon and skip the Glide load.
        val bitmap = if (lastChat?.imageUrl.isNullOrEmpty()) {
            drawableToBitmap(applicationContext, R.drawable.ic_message)
        } else {
            loadBitmap(lastChat.imageUrl)
        }

        val title = applicationContext.getString(R.string.notify_new_message_title)
        // Falls back to the generic body when there is no chat or it has no next message text.
        val body = lastChat?.nextMessage?.text ?: applicationContext.getString(R.string.notify_new_message_body)
        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL)
            .setLargeIcon(bitmap)
            .setSmallIcon(R.drawable.ic_message)
            .setContentTitle(title)
            .setContentText(body)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        // Priority controls heads-up display before Android O; from O the channel importance
        // decides.
        builder.priority = NotificationCompat.PRIORITY_MAX

        // If this is Android Oreo and above we need to configure and use the NotificationChannel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL)

            val defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val attributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build()

            // Configure the notification channel.
            val mChannel = NotificationChannel(
                NOTIFICATION_CHANNEL,
                "love_chat",
                NotificationManager.IMPORTANCE_HIGH
            )
            mChannel.enableLights(true)
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            mChannel.lightColor = Color.GREEN
            mChannel.enableVibration(true)

            mChannel.setSound(defaultSound, attributes)
            // Creating a channel that already exists leaves the user's settings in place, so
            // running this for every notification keeps the first configuration.
            mNotificationManager.createNotificationChannel(mChannel)
        }
        mNotificationManager.notify(notificationId, builder.build())
    }

    private class BitmapTarget(private val continuation: Continuation<Bitmap>) : CustomTarget<Bitmap>() {
        override fun onLoadCleared(placeholder: Drawable?) {
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            continuation.resume(resource)
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // Converts Glide's failure into the exception that loadBitmap throws.
            continuation.resumeWithException(IllegalStateException("The chat image did not load"))
        }
    }

    companion object {
        /**
         * The unique identifier for this type of notifications.
         */
        private const val NOTIFICATION_CHANNEL = "love_chat_channel_01"

        /**
         * Notification content ID
         */
        const val NOTIFICATION_ID = "love_chat_notification_id"
    }
}

/*
 * Posts a "new message" notification from a WorkManager background job. doWork reads a
 * notification id from the job's input and blocks on a coroutine that builds and posts the
 * notification, then reports success. The text and large icon come from the last chat in the app
 * database: its image is fetched with Glide and awaited, and a bundled drawable is used when there
 * is no image or loading fails. On Android O and later a high-importance channel is created before
 * posting. Tapping the notification opens RootActivity in a fresh task, carrying the same id.
 */
package quadalin.telefake.worker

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

import common.utils.bitmap.bitmapFromResource

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

import quadalin.telefake.R
import quadalin.telefake.core.di.component.AppComponent
import quadalin.telefake.feature.root.RootActivity

class NotifyNewMessageWork(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        // The worker waits here until the notification below has been posted.
        runBlocking {
            // A missing id defaults to 0. The Long is cut to its low 32 bits, so 4294967297
            // becomes 1.
            val notifyId = inputData.getLong(NOTIFICATION_ID_KEY, 0).toInt()
            sendNotification(notifyId)
        }

        // Success is returned whenever sendNotification completes. An exception inside runBlocking
        // leaves doWork instead of reaching this line.
        return Result.success()
    }

    private suspend fun sendNotification(notifyId: Int) {
        val contentIntent = Intent(applicationContext, RootActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(NOTIFICATION_ID_KEY, notifyId)
        }
        // The id doubles as the request code, so each id gets its own PendingIntent.
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one with the same id.
        val contentPendingIntent = PendingIntent.getActivity(applicationContext, notifyId, contentIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // A null chat leads to the default icon and the default body text below.
        val chat = AppComponent.get().database().chatDao().getLast()
        // With a URL, the result is either the downloaded bitmap or the fallback icon that
        // loadBitmap resumes with on failure.
        val bitmap = chat?.imageUrl?.let {
            loadBitmap(it)
        } ?: bitmapFromResource(applicationContext, R.drawable.ic_message)

        val title = applicationContext.getString(R.string.notify_new_message_title)
        val text = chat?.nextMessage?.text ?: applicationContext.getString(R.string.notify_new_message_body)

        val builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID).apply {
            setLargeIcon(bitmap)
            setSmallIcon(R.drawable.ic_message)
            setContentTitle(title)
            setContentText(text)
            color = Color.WHITE
            setContentIntent(contentPendingIntent)
            setAutoCancel(true)
            priority = NotificationCompat.PRIORITY_MAX
        }

        // Channels exist only from API 26. Re-creating an existing channel does not change its
        // importance, sound or lights, so edits here do not reach devices that already have it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(NOTIFICATION_CHANNEL_ID)
            val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            // The user-visible name of the channel.
            val name: CharSequence = "tele_fake"
            val mChannel = NotificationChannel(NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH).apply {
                enableLights(true)
                lightColor = Color.GREEN
                enableVibration(true)
                setSound(soundUri, audioAttributes)
            }

            notificationManager.createNotificationChannel(mChannel)
        }

        notificationManager.notify(notifyId, builder.build())
    }

    /**
     * Bridges Glide's callback target to a suspend call. The continuation is resumed once, from
     * either onResourceReady or onLoadFailed.
     */
    private suspend fun loadBitmap(url: String): Bitmap = suspendCoroutine { continuation ->
        Glide.with(applicationContext)
                .asBitmap()
                .load(url)
                .placeholder(ContextCompat.getDrawable(applicationContext, R.drawable.ic_message))
                .into(object : CustomTarget<Bitmap>() {

                    override fun onLoadCleared(placeholder: Drawable?) {}

                    // Fall back to the default icon so the notification is still shown
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        continuation.resume(bitmapFromResource(applicationContext, R.drawable.ic_message))
                    }

                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        continuation.resume(resource)
                    }
                })
    }

    companion object {
        /**
         * Must match the channel that sendNotification creates on Android O and later.
         */
        const val NOTIFICATION_CHANNEL_ID = "tele_fake_channel_01"

        /**
         * Used both to read the worker's input and as the intent extra that RootActivity receives.
         */
        const val NOTIFICATION_ID_KEY = "tele_fake_notification_id"
    }
}

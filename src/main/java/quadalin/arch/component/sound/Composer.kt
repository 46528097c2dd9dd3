/*
 * Plays one raw sound resource at a time with MediaPlayer, optionally cut short by a countdown
 * timer. Each play call first cancels any timer and releases the previous player, so a new sound
 * stops the old one. stop and the timer finish path release the player the same way. Exceptions
 * from creating, starting or releasing the player are logged, not thrown.
 */
package quadalin.arch.component.sound

import android.content.Context
import android.media.MediaPlayer
import android.os.CountDownTimer
import quadalin.arch.utils.createCountDownTimer
import timber.log.Timber

/**
 * Sound manager
 */
class Composer(
    private val context: Context,
    /** Completely disable sound playing */
    private val isDisabled: Boolean = false
) {

    private var timer: CountDownTimer? = null
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Start play sound
     *
     * @param duration - duration of playing sound; if null, it play sound till end
     */
    fun play(soundType: ISoundType, duration: Long? = null) {
        if (isDisabled) return
        try {
            // restart
            timer?.cancel()
            timer = null
            releasePlayer()
            // play
            mediaPlayer = MediaPlayer.create(context, soundType.getSoundResId())
            mediaPlayer?.start()
            // stop by timer
            duration?.let {
                // The timer gets onTimerFinished, which releases the player. If
                // createCountDownTimer returns null, no timer is stored and the sound plays to its
                // end.
                timer = createCountDownTimer(it, ::onTimerFinished)?.also { t -> t.start() }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun stop() {
        timer?.cancel()
        timer = null
        releasePlayer()
    }

    private fun onTimerFinished() {
        releasePlayer()
        timer = null
    }

    private fun releasePlayer() {
        try {
            doReleasePlayer()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Setting the field to null keeps a later stop or release from touching a player that has
     * already been released.
     */
    private fun doReleasePlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
}

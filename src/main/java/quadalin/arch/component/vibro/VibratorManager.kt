/*
 * Fires a short device vibration on request unless the instance was built with isDisabled set. The
 * Vibrator system service is fetched lazily on the first vibrate call, and calls become no-ops
 * when the service is absent. Errors from the platform are logged and never propagated.
 */
package quadalin.arch.component.vibro

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import timber.log.Timber

class VibratorManager(private val context: Context, private val isDisabled: Boolean) {

    // Объявляем переменную, которую будем инициировать при первом обращении
    private val vibratorLazy: Lazy<Vibrator?> = lazy {
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
    }

    // Геттер, предоставляющий доступ к lazy-объекту
    private val vibrator: Vibrator? get() = vibratorLazy.value

    fun vibrate(millis: Long = 40) {
        if (isDisabled) return
        try {
            // From API 26 the pulse goes through VibrationEffect at the default amplitude, and
            // older releases use the legacy duration-only call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(VibrationEffect.createOneShot(millis, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator?.vibrate(millis)
            }
        } catch (e: Exception) {
            // Any exception thrown by the vibrate call is swallowed here after logging.
            Timber.e(e)
        }
    }

}

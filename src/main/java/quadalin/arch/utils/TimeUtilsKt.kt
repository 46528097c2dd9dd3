package quadalin.arch.utils

import android.os.CountDownTimer

/**
 * The function returns a timestamp with an offset in minutes
 */
fun timestampAfterMinutes(minOffset: Long = 0) =
    System.currentTimeMillis() / 1000 + minOffset * 60


/**
 * Function for creating a CountDownTimer timer
 */

fun createCountDownTimer(secFinish: Long, onFinish: () -> Unit) =
    object : CountDownTimer(secFinish * 1000, 1000) {

        // Ticks every 1000 ms are ignored. For example, secFinish 30 runs for 30000 ms and then
        // calls onFinish once.
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            onFinish.invoke()
        }
    }

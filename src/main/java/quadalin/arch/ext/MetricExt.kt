/*
 * Converts dp to pixels by screen density with rounding, so 10 dp at 2.75 gives 28.
 */
package quadalin.arch.ext

import android.content.Context

import kotlin.math.roundToInt

fun Int.dpToPx(context: Context): Int {
    val displayMetrics = context.resources.displayMetrics
    return (this * displayMetrics.density).roundToInt()
}

/*
 * Renders a drawable resource into a new ARGB_8888 bitmap. A zero or negative intrinsic size
 * becomes 1 pixel in that dimension, e.g. a width of -1 gives 1, and an unknown resource fails at
 * the !! assertion.
 */
package quadalin.arch.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Draws the drawable at its intrinsic size.
 */
fun drawableToBitmap(context: Context, @DrawableRes id: Int): Bitmap {
    val drawable = ContextCompat.getDrawable(context, id)!!
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth.coerceAtLeast(1),
        drawable.intrinsicHeight.coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

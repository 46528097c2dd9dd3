/*
 * Describes a drawable as either a held bitmap or a drawable resource id. Building the Drawable
 * waits until resolve receives a Context, whose resources are needed in both cases.
 */
package quadalin.arch.mvvm.desc

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

sealed class DrawableDesc {

    abstract fun resolve(context: Context): Drawable?

    data class Bitmap(
        private var bitmap: android.graphics.Bitmap
    ) : DrawableDesc() {
        override fun resolve(context: Context): Drawable {
            // Builds a new BitmapDrawable on each call, so callers do not share one drawable
            // instance.
            return BitmapDrawable(context.resources, bitmap)
        }
    }

    data class Resource(
        @DrawableRes val drawableRes: Int
    ) : DrawableDesc() {
        override fun resolve(context: Context): Drawable? {
            // The return type is nullable because this resource lookup can return null.
            return ContextCompat.getDrawable(context, drawableRes)
        }
    }
}

fun @receiver:DrawableRes Int.toDrawableDesc(): DrawableDesc.Resource = DrawableDesc.Resource(this)

/*
 * Describes a color as either a ready color int or a color resource id, and resolve turns either
 * one into a color int, reading the resource through the given Context.
 */
package quadalin.arch.mvvm.desc

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

sealed class ColorDesc {

    abstract fun resolve(context: Context): Int

    data class Raw(
        private var color: Int = 0
    ) : ColorDesc() {
           /**
            * Returns the stored int unchanged and never uses the Context; it defaults to 0.
            */
           override fun resolve(context: Context): Int {
               return this.color
           }
    }

    data class Resource(
        @ColorRes val colorRes: Int
    ) : ColorDesc() {
        override fun resolve(context: Context): Int {
            return ContextCompat.getColor(context, colorRes)
        }
    }
}

fun @receiver:ColorRes Int.toColorDesc(): ColorDesc.Resource = ColorDesc.Resource(this)

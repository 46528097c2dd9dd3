/*
 * Binds imageDrawableDesc to an ImageView; the desc is resolved with the view's context, and a
 * null desc clears the image.
 */
package quadalin.arch.mvvm.databinding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import quadalin.arch.mvvm.desc.DrawableDesc

object DrawableDescAdapters {

    @BindingAdapter("imageDrawableDesc")
    @JvmStatic
    fun setImageDrawableDesc(view: ImageView, drawableDesc: DrawableDesc?) {
        val drawable = drawableDesc?.resolve(view.context)
        view.setImageDrawable(drawable)
    }
}

/*
 * Binds backgroundDesc to a view's background color, resolved with the view's context; null leaves
 * the existing background unchanged.
 */
package quadalin.arch.mvvm.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import quadalin.arch.mvvm.desc.ColorDesc

object ColorDescAdapters {

    @BindingAdapter("backgroundDesc")
    @JvmStatic
    fun setBackgroundDesc(view: View, colorDesc: ColorDesc?) {
        if (colorDesc != null) {
            view.setBackgroundColor(colorDesc.resolve(view.context))
        }
    }
}

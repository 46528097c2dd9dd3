/*
 * Binds the bold attribute to a TextView's typeface style; a null value leaves the current
 * typeface as it is.
 */
package quadalin.arch.mvvm.databinding

import android.graphics.Typeface
import android.widget.TextView

object BindingAdapter {

    @androidx.databinding.BindingAdapter("bold")
    @JvmStatic
    fun setBold(view: TextView, value: Boolean?) {
        value ?: return
        if (value) {
            view.setTypeface(null, Typeface.BOLD)
        } else {
            view.setTypeface(null, Typeface.NORMAL)
        }
    }
}

/*
 * Provides a data-binding "onLongClick" attribute that runs a Kotlin lambda on long press.
 */
package quadalin.lovechat.utils

import android.view.View

object BindingAdapter {

    @JvmStatic
    @androidx.databinding.BindingAdapter("onLongClick")
    fun setOnLongClick(view: View, function: (() -> Unit)?) {
        if (function == null)
            return

        // Returning true marks the long click as consumed.
        view.setOnLongClickListener { function(); true }
    }
}

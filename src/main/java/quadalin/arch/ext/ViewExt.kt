/*
 * Visibility toggles, plus a top-margin setter that does nothing without margin layout params.
 */
package quadalin.arch.ext

import android.view.View
import android.view.ViewGroup

fun View.hide() {
    visibility = View.GONE
}

fun View.setTopMargin(value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = value
}

fun View.show() {
    visibility = View.VISIBLE
}

/*
 * Binds textDesc to view text, resolved with the view's context; null clears the text.
 */
package quadalin.arch.mvvm.databinding

import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import quadalin.arch.mvvm.desc.StringDesc

object StringDescAdapters {

    @BindingAdapter("textDesc")
    @JvmStatic
    fun setTextViewText(textView: TextView, stringDesc: StringDesc?) {
        textView.text = stringDesc?.resolve(textView.context)
    }

    /**
     * Same attribute as above; data binding picks this one for Button, the more specific type.
     */
    @BindingAdapter("textDesc")
    @JvmStatic
    fun setButtonText(button: Button, stringDesc: StringDesc?) {
        button.text = stringDesc?.resolve(button.context)
    }
}

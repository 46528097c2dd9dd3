package quadalin.binderadapter.generate

import androidx.databinding.ViewDataBinding

/**
 * One list item: its layout and how its values reach the layout's binding.
 */
abstract class BindingClass<B : ViewDataBinding> {

    /**
     * Stable id of the item in its list.
     */
    var id: Long = 0

    abstract fun getLayoutId(): Int

    abstract fun bind(binding: B)
}

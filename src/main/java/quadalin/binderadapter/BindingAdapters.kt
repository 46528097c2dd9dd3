package quadalin.binderadapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import quadalin.binderadapter.adapter.BinderAdapter
import quadalin.binderadapter.generate.BindingClass

object BindingAdapters {

    /**
     * Reuses the RecyclerView's BinderAdapter or sets a new one; entries that are not
     * BindingClass items are skipped.
     */
    @JvmStatic
    @BindingAdapter("items")
    fun setItems(recyclerView: RecyclerView, items: List<Any>?) {
        val adapter = recyclerView.adapter as? BinderAdapter ?: BinderAdapter().also { recyclerView.adapter = it }
        adapter.set(items.orEmpty().filterIsInstance<BindingClass<*>>())
    }
}

/*
 * RecyclerView adapter for mixed BindingClass rows: set swaps the whole list and redraws it, each
 * item's layout id doubles as its view type so holders are reused only for the same layout, and
 * binding hands the item's values to the holder's generated binding.
 */
package quadalin.binderadapter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import quadalin.binderadapter.generate.BindingClass

/**
 * Shows BindingClass items; the view type of an item is its layout id. Without an owner, item
 * bindings follow the lifecycle owner of the view tree.
 */
class BinderAdapter(private val owner: LifecycleOwner? = null) : RecyclerView.Adapter<BinderAdapter.Holder>() {

    private var items: List<BindingClass<*>> = emptyList()

    init {
        // With stable ids, RecyclerView matches rows across notifyDataSetChanged by getItemId, so
        // ids in one list are expected to differ.
        setHasStableIds(true)
    }

    fun set(items: List<BindingClass<*>>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int) = items[position].id

    override fun getItemViewType(position: Int) = items[position].getLayoutId()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)
        binding.lifecycleOwner = owner ?: parent.findViewTreeLifecycleOwner()
        return Holder(binding)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        (items[position] as BindingClass<ViewDataBinding>).bind(holder.binding)
        // Applies the bound values now rather than on the next frame, so the row is measured with
        // its data.
        holder.binding.executePendingBindings()
    }

    class Holder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}

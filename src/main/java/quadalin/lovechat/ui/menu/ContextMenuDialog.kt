/*
 * Shows menu rows in a transparent bottom sheet and reports taps to the caller's listener.
 * onViewCreated attaches a BinderAdapter, and updateAdapter then fills it with rows from
 * buildBindingItems. Click and image-text rows send an action and close the sheet. Select rows
 * send an action, replace the item list with the new selection and rebuild the rows while the
 * sheet stays open. Header and divider rows are display-only.
 */
package quadalin.lovechat.ui.menu

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import quadalin.arch.mvvm.bottomsheet.FullBottomSheetTransparent
import quadalin.binderadapter.adapter.BinderAdapter
import quadalin.binderadapter.generate.BindingClass
import quadalin.lovechat.ItemContextClickMenu
import quadalin.lovechat.ItemContextDividerMenu
import quadalin.lovechat.ItemContextHeaderMenu
import quadalin.lovechat.ItemContextImageTextMenu
import quadalin.lovechat.ItemContextSelectMenu
import quadalin.lovechat.databinding.FragmentContextMenuDialogBinding
import quadalin.telefake.R

class ContextMenuDialog(itemList : List<ContextMenuItem>, private val actionListener: (ContextMenuAction) -> Unit) : FullBottomSheetTransparent<FragmentContextMenuDialogBinding>() {
    override val layoutId: Int = R.layout.fragment_context_menu_dialog

    /**
     * Each select tap assigns a new list here, so the caller's list is left unchanged.
     */
    private var items = itemList
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.adapter = BinderAdapter(this)
        binding.list.layoutManager = LinearLayoutManager(binding.list.context, RecyclerView.VERTICAL, false)
        updateAdapter()
    }

    private fun buildBindingItems(): List<BindingClass<*>> =
        items.mapIndexedNotNull { index, menuItem ->
            val position = index + 1
            when (menuItem) {
                is ClickMenuItem -> {
                    ItemContextClickMenu().apply {
                        id = index.toLong()
                        setItem(menuItem)
                        setOnClick {
                            // This action carries no selected state, and the sheet closes as soon
                            // as the listener returns.
                            actionListener.invoke(ContextMenuAction(this@ContextMenuDialog, position, menuItem.key))
                            dismiss()
                        }
                    }
                }
                is SelectMenuItem -> {
                    ItemContextSelectMenu().apply {
                        id = index.toLong()
                        setItem(menuItem)
                        setOnClick {
                            // A radio row always reports true, even if it is already selected,
                            // while a checkbox row reports the opposite of its current state.
                            val newState = if (menuItem.isRadio) {
                                true
                            } else {
                                !menuItem.isSelected
                            }
                            actionListener.invoke(
                                ContextMenuAction(
                                    this@ContextMenuDialog,
                                    position,
                                    menuItem.key,
                                    newState
                                )
                            )
                            // Builds a new list in which the tapped item takes newState. For a
                            // radio tap, every other selected radio item in the whole list is
                            // cleared. Matching uses data-class equality, so an identical
                            // duplicate item changes too.
                            items = items.map { item ->
                                if (item == menuItem) {
                                    menuItem.copy(isSelected = newState)
                                } else if (menuItem.isRadio && item is SelectMenuItem && item.isRadio && item.isSelected) {
                                    item.copy(isSelected = false)
                                } else {
                                    item
                                }
                            }
                            // Rebuilds every row so the new selection shows, and the sheet stays
                            // open.
                            updateAdapter()
                        }
                    }
                }
                is HeaderMenuItem -> {
                    ItemContextHeaderMenu().apply {
                        id = index.toLong()
                        setItem(menuItem)
                    }
                }
                is ImageTextMenuItem -> {
                    ItemContextImageTextMenu().apply {
                        id = index.toLong()
                        setItem(menuItem)
                        setOnClick {
                            actionListener.invoke(ContextMenuAction(this@ContextMenuDialog, position, menuItem.key))
                            dismiss()
                        }
                    }
                }
                is DividerMenuItem -> {
                    ItemContextDividerMenu().apply {
                        id = index.toLong()
                        setItem(menuItem)
                    }
                }
                else -> null
            }
        }

    private fun updateAdapter() {
        // This only works after onViewCreated has installed the BinderAdapter.
        val adapter = binding.list.adapter as BinderAdapter
        adapter.set(buildBindingItems())
    }
}

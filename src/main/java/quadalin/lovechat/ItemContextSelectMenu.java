/*
 * Represents a selectable context menu entry: a SelectMenuItem and a click callback are stored
 * through setters that return this, and bind passes them to the binding's item and clickAction
 * variables.
 */
package quadalin.lovechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemContextSelectMenuBinding;
import quadalin.lovechat.ui.menu.SelectMenuItem;
import quadalin.telefake.R;

public class ItemContextSelectMenu extends BindingClass<ItemContextSelectMenuBinding> {
    protected SelectMenuItem item;
    protected Function0<Unit> onClick;

    @Override
    public int getLayoutId() {
        return R.layout.item_context_select_menu;
    }

    @Override
    public void bind(ItemContextSelectMenuBinding binding) {
        binding.setItem(item);
        binding.setClickAction(onClick);
    }

    public ItemContextSelectMenu setItem(SelectMenuItem item) {
        this.item = item;
        return this;
    }

    /**
     * Returning this lets calls chain, as in new
     * ItemContextSelectMenu().setItem(item).setOnClick(action).
     */
    public ItemContextSelectMenu setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
        return this;
    }
}

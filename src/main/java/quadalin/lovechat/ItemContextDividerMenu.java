/*
 * Represents a divider row in a context menu list; setItem stores the DividerMenuItem and returns
 * this for chaining, and bind passes the item to the generated binding as its item variable.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemContextDividerMenuBinding;
import quadalin.lovechat.ui.menu.DividerMenuItem;
import quadalin.telefake.R;

public class ItemContextDividerMenu extends BindingClass<ItemContextDividerMenuBinding> {
    protected DividerMenuItem item;

    @Override
    public int getLayoutId() {
        return R.layout.item_context_divider_menu;
    }

    @Override
    public void bind(ItemContextDividerMenuBinding binding) {
        binding.setItem(item);
    }

    public ItemContextDividerMenu setItem(DividerMenuItem item) {
        this.item = item;
        return this;
    }
}

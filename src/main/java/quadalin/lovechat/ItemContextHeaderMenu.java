/*
 * Represents a header row in a context menu list; the HeaderMenuItem stored by setItem, which
 * returns this for chaining, is passed to the binding's item variable by bind.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemContextHeaderMenuBinding;
import quadalin.lovechat.ui.menu.HeaderMenuItem;
import quadalin.telefake.R;

public class ItemContextHeaderMenu extends BindingClass<ItemContextHeaderMenuBinding> {
    protected HeaderMenuItem item;

    @Override
    public int getLayoutId() {
        return R.layout.item_context_header_menu;
    }

    @Override
    public void bind(ItemContextHeaderMenuBinding binding) {
        binding.setItem(item);
    }

    public ItemContextHeaderMenu setItem(HeaderMenuItem item) {
        this.item = item;
        return this;
    }
}

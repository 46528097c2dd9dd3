/*
 * Represents a clickable entry in a context menu list. A ClickMenuItem supplies its content and a
 * Function0 callback handles the click; both are set by chained setters and copied into the
 * binding by bind.
 */
package quadalin.lovechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemContextClickMenuBinding;
import quadalin.lovechat.ui.menu.ClickMenuItem;
import quadalin.telefake.R;

public class ItemContextClickMenu extends BindingClass<ItemContextClickMenuBinding> {
    protected ClickMenuItem item;
    protected Function0<Unit> onClick;

    @Override
    public int getLayoutId() {
        return R.layout.item_context_click_menu;
    }

    @Override
    public void bind(ItemContextClickMenuBinding binding) {
        binding.setMenuItem(item);
        binding.setClickCallback(onClick);
    }

    public ItemContextClickMenu setItem(ClickMenuItem item) {
        this.item = item;
        return this;
    }

    /**
     * Returns this so it can follow setItem in one chained expression.
     */
    public ItemContextClickMenu setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
        return this;
    }
}

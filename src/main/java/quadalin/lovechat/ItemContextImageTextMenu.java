/*
 * Represents a context menu entry backed by an ImageTextMenuItem and a click callback. Both are
 * stored by setters that return this and are copied into the generated binding by bind.
 */
package quadalin.lovechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemContextImageTextMenuBinding;
import quadalin.lovechat.ui.menu.ImageTextMenuItem;
import quadalin.telefake.R;

public class ItemContextImageTextMenu extends BindingClass<ItemContextImageTextMenuBinding> {
    protected ImageTextMenuItem item;
    protected Function0<Unit> onClick;

    @Override
    public int getLayoutId() {
        return R.layout.item_context_image_text_menu;
    }

    @Override
    public void bind(ItemContextImageTextMenuBinding binding) {
        binding.setItem(item);
        // The callback is bound under the name clickAction, the same variable name used by the
        // select menu and draft chat items.
        binding.setClickAction(onClick);
    }

    public ItemContextImageTextMenu setItem(ImageTextMenuItem item) {
        this.item = item;
        return this;
    }

    public ItemContextImageTextMenu setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
        return this;
    }
}

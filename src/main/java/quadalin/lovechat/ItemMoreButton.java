/*
 * Describes one more-screen button from a StringDesc label, a DrawableDesc icon and a no-argument
 * click action. Setters store each value and return this, so they chain in any order. bind pushes
 * the icon, the label as the binding's text, and the action.
 */
package quadalin.lovechat;

import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.desc.DrawableDesc;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemMoreButtonBinding;
import quadalin.telefake.R;

public class ItemMoreButton extends BindingClass<ItemMoreButtonBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_more_button;
    }

    /**
     * Unset descriptors stay null and are passed to the binding as null.
     */
    protected StringDesc label;
    protected DrawableDesc icon;
    protected Function0 onClick;

    public ItemMoreButton setIcon(DrawableDesc icon) {
        this.icon = icon;
        return this;
    }

    public ItemMoreButton setOnClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    public ItemMoreButton setLabel(StringDesc label) {
        this.label = label;
        return this;
    }

    @Override
    public void bind(ItemMoreButtonBinding binding) {
        binding.setIcon(icon);
        binding.setText(label);
        binding.setOnClick(onClick);
    }
}

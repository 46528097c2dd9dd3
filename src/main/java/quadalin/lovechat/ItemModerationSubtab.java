/*
 * Describes one moderation sub-tab: a StringDesc title, a selected flag and a no-argument click
 * action, each set through a chaining setter. bind writes selected into the binding's active
 * variable, title into its text variable and onClick unchanged.
 */
package quadalin.lovechat;

import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemModerationSubtabBinding;
import quadalin.telefake.R;

public class ItemModerationSubtab extends BindingClass<ItemModerationSubtabBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_moderation_subtab;
    }

    protected StringDesc title;
    /**
     * Left null when setSelected is never called, and bind forwards that null.
     */
    protected Boolean selected;
    protected Function0 onClick;

    public ItemModerationSubtab setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public ItemModerationSubtab setOnClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    public ItemModerationSubtab setTitle(StringDesc title) {
        this.title = title;
        return this;
    }

    @Override
    public void bind(ItemModerationSubtabBinding binding) {
        binding.setActive(selected);
        binding.setText(title);
        binding.setOnClick(onClick);
    }
}

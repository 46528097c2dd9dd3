/*
 * Describes one sandbox sub-tab: a StringDesc title, a selected flag and a no-argument click
 * action, stored by chaining setters. bind passes selected and title under the same names and
 * onClick as the binding's clickAction.
 */
package quadalin.lovechat;

import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemSandboxSubtabBinding;
import quadalin.telefake.R;

public class ItemSandboxSubtab extends BindingClass<ItemSandboxSubtabBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_sandbox_subtab;
    }

    protected StringDesc title;
    /**
     * Boxed Boolean, so an unset flag reaches the binding as null.
     */
    protected Boolean selected;
    protected Function0 onClick;

    public ItemSandboxSubtab setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public ItemSandboxSubtab setOnClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    public ItemSandboxSubtab setTitle(StringDesc title) {
        this.title = title;
        return this;
    }

    @Override
    public void bind(ItemSandboxSubtabBinding binding) {
        binding.setSelected(selected);
        binding.setTitle(title);
        binding.setClickAction(onClick);
    }
}

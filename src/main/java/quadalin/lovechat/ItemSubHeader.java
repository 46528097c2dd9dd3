/*
 * Shows a sub-header: setTitle stores a StringDesc and returns this for chaining, and bind passes
 * it to the binding's desc variable, the only value this item binds.
 */
package quadalin.lovechat;

import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemSubHeaderBinding;
import quadalin.telefake.R;

public class ItemSubHeader extends BindingClass<ItemSubHeaderBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_sub_header;
    }

    protected StringDesc title;

    public ItemSubHeader setTitle(StringDesc title) {
        this.title = title;
        return this;
    }

    @Override
    public void bind(ItemSubHeaderBinding binding) {
        binding.setDesc(title);
    }
}

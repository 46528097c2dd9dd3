/*
 * Shows a section header on the more screen: setTitle stores a StringDesc and returns this, and
 * bind passes it to the binding's desc variable, null if setTitle never ran.
 */
package quadalin.lovechat;

import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemMoreHeaderBinding;
import quadalin.telefake.R;

public class ItemMoreHeader extends BindingClass<ItemMoreHeaderBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_more_header;
    }

    protected StringDesc title;

    public ItemMoreHeader setTitle(StringDesc title) {
        this.title = title;
        return this;
    }

    @Override
    public void bind(ItemMoreHeaderBinding binding) {
        binding.setDesc(title);
    }
}

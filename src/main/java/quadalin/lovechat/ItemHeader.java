/*
 * Represents a header row whose title is a StringDesc; a chained setter stores the title, and bind
 * passes it unchanged to the binding's title variable.
 */
package quadalin.lovechat;

import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemHeaderBinding;
import quadalin.telefake.R;

public class ItemHeader extends BindingClass<ItemHeaderBinding> {

    protected StringDesc title;

    @Override
    public int getLayoutId() {
        return R.layout.item_header;
    }

    @Override
    public void bind(ItemHeaderBinding binding) {
        binding.setTitle(title);
    }

    public ItemHeader setTitle(StringDesc title) {
        this.title = title;
        return this;
    }
}

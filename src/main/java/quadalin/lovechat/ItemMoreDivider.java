/*
 * Supplies the more-screen divider layout only; bind has nothing to set, so all instances are
 * interchangeable.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemMoreDividerBinding;
import quadalin.telefake.R;

public class ItemMoreDivider extends BindingClass<ItemMoreDividerBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_more_divider;
    }

    @Override
    public void bind(ItemMoreDividerBinding binding) {
    }
}

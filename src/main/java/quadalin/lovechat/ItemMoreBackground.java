/*
 * Supplies only the more-screen background layout; bind sets nothing, so the item carries no
 * per-instance data and every instance binds identically.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemMoreBackgroundBinding;
import quadalin.telefake.R;

public class ItemMoreBackground extends BindingClass<ItemMoreBackgroundBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_more_background;
    }

    @Override
    public void bind(ItemMoreBackgroundBinding binding) {
    }
}

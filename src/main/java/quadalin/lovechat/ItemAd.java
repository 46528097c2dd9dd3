/*
 * Supplies the ad list item layout resource; bind sets no variables on the binding.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemAdBinding;
import quadalin.telefake.R;

public class ItemAd extends BindingClass<ItemAdBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.item_ad;
    }

    @Override
    public void bind(ItemAdBinding binding) {
    }
}

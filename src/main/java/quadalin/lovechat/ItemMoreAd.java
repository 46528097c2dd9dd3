/*
 * Fills the ad row of the more screen from three Boolean flags and a click action. bind maps
 * adClosable to disabled, adLoaded to checked, adVisible to visible and onAdClick to the click
 * variable.
 */
package quadalin.lovechat;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemMoreAdBinding;
import quadalin.telefake.R;

public class ItemMoreAd extends BindingClass<ItemMoreAdBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_more_ad;
    }

    protected Boolean adLoaded;
    protected Boolean adVisible;
    protected Boolean adClosable;
    protected Function0 onAdClick;

    @Override
    public void bind(ItemMoreAdBinding binding) {
        binding.setDisabled(adClosable);
        binding.setChecked(adLoaded);
        binding.setVisible(adVisible);
        binding.setOnClick(onAdClick);
    }
}

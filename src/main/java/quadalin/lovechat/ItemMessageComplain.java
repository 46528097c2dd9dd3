/*
 * Builds a list item for the complain message layout: setClickAction stores a no-argument callback
 * and returns this for chaining, and bind hands that callback to the binding's click callback
 * variable.
 */
package quadalin.lovechat;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemMessageComplainBinding;
import quadalin.telefake.R;

public class ItemMessageComplain extends BindingClass<ItemMessageComplainBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_message_complain;
    }

    protected Function0 clickAction;

    public ItemMessageComplain setClickAction(Function0 clickAction) {
        this.clickAction = clickAction;
        return this;
    }

    @Override
    public void bind(ItemMessageComplainBinding binding) {
        binding.setClickCallback(clickAction);
    }
}

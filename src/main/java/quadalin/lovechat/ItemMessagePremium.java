/*
 * Fills the premium message layout: bind passes the stored no-argument clickAction to the
 * binding's callback variable, so the layout receives whatever function that field holds at bind
 * time.
 */
package quadalin.lovechat;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemMessagePremiumBinding;
import quadalin.telefake.R;

public class ItemMessagePremium extends BindingClass<ItemMessagePremiumBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_message_premium;
    }

    protected Function0 clickAction;

    @Override
    public void bind(ItemMessagePremiumBinding binding) {
        binding.setCallback(clickAction);
    }
}

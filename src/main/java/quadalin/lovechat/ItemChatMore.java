/*
 * Represents a list item that carries only a click callback: setOnClick stores it and returns this
 * for chaining, and bind passes it to the binding's click callback variable.
 */
package quadalin.lovechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemChatMoreBinding;
import quadalin.telefake.R;

public class ItemChatMore extends BindingClass<ItemChatMoreBinding> {

    protected Function0<Unit> onClick;

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_more;
    }

    @Override
    public void bind(ItemChatMoreBinding binding) {
        binding.setClickCallback(onClick);
    }

    public ItemChatMore setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
        return this;
    }
}

/*
 * Fills the outgoing-message layout from a ChatMessage: setMessage stores it and returns this for
 * chaining, and bind pushes the stored message and click listener into the binding's variables.
 */
package quadalin.lovechat;

import android.view.View;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemMessageOutgoingBinding;
import quadalin.lovechat.db.room.entity.ChatMessage;
import quadalin.telefake.R;

public class ItemMessageOutgoing extends BindingClass<ItemMessageOutgoingBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_message_outgoing;
    }

    protected ChatMessage message;
    protected View.OnClickListener clickListener;

    public ItemMessageOutgoing setMessage(ChatMessage message) {
        this.message = message;
        return this;
    }

    /**
     * Bind reads the fields at call time, so setMessage must run before bind for the message to
     * reach the binding.
     */
    @Override
    public void bind(ItemMessageOutgoingBinding binding) {
        binding.setMessage(message);
        binding.setClickListener(clickListener);
    }
}

/*
 * Fills the incoming-message layout from a ChatMessage: setMessage stores the message and returns
 * this so calls can chain, and bind copies the stored message and click listener into the binding.
 */
package quadalin.lovechat;

import android.view.View;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemMessageIncomingBinding;
import quadalin.lovechat.db.room.entity.ChatMessage;
import quadalin.telefake.R;

public class ItemMessageIncoming extends BindingClass<ItemMessageIncomingBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_message_incoming;
    }

    protected ChatMessage message;
    protected View.OnClickListener clickListener;

    public ItemMessageIncoming setMessage(ChatMessage message) {
        this.message = message;
        return this;
    }

    /**
     * A field left unset reaches the binding as null, since bind forwards each value without
     * checks.
     */
    @Override
    public void bind(ItemMessageIncomingBinding binding) {
        binding.setMessage(message);
        binding.setClickListener(clickListener);
    }
}

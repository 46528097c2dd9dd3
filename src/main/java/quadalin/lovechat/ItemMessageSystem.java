/*
 * Fills the system-message layout from a ChatMessage: setMessage stores it and returns this for
 * chaining, and bind copies the message and click listener into the binding.
 */
package quadalin.lovechat;

import android.view.View;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemMessageSystemBinding;
import quadalin.lovechat.db.room.entity.ChatMessage;
import quadalin.telefake.R;

public class ItemMessageSystem extends BindingClass<ItemMessageSystemBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_message_system;
    }

    protected ChatMessage message;
    protected View.OnClickListener clickListener;

    public ItemMessageSystem setMessage(ChatMessage message) {
        this.message = message;
        return this;
    }

    /**
     * Each call re-sends both values, so binding again after setMessage passes the new message
     * through.
     */
    @Override
    public void bind(ItemMessageSystemBinding binding) {
        binding.setMessage(message);
        binding.setClickListener(clickListener);
    }
}

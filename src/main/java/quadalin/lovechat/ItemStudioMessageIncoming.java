/*
 * Fills an incoming message row in the studio view from a ChatMessage, a selected flag and a
 * no-argument click action. Each is set by a setter that returns this for chaining. bind forwards
 * the message, the selected flag, the action as clickAction and the View listener field as
 * clickListener.
 */
package quadalin.lovechat;

import android.view.View;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemStudioMessageIncomingBinding;
import quadalin.lovechat.db.room.entity.ChatMessage;
import quadalin.telefake.R;

public class ItemStudioMessageIncoming extends BindingClass<ItemStudioMessageIncomingBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_studio_message_incoming;
    }

    protected ChatMessage message;
    /**
     * Boxed Boolean: never calling setSelected leaves it null, which bind forwards.
     */
    protected Boolean selected;
    protected Function0 onClick;
    protected View.OnClickListener clickListener;

    public ItemStudioMessageIncoming setMessage(ChatMessage message) {
        this.message = message;
        return this;
    }

    public ItemStudioMessageIncoming setOnClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    public ItemStudioMessageIncoming setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    @Override
    public void bind(ItemStudioMessageIncomingBinding binding) {
        binding.setClickAction(onClick);
        binding.setMessage(message);
        binding.setClickListener(clickListener);
        binding.setSelected(selected);
    }
}

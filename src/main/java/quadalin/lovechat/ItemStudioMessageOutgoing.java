/*
 * Fills an outgoing message row in the studio view from a ChatMessage, a selected flag and a
 * no-argument click action set through chaining setters. bind maps onClick to the binding's
 * callback and selected to active. It passes the message and the View listener field under their
 * own names.
 */
package quadalin.lovechat;

import android.view.View;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemStudioMessageOutgoingBinding;
import quadalin.lovechat.db.room.entity.ChatMessage;
import quadalin.telefake.R;

public class ItemStudioMessageOutgoing extends BindingClass<ItemStudioMessageOutgoingBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_studio_message_outgoing;
    }

    protected ChatMessage message;
    protected Boolean selected;
    protected Function0 onClick;
    protected View.OnClickListener clickListener;

    public ItemStudioMessageOutgoing setMessage(ChatMessage message) {
        this.message = message;
        return this;
    }

    public ItemStudioMessageOutgoing setOnClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    public ItemStudioMessageOutgoing setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    /**
     * Fields are read when bind runs, so setters called afterwards take effect only on the next
     * bind.
     */
    @Override
    public void bind(ItemStudioMessageOutgoingBinding binding) {
        binding.setCallback(onClick);
        binding.setMessage(message);
        binding.setClickListener(clickListener);
        binding.setActive(selected);
    }
}

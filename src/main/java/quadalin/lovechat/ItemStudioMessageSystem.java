/*
 * Fills a system message row in the studio view from a ChatMessage, a selected flag and a
 * no-argument click action set through chaining setters. bind maps onClick to the binding's
 * callback and selected to active. It passes the message and the View listener field under their
 * own names.
 */
package quadalin.lovechat;

import android.view.View;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemStudioMessageSystemBinding;
import quadalin.lovechat.db.room.entity.ChatMessage;
import quadalin.telefake.R;

public class ItemStudioMessageSystem extends BindingClass<ItemStudioMessageSystemBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_studio_message_system;
    }

    protected ChatMessage message;
    protected Boolean selected;
    protected Function0 onClick;
    protected View.OnClickListener clickListener;

    public ItemStudioMessageSystem setMessage(ChatMessage message) {
        this.message = message;
        return this;
    }

    public ItemStudioMessageSystem setOnClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    public ItemStudioMessageSystem setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    /**
     * An unset selected flag reaches active as null, and an unset onClick reaches callback as
     * null.
     */
    @Override
    public void bind(ItemStudioMessageSystemBinding binding) {
        binding.setCallback(onClick);
        binding.setMessage(message);
        binding.setClickListener(clickListener);
        binding.setActive(selected);
    }
}

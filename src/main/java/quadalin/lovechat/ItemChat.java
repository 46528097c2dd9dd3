/*
 * Describes a chat list item built from a Room Chat entity, with separate click and long-click
 * callbacks that are set by chained setters and copied into the generated binding by bind.
 */
package quadalin.lovechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemChatBinding;
import quadalin.lovechat.db.room.entity.Chat;
import quadalin.telefake.R;

public class ItemChat extends BindingClass<ItemChatBinding> {
    protected Chat chat;
    protected Function0<Unit> onClick;
    protected Function0<Unit> onLongClick;

    @Override
    public int getLayoutId() {
        return R.layout.item_chat;
    }

    @Override
    public void bind(ItemChatBinding binding) {
        binding.setChat(chat);
        // Each callback goes to its own binding variable, so setOnClick and setOnLongClick do not
        // overwrite each other.
        binding.setOnLongClickCallback(onLongClick);
        binding.setOnClickCallback(onClick);
    }

    public ItemChat setChat(Chat chat) {
        this.chat = chat;
        return this;
    }

    public ItemChat setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
        return this;
    }

    public ItemChat setOnLongClick(Function0<Unit> onLongClick) {
        this.onLongClick = onLongClick;
        return this;
    }
}

/*
 * Fills a chat row on a profile from a CommonChat and a no-argument click action. Both setters
 * return this for chaining, and bind passes the chat through and the action as the binding's
 * onClickAction.
 */
package quadalin.lovechat;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemProfileChatBinding;
import quadalin.lovechat.model.entity.CommonChat;
import quadalin.telefake.R;

public class ItemProfileChat extends BindingClass<ItemProfileChatBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_profile_chat;
    }

    protected CommonChat chat;
    protected Function0 onClick;

    public ItemProfileChat setChat(CommonChat chat) {
        this.chat = chat;
        return this;
    }

    public ItemProfileChat setOnClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    /**
     * Values are read only when this runs, so set both before binding.
     */
    @Override
    public void bind(ItemProfileChatBinding binding) {
        binding.setChat(chat);
        binding.setOnClickAction(onClick);
    }
}

/*
 * Fills a published-chat row from a UserChat and a no-argument click action; each setter stores
 * its value and returns this for chaining. bind passes the chat as is and the action as the
 * binding's onClickAction.
 */
package quadalin.lovechat;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemPublishedChatBinding;
import quadalin.lovechat.model.entity.UserChat;
import quadalin.telefake.R;

public class ItemPublishedChat extends BindingClass<ItemPublishedChatBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_published_chat;
    }

    /**
     * Null until setChat runs, and bind forwards it as null.
     */
    protected UserChat chat;
    protected Function0 onClick;

    public ItemPublishedChat setChat(UserChat chat) {
        this.chat = chat;
        return this;
    }

    public ItemPublishedChat setOnClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    @Override
    public void bind(ItemPublishedChatBinding binding) {
        binding.setChat(chat);
        binding.setOnClickAction(onClick);
    }
}

/*
 * Represents a draft chat list item: setDraftChat and setOnClick store a DraftChat and a click
 * callback, and bind passes them to the binding's item and clickAction variables.
 */
package quadalin.lovechat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemDraftChatBinding;
import quadalin.lovechat.model.entity.DraftChat;
import quadalin.telefake.R;

public class ItemDraftChat extends BindingClass<ItemDraftChatBinding> {

    protected Function0<Unit> onClick;
    protected DraftChat draftChat;

    @Override
    public int getLayoutId() {
        return R.layout.item_draft_chat;
    }

    @Override
    public void bind(ItemDraftChatBinding binding) {
        // The draft is bound under the generic item variable rather than a draftChat-named one, so
        // layout expressions refer to it as item.
        binding.setItem(draftChat);
        binding.setClickAction(onClick);
    }

    public ItemDraftChat setDraftChat(DraftChat draftChat) {
        this.draftChat = draftChat;
        return this;
    }

    public ItemDraftChat setOnClick(Function0<Unit> onClick) {
        this.onClick = onClick;
        return this;
    }
}

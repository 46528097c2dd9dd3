/*
 * Builds a moderation list row for a ServerChat, with text fields, a selection flag and separate
 * item and avatar click callbacks. Setters store each value and return this for chaining. bind
 * maps every stored field onto a binding variable whose name often differs from the field's.
 */
package quadalin.lovechat;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemModerationChatBinding;
import quadalin.lovechat.model.entity.ServerChat;
import quadalin.telefake.R;

public class ItemModerationChat extends BindingClass<ItemModerationChatBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_moderation_chat;
    }

    protected ServerChat chat;
    protected String reason;
    protected String note;
    /**
     * Boxed Boolean, so an item built without setSelected passes null rather than false.
     */
    protected Boolean selected;
    protected String status;
    protected Function0 onItemClick;
    protected Function0 onAvatarClick;

    public ItemModerationChat setChat(ServerChat chat) {
        this.chat = chat;
        return this;
    }

    public ItemModerationChat setReason(String reason) {
        this.reason = reason;
        return this;
    }

    public ItemModerationChat setNote(String note) {
        this.note = note;
        return this;
    }

    public ItemModerationChat setSelected(Boolean selected) {
        this.selected = selected;
        return this;
    }

    public ItemModerationChat setStatus(String status) {
        this.status = status;
        return this;
    }

    public ItemModerationChat setOnItemClick(Function0 onItemClick) {
        this.onItemClick = onItemClick;
        return this;
    }

    public ItemModerationChat setOnAvatarClick(Function0 onAvatarClick) {
        this.onAvatarClick = onAvatarClick;
        return this;
    }

    /**
     * Mapping used here: reason becomes title, note becomes subtitle, selected becomes online and
     * status becomes time; chat and both click callbacks keep their names.
     */
    @Override
    public void bind(ItemModerationChatBinding binding) {
        binding.setTitle(reason);
        binding.setOnItemClick(onItemClick);
        binding.setOnAvatarClick(onAvatarClick);
        binding.setChat(chat);
        binding.setSubtitle(note);
        binding.setOnline(selected);
        binding.setTime(status);
    }
}

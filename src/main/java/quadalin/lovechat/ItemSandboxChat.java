/*
 * Fills a sandbox chat row from a SandboxChat, a DrawableDesc icon and two click handlers. Setters
 * store one value each and return this so calls chain. bind writes the icon, the chat, the Kotlin
 * Function0 as clickAction and the Android View.OnClickListener as clickListener.
 */
package quadalin.lovechat;

import android.view.View;

import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.desc.DrawableDesc;
import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemSandboxChatBinding;
import quadalin.lovechat.model.entity.SandboxChat;
import quadalin.telefake.R;

public class ItemSandboxChat extends BindingClass<ItemSandboxChatBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_sandbox_chat;
    }

    protected SandboxChat chat;
    protected DrawableDesc icon;
    /**
     * Two click paths coexist: this no-argument function and the View listener below go to
     * different binding variables, and either can be left null independently.
     */
    protected Function0 onClick;
    protected View.OnClickListener clickListener;

    public ItemSandboxChat setIcon(DrawableDesc icon) {
        this.icon = icon;
        return this;
    }

    public ItemSandboxChat setChat(SandboxChat chat) {
        this.chat = chat;
        return this;
    }

    public ItemSandboxChat setOnClick(Function0 onClick) {
        this.onClick = onClick;
        return this;
    }

    public ItemSandboxChat setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public void bind(ItemSandboxChatBinding binding) {
        binding.setIcon(icon);
        binding.setChat(chat);
        binding.setClickAction(onClick);
        binding.setClickListener(clickListener);
    }
}

/*
 * Backs the newer catalog chat list item, copying a chat wrapper, a selection flag and two click
 * listeners into the generated binding on bind.
 */
package quadalin.lovechat;

import android.view.View;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemCatalogChatNewBinding;
import quadalin.lovechat.feature.catalog.CatalogChatWrapper;
import quadalin.telefake.R;

public class ItemCatalogChatNew extends BindingClass<ItemCatalogChatNewBinding> {
    protected CatalogChatWrapper chat;

    protected Boolean selected;

    protected View.OnClickListener clickListener;
    protected View.OnClickListener moreClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.item_catalog_chat_new;
    }

    @Override
    public void bind(ItemCatalogChatNewBinding binding) {
        binding.setChatWrapper(chat);
        binding.setSelected(selected);
        // clickListener is wired to the binding's secondary click listener and moreClickListener
        // to its primary one, so the field names do not line up with the binding's primary and
        // secondary slots.
        binding.setSecondaryClickListener(clickListener);
        binding.setPrimaryClickListener(moreClickListener);
    }

    public ItemCatalogChatNew setChat(CatalogChatWrapper chat) {
        this.chat = chat;
        return this;
    }

    public ItemCatalogChatNew setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}

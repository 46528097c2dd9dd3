/*
 * Holds the data for a catalog chat list item: a chat wrapper, a text string and a click listener.
 * Each is set by a setter that returns this, so calls chain, as in new
 * ItemCatalogChat().setChat(c).setText(t).setClickListener(l).
 */
package quadalin.lovechat;

import android.view.View;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemCatalogChatBinding;
import quadalin.lovechat.feature.catalog.CatalogChatWrapper;
import quadalin.telefake.R;

public class ItemCatalogChat extends BindingClass<ItemCatalogChatBinding> {

    protected CatalogChatWrapper chat;
    protected String text;
    protected View.OnClickListener clickListener;

    @Override
    public int getLayoutId() {
        return R.layout.item_catalog_chat;
    }

    /**
     * bind copies each field as it stands, so any field not set beforehand reaches the binding as
     * null.
     */
    @Override
    public void bind(ItemCatalogChatBinding binding) {
        binding.setText(text);
        binding.setChatWrapper(chat);
        binding.setListener(clickListener);
    }

    public ItemCatalogChat setChat(CatalogChatWrapper chat) {
        this.chat = chat;
        return this;
    }

    public ItemCatalogChat setText(String text) {
        this.text = text;
        return this;
    }

    public ItemCatalogChat setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }
}

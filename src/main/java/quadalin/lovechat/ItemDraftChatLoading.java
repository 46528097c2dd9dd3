/*
 * Supplies the layout for a loading row in the draft chat list; bind sets nothing because the
 * class holds no data.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemDraftChatLoadingBinding;
import quadalin.telefake.R;

public class ItemDraftChatLoading extends BindingClass<ItemDraftChatLoadingBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.item_draft_chat_loading;
    }

    @Override
    public void bind(ItemDraftChatLoadingBinding binding) {
    }
}

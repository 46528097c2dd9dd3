/*
 * Supplies the share-chat bottom sheet layout resource; bind is empty, so this class sets no
 * variables on the generated binding.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentShareChatBottomSheetBinding;
import quadalin.telefake.R;

public class FragmentShareChatBottomSheet extends BindingClass<FragmentShareChatBottomSheetBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_share_chat_bottom_sheet;
    }

    @Override
    public void bind(FragmentShareChatBottomSheetBinding binding) {
    }
}

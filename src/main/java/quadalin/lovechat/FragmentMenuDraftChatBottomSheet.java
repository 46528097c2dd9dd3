/*
 * Points the binding framework at the draft chat menu bottom sheet layout; bind does no work, so
 * the layout receives no variables from this class.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentMenuDraftChatBottomSheetBinding;
import quadalin.telefake.R;

public class FragmentMenuDraftChatBottomSheet extends BindingClass<FragmentMenuDraftChatBottomSheetBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_menu_draft_chat_bottom_sheet;
    }

    @Override
    public void bind(FragmentMenuDraftChatBottomSheetBinding binding) {

    }
}

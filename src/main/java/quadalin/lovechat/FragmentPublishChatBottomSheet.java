/*
 * Supplies the publish-chat bottom sheet layout resource; the empty bind sets no binding
 * variables, so the layout relies on nothing from this class.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentPublishChatBottomSheetBinding;
import quadalin.telefake.R;

public class FragmentPublishChatBottomSheet extends BindingClass<FragmentPublishChatBottomSheetBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_chat_bottom_sheet;
    }

    @Override
    public void bind(FragmentPublishChatBottomSheetBinding binding) {
    }
}

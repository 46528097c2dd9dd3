/*
 * Connects the preview chat dialog layout to its view model: getLayoutId returns the layout
 * resource and bind copies the protected PreviewChatViewModel field into the generated binding.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentPreviewChatDialogBinding;
import quadalin.lovechat.feature.preview.PreviewChatViewModel;
import quadalin.telefake.R;

public class FragmentPreviewChatDialog extends BindingClass<FragmentPreviewChatDialogBinding> {
    protected PreviewChatViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_preview_chat_dialog;
    }

    @Override
    public void bind(FragmentPreviewChatDialogBinding binding) {
        binding.setViewModel(viewModel);
    }
}

/*
 * Describes the comment chat dialog for the binding framework: getLayoutId names its layout
 * resource, and bind passes the held CommentChatViewModel into the generated binding as its view
 * model.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentCommentChatDialogBinding;
import quadalin.lovechat.feature.comment.CommentChatViewModel;
import quadalin.telefake.R;

public class FragmentCommentChatDialog extends BindingClass<FragmentCommentChatDialogBinding> {
    protected CommentChatViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_comment_chat_dialog;
    }

    @Override
    public void bind(FragmentCommentChatDialogBinding binding) {
        binding.setViewModel(viewModel);
    }
}

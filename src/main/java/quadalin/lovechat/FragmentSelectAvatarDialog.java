/*
 * Binds the avatar selection dialog: getLayoutId returns the dialog layout, and bind hands the
 * protected SelectAvatarViewModel to the generated binding, whose layout reads it as its view
 * model.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentSelectAvatarDialogBinding;
import quadalin.lovechat.feature.add.dialog.avatar.SelectAvatarViewModel;
import quadalin.telefake.R;

public class FragmentSelectAvatarDialog extends BindingClass<FragmentSelectAvatarDialogBinding> {
    protected SelectAvatarViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_avatar_dialog;
    }

    @Override
    public void bind(FragmentSelectAvatarDialogBinding binding) {
        binding.setViewModel(viewModel);
    }
}

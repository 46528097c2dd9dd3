/*
 * Connects the subscribers dialog layout with its view model: getLayoutId names the layout
 * resource, and bind sets the protected SubscribersViewModel on the generated binding.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentSubscribersDialogBinding;
import quadalin.lovechat.feature.subscribers.SubscribersViewModel;
import quadalin.telefake.R;

public class FragmentSubscribersDialog extends BindingClass<FragmentSubscribersDialogBinding> {
    protected SubscribersViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_subscribers_dialog;
    }

    @Override
    public void bind(FragmentSubscribersDialogBinding binding) {
        binding.setViewModel(viewModel);
    }
}

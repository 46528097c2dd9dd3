/*
 * Gives the More screen's layout resource and, when bound, passes the protected MoreViewModel
 * field to the generated binding so layout expressions can read from it.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentMoreBinding;
import quadalin.lovechat.feature.more.MoreViewModel;
import quadalin.telefake.R;

public class FragmentMore extends BindingClass<FragmentMoreBinding> {
    protected MoreViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_more;
    }

    @Override
    public void bind(FragmentMoreBinding binding) {
        binding.setViewModel(viewModel);
    }
}

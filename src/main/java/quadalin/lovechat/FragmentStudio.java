/*
 * Returns the studio screen's layout resource and, on bind, passes the protected StudioViewModel
 * field to the generated binding as its view model variable.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentStudioBinding;
import quadalin.lovechat.feature.studio.StudioViewModel;
import quadalin.telefake.R;

public class FragmentStudio extends BindingClass<FragmentStudioBinding> {
    protected StudioViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_studio;
    }

    @Override
    public void bind(FragmentStudioBinding binding) {
        binding.setViewModel(viewModel);
    }
}

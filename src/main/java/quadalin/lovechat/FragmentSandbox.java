/*
 * Describes the sandbox screen for the binding framework, returning its layout resource and
 * copying the protected SandboxViewModel field into the generated binding on bind.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentSandboxBinding;
import quadalin.lovechat.feature.sandbox.SandboxViewModel;
import quadalin.telefake.R;

public class FragmentSandbox extends BindingClass<FragmentSandboxBinding> {
    protected SandboxViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sandbox;
    }

    @Override
    public void bind(FragmentSandboxBinding binding) {
        binding.setViewModel(viewModel);
    }
}

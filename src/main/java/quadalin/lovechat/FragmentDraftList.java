/*
 * Maps the draft list screen to its layout and, on bind, hands the DraftListViewModel held in the
 * protected field to the generated binding as its view model.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentDraftListBinding;
import quadalin.lovechat.feature.studio.draft.DraftListViewModel;
import quadalin.telefake.R;

public class FragmentDraftList extends BindingClass<FragmentDraftListBinding> {
    protected DraftListViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_draft_list;
    }

    @Override
    public void bind(FragmentDraftListBinding binding) {
        binding.setViewModel(viewModel);
    }
}

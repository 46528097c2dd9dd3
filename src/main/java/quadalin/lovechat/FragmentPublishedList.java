/*
 * Ties the published chats list layout to its view model: getLayoutId names the layout, and bind
 * sets the protected PublishedListViewModel as the binding's view model variable.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentPublishedListBinding;
import quadalin.lovechat.feature.studio.published.PublishedListViewModel;
import quadalin.telefake.R;

public class FragmentPublishedList extends BindingClass<FragmentPublishedListBinding> {
    protected PublishedListViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_published_list;
    }

    @Override
    public void bind(FragmentPublishedListBinding binding) {
        binding.setViewModel(viewModel);
    }
}

/*
 * Feeds the shared chat install bottom sheet: bind copies the product to show, plus two click
 * listeners (one for dismissing and one for installing), into the generated binding.
 */
package quadalin.lovechat;

import android.view.View;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentSharedChatInstallBottomSheetBinding;
import quadalin.lovechat.model.entity.SharedChatProduct;
import quadalin.telefake.R;

public class FragmentSharedChatInstallBottomSheet extends BindingClass<FragmentSharedChatInstallBottomSheetBinding> {

    protected SharedChatProduct product;
    /**
     * The two listeners go to separate binding variables, so dismiss clicks and install clicks can
     * run different code.
     */
    protected View.OnClickListener dismissListener;

    protected View.OnClickListener installListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shared_chat_install_bottom_sheet;
    }

    @Override
    public void bind(FragmentSharedChatInstallBottomSheetBinding binding) {
        binding.setProduct(product);
        binding.setDismissListener(dismissListener);
        binding.setInstallListener(installListener);
    }
}

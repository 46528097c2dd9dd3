/*
 * Supplies the context menu dialog layout resource; bind sets nothing, so the layout gets no
 * variables from this class.
 */
package quadalin.lovechat;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.FragmentContextMenuDialogBinding;
import quadalin.telefake.R;

public class FragmentContextMenuDialog extends BindingClass<FragmentContextMenuDialogBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_context_menu_dialog;
    }

    @Override
    public void bind(FragmentContextMenuDialogBinding binding) {
    }
}

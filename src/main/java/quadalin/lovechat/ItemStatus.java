/*
 * Shows a status line: bind sends the StringDesc text as the binding's statusText and the visible
 * flag as its loading variable.
 */
package quadalin.lovechat;

import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemStatusBinding;
import quadalin.telefake.R;

/**
 * Single status item
 */
public class ItemStatus extends BindingClass<ItemStatusBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_status;
    }

    protected StringDesc text;
    /**
     * Left unset, it reaches the binding's loading variable as null.
     */
    protected Boolean visible;

    @Override
    public void bind(ItemStatusBinding binding) {
        binding.setLoading(visible);
        binding.setStatusText(text);
    }
}

/*
 * Represents a row that pairs a header with a value. Both are StringDesc objects stored by chained
 * setters and copied into the generated binding by bind.
 */
package quadalin.lovechat;

import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemHeaderAndValueBinding;
import quadalin.telefake.R;

public class ItemHeaderAndValue extends BindingClass<ItemHeaderAndValueBinding> {

    protected StringDesc value;

    protected StringDesc header;

    @Override
    public int getLayoutId() {
        return R.layout.item_header_and_value;
    }

    @Override
    public void bind(ItemHeaderAndValueBinding binding) {
        // Header and value go to separate binding variables; a field that was never set is passed
        // as null.
        binding.setHeader(header);
        binding.setValue(value);
    }

    public ItemHeaderAndValue setHeader(StringDesc header) {
        this.header = header;
        return this;
    }

    public ItemHeaderAndValue setValue(StringDesc value) {
        this.value = value;
        return this;
    }
}

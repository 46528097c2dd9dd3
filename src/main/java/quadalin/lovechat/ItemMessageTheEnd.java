/*
 * Configures the closing item of a message list with a LiveData source, visibility and enabled
 * flags and four no-argument actions. Each setter stores one value and returns this, so a caller
 * can chain them before bind. bind then writes all seven values into the binding in one pass.
 */
package quadalin.lovechat;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;

import quadalin.binderadapter.generate.BindingClass;
import quadalin.lovechat.databinding.ItemMessageTheEndBinding;
import quadalin.telefake.R;

public class ItemMessageTheEnd extends BindingClass<ItemMessageTheEndBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.item_message_the_end;
    }

    /**
     * Raw LiveData with no type argument, so nothing here checks what element type the binding
     * receives.
     */
    protected LiveData dataSource;
    /**
     * These boxed Boolean flags stay null until their setters run, and bind forwards that null
     * unchanged.
     */
    protected Boolean visible;
    protected Boolean enabled;

    protected Function0 primaryAction;
    protected Function0 secondaryAction;
    protected Function0 quaternaryAction;
    protected Function0 tertiaryAction;

    public ItemMessageTheEnd setDataSource(LiveData ds) {
        this.dataSource = ds;
        return this;
    }

    public ItemMessageTheEnd setVisible(Boolean visible) {
        this.visible = visible;
        return this;
    }

    public ItemMessageTheEnd setEnabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ItemMessageTheEnd setPrimaryAction(Function0 primaryAction) {
        this.primaryAction = primaryAction;
        return this;
    }

    public ItemMessageTheEnd setSecondaryAction(Function0 secondaryAction) {
        this.secondaryAction = secondaryAction;
        return this;
    }

    public ItemMessageTheEnd setQuaternaryAction(Function0 quaternaryAction) {
        this.quaternaryAction = quaternaryAction;
        return this;
    }

    public ItemMessageTheEnd setTertiaryAction(Function0 tertiaryAction) {
        this.tertiaryAction = tertiaryAction;
        return this;
    }

    /**
     * The binding variable names differ from the field names, so match each action to its slot by
     * these lines rather than by name.
     */
    @Override
    public void bind(ItemMessageTheEndBinding binding) {
        binding.setSecondaryClick(primaryAction);
        binding.setFirstClick(secondaryAction);
        binding.setTertiaryClick(tertiaryAction);
        binding.setLiveData(dataSource);
        binding.setEnabled(enabled);
        binding.setVisible(visible);
        binding.setQuaternaryClick(quaternaryAction);
    }
}

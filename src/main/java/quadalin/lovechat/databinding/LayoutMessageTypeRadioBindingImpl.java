/*
 * Keeps selectedType and the radio group's checked button in sync in both directions.
 * setSelectedType marks bit 0x1 and rebinds, which checks the button whose id it holds. The first
 * full bind (0x2) also installs checkedChange, which writes the checked id back through
 * setSelectedType on each selection. RadioGroupBindingAdapter.setCheckedButton skips check() when
 * that id is already checked, so the write-back's rebind does not start another change.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import quadalin.telefake.R;

public class LayoutMessageTypeRadioBindingImpl extends LayoutMessageTypeRadioBinding  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The three buttons carry no binding tags, so they are found by id: incoming in slot 1, system
     * in 2, outgoing in 3; slot 0 is the group itself.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.incoming, 1);
        viewIdMap.put(R.id.system, 2);
        viewIdMap.put(R.id.outgoing, 3);
    }
    // writes the checked button id back into selectedType
    private InverseBindingListener checkedChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            // RadioGroup returns -1 when no button is checked, so selectedType can become -1.
            int checkedRadioButtonId = LayoutMessageTypeRadioBindingImpl.this.radioGroup.getCheckedRadioButtonId();
            LayoutMessageTypeRadioBindingImpl binding = LayoutMessageTypeRadioBindingImpl.this;
            Integer old = binding.selectedType;
            if (binding != null) {
                // Goes through the setter so the new value marks bit 0x1 and requests a rebind,
                // like any other assignment.
                binding.setSelectedType(checkedRadioButtonId);
            }
        }
    };
    private long dirtyFlags = -1L;
    private final RadioGroup radioGroup;

    public LayoutMessageTypeRadioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    /**
     * Slots 3 and 2 are the outgoing and system buttons, matching the ids placed in viewIdMap.
     */
    private LayoutMessageTypeRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[1]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[2]
        );
        this.radioGroup = (RadioGroup) bindings[0];
        this.radioGroup.setTag(null);
        setRootTag(root);
        // Runs after radioGroup is assigned, because the rebind it schedules uses it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is set only here, so the inverse listener is installed only on a full
            // invalidation.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids change nothing and return false; a non-Integer value fails the cast.
        if (28 == variableId) {
            setSelectedType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedType(Integer SelectedType) {
        this.selectedType = SelectedType;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a write-back made during this pass
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer selectedType = this.selectedType;

        int androidxDatabindingViewDataBindingSafeUnboxSelectedType0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(selectedType)
                androidxDatabindingViewDataBindingSafeUnboxSelectedType0 = ViewDataBinding.safeUnbox(selectedType);
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // 0x3 covers both a new selectedType and a full invalidation.
            RadioGroupBindingAdapter.setCheckedButton(this.radioGroup, androidxDatabindingViewDataBindingSafeUnboxSelectedType0);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // No plain change listener is passed, only checkedChange, which the adapter calls
            // after each checked-button change.
            RadioGroupBindingAdapter.setListeners(this.radioGroup, (RadioGroup.OnCheckedChangeListener) null, checkedChange);
        }
    }
}

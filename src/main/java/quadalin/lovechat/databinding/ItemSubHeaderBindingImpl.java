/*
 * Shows a StringDesc in the sub-header row's TextView. setDesc stores the value, sets bit 1 and
 * requests a rebind, and invalidateAll sets bit 2 instead. executeBindings takes and clears the
 * bits under a lock and passes mDesc to StringDescAdapters.setTextViewText whenever either bit is
 * set.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.desc.StringDesc;

public class ItemSubHeaderBindingImpl extends ItemSubHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemSubHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 2 views: the root FrameLayout at index 0 and the TextView at index 1, both kept
        // privately as no public view field exists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSubHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The constructor ends here so the first pass sees both views assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the starting -1L with bit 2, which mask 0x3 in executeBindings includes.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int bindingComponentIndex) {
        switch (localFieldId) {
            default:
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 58 is accepted, and any other id returns false with nothing stored.
        if (58 == variableId) {
            setDesc((StringDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesc(@Nullable StringDesc Desc) {
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock keeps a setDesc that arrives mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Desc
        StringDesc Desc = mDesc;



        // Mask 0x3 is desc (1) or full refresh (2), and a null Desc is passed through unchanged to
        // the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            StringDescAdapters.setTextViewText(this.mboundView1, Desc);
        }
    }
    // dirty flag
     // flag mapping
        // flag 0 (0x1L): desc
    //end
}

/*
 * Connects a FrameLayout root and a RecyclerView, found by its id, to the base binding, with no
 * variables and no observed data. mDirtyFlags only tracks whether a rebind was requested, and
 * executeBindings just clears it.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalin.telefake.R;

public class FragmentContextMenuDialogBindingImpl extends FragmentContextMenuDialogBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags;

    static {
        // There are no includes. The list is found by R.id.list at index 1 of the two-slot array,
        // and the root sits at index 0.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.list, 1);
    }

    public FragmentContextMenuDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, FragmentContextMenuDialogBindingImpl.sIncludes, FragmentContextMenuDialogBindingImpl.sViewsWithIds));
    }

    private FragmentContextMenuDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed fields, so onFieldChange always returns false.
        super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (FrameLayout)bindings[0];
        // Clears the root's binding tag that mapBindings used to find it.
        this.mboundView0.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Nothing is stored, and every id is reported as handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind. Clearing the flag makes hasPendingBindings return false
            // again.
            this.mDirtyFlags = 0L;
        }
    }
}

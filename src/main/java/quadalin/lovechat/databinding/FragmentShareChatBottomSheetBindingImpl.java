/*
 * Implements a binding with no variables and no observed fields for a bottom sheet with a linear
 * root. The error text, progress bar and share button are found by id into slots 1 to 3. The dirty
 * flag only tracks whether a pass is pending, and executeBindings just clears it.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalin.telefake.R;

public class FragmentShareChatBottomSheetBindingImpl extends FragmentShareChatBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.errorMessageView, 1);
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.buttonShare, 3);
    }

    public FragmentShareChatBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentShareChatBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Zero local fields, so no LiveData or observable is ever registered.
        super(bindingComponent, root, 0,
            (Button) binds[3],
            (TextView) binds[1],
            (ProgressBar) binds[2]);
        this.dirtyFlags = -1L;
        (this.rootLayout = (LinearLayout) binds[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit exists only so hasPendingBindings reports true until the next pass
            // clears it.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so there is never a change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as handled while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}

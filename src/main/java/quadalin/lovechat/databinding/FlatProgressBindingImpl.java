/*
 * Shows or hides one frame layout according to a nullable loading flag. setLoading stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings then reads and clears the bits
 * and, when either 0x1 or the invalidate bit 0x2 is set, updates the frame's visibility.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FlatProgressBindingImpl extends FlatProgressBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, the single root view at index 0 is found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FlatProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FlatProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass applies the visibility.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {

        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 16 is the one setLoading passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (16 == variableId) {

            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setLoading(@Nullable Boolean Loading) {

        mLoading = Loading;
        synchronized(this) {
            // requestRebind schedules the update, so several calls before the next pass cost only
            // one visibility change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a setLoading call made during the update queue
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = mLoading;
        // 0x3 covers both the loading bit and the invalidate bit. Example: setLoading(null) makes
        // mDirtyFlags 0x1, safeUnbox turns the null into false, and the frame is hidden.
        if ((dirtyFlags & 0x3L) != 0) {

                boolean androidxDatabindingViewDataBindingSafeUnboxLoading = false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(loading)
                androidxDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);

            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxLoading, false);
        }
    }
}

/*
 * Binds a status row made of a progress bar and a text view under a linear root. loading controls
 * the visibility of both views and statusText sets the text. Each setter marks its bit and
 * requests a rebind that executeBindings applies later.
 */
package quadalin.lovechat.databinding;

import android.view.View;

public class ItemStatusBindingImpl extends ItemStatusBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ProgressBar mboundView1;
    private final android.widget.TextView mboundView2;

    public ItemStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, progress bar at 1, text at 2; no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested (0x5 and 0x6), so it alone rebinds visibility
                // and text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 22 and 57 select loading and statusText; any other id returns false.
        if (22 == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (57 == variableId) {
            setStatusText((quadalin.arch.mvvm.desc.StringDesc) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoading(java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setStatusText(quadalin.arch.mvvm.desc.StringDesc StatusText) {
        this.statusText = StatusText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot then clear under the lock so bits set by concurrent setters are not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean loading = this.loading;
        boolean loadingBoolean0false = false;
        quadalin.arch.mvvm.desc.StringDesc statusText = this.statusText;

        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox maps a null loading to false, so an unset flag hides both views.
                loadingBoolean0false = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Both views share one flag: while loading both show, otherwise both hide, so the
            // status text is seen only during loading.
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.mboundView1, loadingBoolean0false, false);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.mboundView2, loadingBoolean0false, false);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6: the text is reset only on a statusText change or a full bind, independent
            // of loading, so text set while hidden is ready when the views show.
            quadalin.arch.mvvm.databinding.StringDescAdapters.setTextViewText(this.mboundView2, statusText);
        }
    }

    // 0x1: loading, 0x2: statusText, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

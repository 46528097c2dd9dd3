/*
 * Binds a HeaderMenuItem onto a FrameLayout that holds a title TextView. setItem stores the item,
 * raises bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock.
 * When bit 0x1 or the whole-binding bit 0x2 is set, it shows or hides the row, sets the title text
 * and applies bold.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemContextHeaderMenuBindingImpl extends ItemContextHeaderMenuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;

    public ItemContextHeaderMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are looked up: 0 is the FrameLayout root and 1 the title, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContextHeaderMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask tested in executeBindings, so it forces a full
                // rewrite.
                mDirtyFlags = 0x2L;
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
        // Id 24 routes to setItem; any other id returns false, and an object of the wrong type
        // fails at the cast.
        if (24 == variableId) {
            setItem((quadalin.lovechat.ui.menu.HeaderMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(quadalin.lovechat.ui.menu.HeaderMenuItem item) {
        this.item = item;
        synchronized(this) {
            // The bit is raised under the same lock executeBindings uses to take the bits, so the
            // next pass sees the new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together keeps any bit raised during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalin.lovechat.ui.menu.HeaderMenuItem item = this.item;
        boolean itemVisible = false;
        quadalin.arch.mvvm.desc.StringDesc itemTitle = null;
        boolean itemBold = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the row is hidden, the title receives a null text and bold is
                // off.
                if (item != null) {
                    // read item.isEnabled
                    itemVisible = item.isEnabled();
                    // read item.text
                    itemTitle = item.getText();
                    // read item.bold
                    itemBold = item.getBold();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Visibility comes from the item's enabled flag, so a disabled header is hidden rather
            // than dimmed.
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.mboundView0, itemVisible, false);
            quadalin.arch.mvvm.databinding.StringDescAdapters.setTextViewText(this.title, itemTitle);
            quadalin.arch.mvvm.databinding.BindingAdapter.setBold(this.title, itemBold);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

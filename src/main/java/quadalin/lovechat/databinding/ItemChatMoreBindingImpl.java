/*
 * Attaches a click proxy to the root of the 'more' row and forwards clicks to whatever
 * mClickCallback holds at that moment. The four child views carry no bindings and are found only
 * by id, and the click callback is the only variable. setClickCallback sets bit 0x1 and requests a
 * rebind, but executeBindings acts only on the full-rebind bit 0x2, which the constructor sets
 * through invalidateAll.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.telefake.R;

public class ItemChatMoreBindingImpl extends ItemChatMoreBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The four children map to slots 1 to 4; the root occupies slot 0.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ItemChatMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the bindings array size: the root plus the four id-mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemChatMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root has its tag cleared; the children were located by id, not by tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, whose first pass attaches it to the root.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Routes a variable by its numeric id to the typed setter and returns false for any
            // other id.
            if (49 == variableId) {
                setClickCallback((kotlin.jvm.functions.Function0) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickCallback(kotlin.jvm.functions.Function0 ClickCallback) {
        this.mClickCallback = ClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The proxy is attached only on a full rebind. Changing the callback (0x1) only swaps the
        // field that onClick reads.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // Read once into a local so a concurrent setter cannot null it between the check and the
        // call; with no callback set, the click does nothing.
        kotlin.jvm.functions.Function0 clickCallback = mClickCallback;
        if (clickCallback != null) {
            clickCallback.invoke();
        }
    }
    // dirty bits of changed variables; the initial value forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

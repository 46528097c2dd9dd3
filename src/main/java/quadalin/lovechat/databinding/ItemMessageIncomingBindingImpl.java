/*
 * Binds a ChatMessage and a click listener to a message row made of a FrameLayout root holding one
 * TextView. Each setter stores its value, sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the lock and updates only the views whose inputs changed.
 * The constructor ends with invalidateAll, so the first pass sets both the text and the root's
 * listener even if no setter ran.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMessageIncomingBindingImpl extends ItemMessageIncomingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;

    public ItemMessageIncomingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the tagged views into a two-slot array: slot 0 is the FrameLayout
        // root and slot 1 the TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMessageIncomingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so only the two setters and invalidateAll can schedule a
        // rebind; onFieldChange accordingly always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.messageText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone replaces the initial all-ones value. Both masks in executeBindings
                // (0x5 and 0x6) include it, so every bound view is refreshed.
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
        // Any id other than the two handled returns false and leaves the binding unchanged. Each
        // handled id is the same one its setter passes to notifyPropertyChanged.
        if (45 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (27 == variableId) {
            setMessage((quadalin.lovechat.db.room.entity.ChatMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(quadalin.lovechat.db.room.entity.ChatMessage Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        quadalin.lovechat.db.room.entity.ChatMessage message = mMessage;
        java.lang.String messageText1 = null;

        // Mask 0x6 is message or invalidate-all. For example, after only setMessage the flags are
        // 0x2: 0x2 & 0x6 is nonzero, so the text updates, while 0x2 & 0x5 is zero, so the listener
        // stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null message leaves messageText1 null, so the TextView is set to empty text.
                if (message != null) {
                    // read message.getText()
                    messageText1 = message.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passing a null listener removes any earlier one from the root view.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, messageText1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): message
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

/*
 * Binds a ChatMessage and a click listener to a row whose root FrameLayout holds one TextView.
 * Setters record the value, raise a dirty bit and request a rebind. executeBindings then reads and
 * resets those bits under the lock and writes only to views whose inputs changed. invalidateAll at
 * the end of the constructor makes the first pass write both the text and the root's listener,
 * whether or not any setter has been called.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMessageOutgoingBindingImpl extends ItemMessageOutgoingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;

    public ItemMessageOutgoingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The tagged views land in a two-slot array, with the FrameLayout root at slot 0 and the
        // TextView at slot 1; the private constructor's casts rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMessageOutgoingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed here, so changes arrive only through the setters or
        // invalidateAll, and onFieldChange always returns false.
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
                // Setting just 0x4 overwrites the initial all-ones value. It is contained in both
                // executeBindings masks, 0x5 and 0x6, so the next pass rewrites every bound view.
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
        // Unrecognised ids return false with no side effect. The two recognised ids are the same
        // ones passed to notifyPropertyChanged in the matching setters.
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
            // The snapshot and reset happen together under the lock, so a setter called while this
            // pass runs leaves its bit set for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        quadalin.lovechat.db.room.entity.ChatMessage message = mMessage;
        java.lang.String messageText1 = null;

        // 0x6 covers a message change or invalidate-all. For example, flags of 0x1 after only
        // setClickListener give 0x1 & 0x6 == 0, so the text is skipped, while 0x1 & 0x5 is
        // nonzero, so the listener is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null message, messageText1 stays null and the TextView is cleared to
                // empty text.
                if (message != null) {
                    // read message.getText()
                    messageText1 = message.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null clickListener clears whatever listener the root had before.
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

/*
 * Binds a ChatMessage and a click listener to a row consisting of a FrameLayout root and one
 * TextView. A setter saves the value, marks its dirty bit and requests a rebind. executeBindings
 * afterwards takes and clears the bits under the lock and refreshes only the views affected by
 * changed inputs. Because the constructor finishes with invalidateAll, the first pass fills in the
 * text and the root's listener even without any setter call.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMessageSystemBindingImpl extends ItemMessageSystemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;

    public ItemMessageSystemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The two tagged views are gathered into an array of size two: the FrameLayout root at
        // slot 0 and the TextView at slot 1, the order the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemMessageSystemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observing no local fields means only the setters and invalidateAll can start a rebind,
        // which is why onFieldChange returns false.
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
                // This single bit replaces the initial all-ones value. Since 0x4 is part of both
                // executeBindings masks, 0x5 and 0x6, the pass it schedules refreshes the text and
                // the listener alike.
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
        // An id that matches neither branch yields false and changes nothing. The matched ids
        // equal the ones each setter hands to notifyPropertyChanged.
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
            // Taking and zeroing the flags in one locked step lets setter calls made during this
            // pass queue their own bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        quadalin.lovechat.db.room.entity.ChatMessage message = mMessage;
        java.lang.String messageText1 = null;

        // 0x6 is the message bit or invalidate-all. For example, flags of 0x3 after both setters
        // give nonzero results for 0x6 and 0x5, so the text and the listener are both rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null message keeps messageText1 null, and the TextView is then shown empty.
                if (message != null) {
                    // read message.getText()
                    messageText1 = message.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // If clickListener is null, the root loses any listener set earlier.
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

/*
 * Binds one incoming chat message row: the ChatMessage text goes into textView, and a selected
 * flag dims the root FrameLayout and turns off its focus and clickability. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under a lock and updates only the views whose inputs changed. A long press on the
 * root is handed mCallback2, a Function0 built around this object as its Listener, and onCallback
 * calls whatever clickAction holds at that moment.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlin.Unit;

import quadalin.lovechat.db.room.entity.ChatMessage;
import quadalin.lovechat.generated.callback.Function0;
import quadalin.lovechat.utils.BindingAdapter;

public class ItemStudioMessageIncomingBindingImpl extends ItemStudioMessageIncomingBinding implements Function0.Listener {

    /**
     * Null here means the layout has no included layouts and no id table is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    @NonNull
    private final kotlin.jvm.functions.Function0 mCallback2;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ItemStudioMessageIncomingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root FrameLayout and index 1 is the
        // TextView passed up as textView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemStudioMessageIncomingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Once both views are held in fields, their tags are cleared.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new Function0(this, 1);
        // Runs last, after mCallback2 exists, so the first executeBindings can hand a non-null
        // callback to setOnLongClick.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a setter or invalidateAll has run since executeBindings last cleared
        // the flags.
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
            // Assigns only bit 16, which every mask in executeBindings includes (0x12, 0x1c, 0x18
            // and 0x10), so one pass refreshes every view. It replaces the starting -1L, so the
            // constructor's first pass starts from 16.
            mDirtyFlags = 16L;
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
        // Routes by variable id: 41 to clickAction, 27 to message, 45 to clickListener and 63 to
        // selected. Any other id returns false so the caller knows the value was not taken, and a
        // value of the wrong type for its id throws ClassCastException.
        boolean variableSet = true;
        if (41 == variableId) {
            setClickAction((kotlin.jvm.functions.Function0) variable);
        }
        else if (27 == variableId) {
            setMessage((ChatMessage) variable);
        }
        else if (45 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (63 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable ChatMessage Message) {
        this.message = Message;
        synchronized(this) {
            // Bit 2 is tested through mask 0x12 (2 | 16) before the text is read again.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setClickAction(@Nullable kotlin.jvm.functions.Function0 Callback) {
        this.clickAction = Callback;
        synchronized(this) {
            // No branch in executeBindings tests bit 1, because onCallback reads clickAction at
            // press time and a new action needs no view update.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 4 falls in mask 0x1c (4 | 8 | 16), so a new listener is re-applied together with
            // the current clickable state.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable Boolean Selected) {
        // Stores into selected, which executeBindings reads as active.
        this.selected = Selected;
        synchronized(this) {
            // Bit 8 falls in both 0x18 and 0x1c, so a change in selection updates alpha, focus and
            // clickability in the same pass.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Message
        ChatMessage Message = this.message;
        // clickListener
        View.OnClickListener clickListener = this.clickListener;
        // active
        Boolean active = this.selected;
        // message.text
        String messageText = null;
        // active
        boolean active1 = false;
        // !active
        boolean activeNot = false;
        // active ? 0.25f : 1.0f
        float activeAlpha = 0.0f;



        if ((dirtyFlags & 0x12L) != 0) {



                // A null message leaves messageText null, so textView is given null text.
                if (Message != null) {
                    // read message.text
                    messageText = Message.getText();
                }
        }
        // safeUnbox turns a null selected into false. For example, TRUE gives alpha 0.25 with the
        // root not focusable and not clickable, while null or FALSE gives alpha 1.0 with the root
        // focusable and clickable.
        if ((dirtyFlags & 0x1cL) != 0) {



                // read active
                active1 = safeUnbox(active);
            if ((dirtyFlags & 0x18L) != 0) {
                if (active1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !active
                activeNot = safeUnbox(!active1);
            if ((dirtyFlags & 0x18L) != 0) {
                activeAlpha = (active1) ? (0.25f) : (1.0f);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // setAlpha exists only from API 11, so older builds skip the dimming but still apply
            // focus.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(activeAlpha);
            }
            this.mboundView0.setFocusable(activeNot);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh binds the long-click handler, since mCallback2 is final and
            // looks up clickAction itself.
            BindingAdapter.setOnLongClick(this.mboundView0, mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The listener is attached in both states, and the third argument sets clickable to
            // the opposite of selected.
            ViewBindingAdapter.setClickListener(this.mboundView0, clickListener, activeNot);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.textView, messageText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final Unit onCallback(int callbackArg_0) {
        // localize variables for thread safety
        // Callback
        kotlin.jvm.functions.Function0 callback = this.clickAction;
        // Callback != null
        boolean CallbackjavaLangObjectNull = false;



        // The callback is read at press time, so a later setClickAction still applies. A null
        // callback makes the press do nothing.
        CallbackjavaLangObjectNull = (callback) != (null);
        if (CallbackjavaLangObjectNull) {


            Unit result = (Unit) callback.invoke();
        }
        return null;
    }
}

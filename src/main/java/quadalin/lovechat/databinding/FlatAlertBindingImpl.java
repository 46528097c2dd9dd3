/*
 * Drives an alert panel from a FlatState, an optional message and a click action. The state
 * decides whether the whole panel shows, whether the error row or the empty row shows, and which
 * error text appears. The message fills one text view; when it is absent, a second text view shows
 * instead. Each setter sets one dirty bit and requests a rebind, and executeBindings reads the
 * bits once, recomputes the values for the matching masks and pushes them to the views. The
 * button's listener is fixed and reads mAction at click time.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.FlatState;
import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.lovechat.generated.callback.OnClickListener;

public class FlatAlertBindingImpl extends FlatAlertBinding  implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FlatAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array and matches the seven views held below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FlatAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Listener id 1 forwards button clicks to onClick, which invokes whatever mAction holds at
        // that moment.
        this.mCallback13 = new OnClickListener(this, 1);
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
            // Every mask in executeBindings (0x9, 0xc and 0x8) includes 0x8, so setting only this
            // bit refreshes every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 4, 48 and 56 are the ones setMessage, setAction and setState pass to
        // notifyPropertyChanged; any other id returns false.
        if (4 == variableId) {

            setMessage((quadalin.arch.mvvm.desc.StringDesc) variable);
        }
        else if (48 == variableId) {

            setAction((kotlin.jvm.functions.Function0) variable);
        }
        else if (56 == variableId) {

            setState((quadalin.arch.mvvm.FlatState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public final void onClick(int callbackId, View callbackArg_0) {

        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        kotlin.jvm.functions.Function0 callback = mAction;



        // When no action is set, a click is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.invoke();
        }
    }
    @Override
    public void setMessage(@Nullable quadalin.arch.mvvm.desc.StringDesc Message) {

        mMessage = Message;
        synchronized(this) {
            // Bit 0x1 marks the message; the rebind is scheduled rather than run now.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable kotlin.jvm.functions.Function0 Action) {

        mAction = Action;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new action on its own touches no
            // view; clicks read mAction directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable FlatState State) {

        mState = State;
        synchronized(this) {
            // Bit 0x4 marks the state; together with the invalidate bit 0x8 it forms the 0xc mask.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called while the views
            // update queues a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringDesc message = mMessage;
        FlatState state = mState;
        boolean messageNotNull = false;
        boolean messageNull = false;
        StringDesc stateMessage = null;
        boolean stateEmpty = false;
        boolean stateError = false;
        boolean stateNotNull = false;

        // 0x9 is the message bit plus the invalidate bit.
        if ((dirtyFlags & 0x9L) != 0) {

                // read (message) != (null)
                messageNotNull = (message) != (null);
                // read (message) == (null)
                messageNull = (message) == (null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null state leaves stateMessage null and both stateEmpty and stateError false.
                // Example: setState(null) makes mDirtyFlags 0x4, and 0x4 & 0xc is nonzero, so the
                // panel, the error row and the empty row are all hidden and view 2 gets null text.
                if (state != null) {
                    // read state.getMessage()
                    stateMessage = (StringDesc) state.getMessage();
                    // read state.isEmpty()
                    stateEmpty = state.isEmpty();
                    // read state.isError()
                    stateError = state.isError();
                }
                // read (state) != (null)
                stateNotNull = (state) != (null);
        }
        // This uses the same 0xc mask as the read block above, so the values used here are always
        // the ones just read.
        if ((dirtyFlags & 0xcL) != 0) {

            // The panel follows only whether a state exists. When the state is neither an error
            // nor empty, the panel shows while both rows below stay hidden.
            ViewAdapters.setVisibleAnimated(this.mboundView0, stateNotNull, true);
            ViewAdapters.setVisibleAnimated(this.mboundView1, stateError, false);
            // The state's message goes to view 2 whether or not the error row is visible.
            StringDescAdapters.setTextViewText(this.mboundView2, stateMessage);
            ViewAdapters.setVisibleAnimated(this.mboundView4, stateEmpty, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full invalidate, because it never changes after
            // construction.
            this.mboundView3.setOnClickListener(mCallback13);
        }
        // Exactly one of views 5 and 6 shows: view 5 carries the message when one is set, and view
        // 6 shows when it is null. Example: setMessage(null) gives messageNotNull false and
        // messageNull true, so only view 6 becomes visible.
        if ((dirtyFlags & 0x9L) != 0) {

            StringDescAdapters.setTextViewText(this.mboundView5, message);
            ViewAdapters.setVisibleAnimated(this.mboundView5, messageNotNull, false);
            ViewAdapters.setVisibleAnimated(this.mboundView6, messageNull, false);
        }
    }
}

/*
 * Binds a frame layout that holds a button and two text views to a Boolean flag and a click
 * callback. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * The flag shows or hides the root frame. The button's listener is attached once and forwards each
 * click to whatever callback is stored at that moment.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalin.telefake.R;

import quadalin.lovechat.generated.callback.OnClickListener;

public class EmptyFlatAlertBindingImpl extends EmptyFlatAlertBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Title and description have layout ids, so mapBindings finds them by id and puts them in
        // slots 2 and 3 of the bindings array; slots 0 and 1 hold the tagged root frame and
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(quadalin.telefake.R.id.description, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @Nullable
    private final View.OnClickListener mCallback12;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public EmptyFlatAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot for each view from index 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EmptyFlatAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings located this view by its tag; the tag is cleared once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // This single listener, with callback id 1, routes button clicks to onClick below. Because
        // onClick reads mCallback when the click happens, a new callback needs no view update.
        this.mCallback12 = new OnClickListener(this, 1);
        // Leaves mDirtyFlags at exactly 0x4, so the first executeBindings pass applies every
        // binding.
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
            // Both masks in executeBindings (0x5 and 0x4) include 0x4, so this one bit makes the
            // next pass update both the root visibility and the button listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 12 and 50 are the ones setFlag and setCallback pass to notifyPropertyChanged. Any
        // other id returns false, which tells the caller that this layout has no such variable.
        if (12 == variableId) {

            setFlag((Boolean) variable);
        }
        else if (50 == variableId) {

            setCallback((kotlin.jvm.functions.Function0) variable);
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
        kotlin.jvm.functions.Function0 callback = mCallback;



        // When no callback is set, a click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.invoke();
        }
    }
    @Override
    public void setFlag(@Nullable Boolean Flag) {

        mFlag = Flag;
        synchronized(this) {
            // Bit 0x1 marks the flag. requestRebind schedules executeBindings instead of touching
            // the view now, so several setter calls in a row collapse into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable kotlin.jvm.functions.Function0 Callback) {

        mCallback = Callback;
        synchronized(this) {
            // Bit 0x2 lies outside both masks in executeBindings, so a new callback on its own
            // updates no view; the click path picks it up directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A setter that runs while the views
            // are being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean flag = mFlag;
        // 0x5 is the flag bit plus the invalidate bit. Example: after setFlag(true), mDirtyFlags
        // is 0x1; 0x1 & 0x5 is nonzero, so the frame is shown, while 0x1 & 0x4 is zero, so the
        // listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

                // safeUnbox turns a null flag into false, so an unset flag hides the frame.
                boolean androidxDatabindingViewDataBindingSafeUnboxFlag = false;
                // read androidx.databinding.ViewDataBinding.safeUnbox(flag)
                androidxDatabindingViewDataBindingSafeUnboxFlag = androidx.databinding.ViewDataBinding.safeUnbox(flag);

            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxFlag, false);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
        }
    }
}

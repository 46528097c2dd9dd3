/*
 * Binds a card with four buttons to a LiveData, two Boolean flags and four click functions.
 * Setters store a value, set a dirty bit and request a rebind. The LiveData is also observed as
 * local field 0, so a change in its value sets the same bit through onFieldChange. executeBindings
 * takes and clears the bits, derives visibility, alpha and clickability, and touches only the
 * views whose inputs changed. Taps go through four listeners created once in the constructor, each
 * with a source id, and onClick reads the current function at tap time.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMessageTheEndBindingImpl extends ItemMessageTheEndBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no bindings take slots 6 to 8, after the bound slots 0 to 5, which
        // gives the nine-slot array passed to mapBindings.
        sViewsWithIds.put(quadalin.telefake.R.id.lottie, 6);
        sViewsWithIds.put(quadalin.telefake.R.id.message, 7);
        sViewsWithIds.put(quadalin.telefake.R.id.description, 8);
    }
    // views
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The root CardView is held only so its tag can be cleared; no binding writes to it.
     */
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMessageTheEndBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMessageTheEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, used for the LiveData. Array slots differ from
        // argument order: primary is slot 5, secondary 3, tertiary 2, quaternary 4 and messageText
        // 1.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.tertiaryButton.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.quaternaryButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new quadalin.lovechat.generated.callback.OnClickListener(this, 3);
        // Each listener's source id is what onClick switches on; the pairing of listener to button
        // is set in executeBindings.
        mCallback1 = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new quadalin.lovechat.generated.callback.OnClickListener(this, 2);
        mCallback4 = new quadalin.lovechat.generated.callback.OnClickListener(this, 4);
        // Runs after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask executeBindings tests (0x80, 0x90, 0x81, 0xa0), so this
                // one bit refreshes every bound view and attaches primaryButton's listener.
                mDirtyFlags = 0x80L;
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
        // Each id here equals the one its setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (53 == variableId) {
            setTertiaryClick((kotlin.jvm.functions.Function0) variable);
        }
        else if (36 == variableId) {
            setSecondaryClick((kotlin.jvm.functions.Function0) variable);
        }
        else if (39 == variableId) {
            setFirstClick((kotlin.jvm.functions.Function0) variable);
        }
        else if (14 == variableId) {
            setVisible((java.lang.Boolean) variable);
        }
        else if (11 == variableId) {
            setLiveData((androidx.lifecycle.LiveData) variable);
        }
        else if (15 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (47 == variableId) {
            setQuaternaryClick((kotlin.jvm.functions.Function0) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveData(androidx.lifecycle.LiveData LiveData) {
        // Registering before storing moves observation from any previous LiveData to this one; a
        // null LiveData is read as false in executeBindings.
        updateLiveDataRegistration(0, LiveData);
        this.mLiveData = LiveData;
        synchronized(this) {
            // Bit 0x1 recomputes only the secondary button's alpha and clickable state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            // Bit 0x10 refreshes the visibility of all five toggled views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setEnabled(Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // Bit 0x20 refreshes alpha and enabled state of the tertiary and quaternary buttons.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setSecondaryClick(kotlin.jvm.functions.Function0 OnSecondaryClick) {
        this.mOnSecondaryClick = OnSecondaryClick;
        synchronized(this) {
            // Bit 0x4 is in none of the executeBindings masks; the new function is picked up by
            // onClick on the next tap.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setFirstClick(kotlin.jvm.functions.Function0 OnFirstClick) {
        this.mOnFirstClick = OnFirstClick;
        synchronized(this) {
            // Like the other click setters, this bit drives no view update; onClick reads
            // mOnFirstClick when a tap arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setQuaternaryClick(kotlin.jvm.functions.Function0 OnQuaternaryClick) {
        this.mOnQuaternaryClick = OnQuaternaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setTertiaryClick(kotlin.jvm.functions.Function0 OnTertiaryClick) {
        this.mOnTertiaryClick = OnTertiaryClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the LiveData registered in setLiveData; any other id is ignored.
            case 0 :
                return onLiveDataChange((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLiveDataChange(androidx.lifecycle.LiveData LiveData, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1, as setLiveData does, and returns true so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so setter calls during this pass
            // set fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVisible = mIsVisible;
        androidx.lifecycle.LiveData liveData = mLiveData;
        java.lang.Boolean isEnabled = mIsEnabled;
        boolean isVisibleBoolean;
        boolean isVisibleBooleanFalse;

        // Mask 0x90 is visible or invalidate-all. A null Boolean unboxes to false. For example,
        // setVisible(true) gives isVisibleBoolean true and isVisibleBooleanFalse false.
        if ((dirtyFlags & 0x90L) != 0) {
            // read isVisible
            isVisibleBoolean = ViewDataBinding.safeUnbox(isVisible);
            // read !isVisible
            isVisibleBooleanFalse = ViewDataBinding.safeUnbox(!isVisibleBoolean);
        }
        else {
            // Values chosen in these else branches are never applied, because each matching view
            // update tests the same mask.
            isVisibleBoolean = false;
            isVisibleBooleanFalse = false;
        }
        float viewDataBindingSFloat1F = 1.0f;
        float liveDataGetValueBooleanViewDataBindingSFloat0F;
        boolean liveDataGetValueBoolean_1;
        // Mask 0x81 is liveData or invalidate-all. For example, a value of true gives alpha 0.5
        // and a clickable flag of false, while false or null gives alpha 1.0 and true.
        if ((dirtyFlags & 0x81L) != 0) {
            // read liveData.getValue()
            boolean liveDataGetValueBoolean = ViewDataBinding.safeUnbox(liveData != null ? (java.lang.Boolean) liveData.getValue() : null);
            if ((dirtyFlags & 0x81L) != 0) {
                if (liveDataGetValueBoolean) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // the secondary button is dimmed and not clickable while the value is true
            liveDataGetValueBooleanViewDataBindingSFloat0F = liveDataGetValueBoolean ? 0.5f : 1.0f;
            liveDataGetValueBoolean_1 = ViewDataBinding.safeUnbox(!liveDataGetValueBoolean);
        }
        else {
            liveDataGetValueBooleanViewDataBindingSFloat0F = 0;
            liveDataGetValueBoolean_1 = false;
        }
        boolean viewDataBindingSLiveDataGetValue;
        // Mask 0xa0 is enabled or invalidate-all. The flag is inverted: setEnabled(true) gives
        // alpha 0.5 and disables both the tertiary and quaternary buttons, while false or null
        // gives alpha 1.0 and enables them.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read isEnabled
            boolean isEnabledBoolean = ViewDataBinding.safeUnbox(isEnabled);
            if ((dirtyFlags & 0xa0L) != 0) {
                if (isEnabledBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            boolean isEnabledBooleanFalse = !isEnabledBoolean;
            if (isEnabledBoolean) {
                viewDataBindingSFloat1F = 0.5f;
            }
            viewDataBindingSLiveDataGetValue = ViewDataBinding.safeUnbox(isEnabledBooleanFalse);
        }
        else {
            viewDataBindingSLiveDataGetValue = false;
            viewDataBindingSFloat1F = 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Only invalidate-all reaches this line, since no variable controls primaryButton's
            // listener; mCallback4 carries source id 4.
            this.primaryButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // primaryButton gets the negated flag, so it shows exactly when the other four views
            // hide, and the reverse.
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.primaryButton, isVisibleBooleanFalse, false);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.secondaryButton, isVisibleBoolean, false);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.tertiaryButton, isVisibleBoolean, false);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.messageText, isVisibleBoolean, false);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.quaternaryButton, isVisibleBoolean, false);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // The SDK check guards setAlpha, which View only has from API 11.
            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.secondaryButton.setAlpha(liveDataGetValueBooleanViewDataBindingSFloat0F);
            }
            // setOnClick sets the listener and then the clickable state from the flag, so a false
            // flag leaves mCallback2 attached but the button not clickable.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.secondaryButton, mCallback2, liveDataGetValueBoolean_1);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            if(ViewDataBinding.getBuildSdkInt() >= 11) {
                    this.tertiaryButton.setAlpha(viewDataBindingSFloat1F);
                    this.quaternaryButton.setAlpha(viewDataBindingSFloat1F);
            }
            // The tertiary and quaternary buttons share one alpha and one enabled value from the
            // 0xa0 branch; tertiary uses mCallback1 and quaternary uses mCallback3.
            this.tertiaryButton.setEnabled(viewDataBindingSLiveDataGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tertiaryButton, mCallback1, viewDataBindingSLiveDataGetValue);
            this.quaternaryButton.setEnabled(viewDataBindingSLiveDataGetValue);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.quaternaryButton, mCallback3, viewDataBindingSLiveDataGetValue);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // onTertiaryClick
        kotlin.jvm.functions.Function0 onTertiaryClick = mOnTertiaryClick;
        // onQuaternaryClick
        kotlin.jvm.functions.Function0 onQuaternaryClick = mOnQuaternaryClick;
        // onSecondaryClick
        kotlin.jvm.functions.Function0 onSecondaryClick = mOnSecondaryClick;
        // onFirstClick
        kotlin.jvm.functions.Function0 onFirstClick = mOnFirstClick;

        // Functions are read into locals at tap time, so a setter change applies from the next tap
        // without a rebind. Id 1 comes from tertiaryButton and runs onFirstClick; 2 from
        // secondaryButton runs onSecondaryClick; 3 from quaternaryButton runs onTertiaryClick; 4
        // from primaryButton runs onQuaternaryClick.
        switch(sourceId) {
            case 1: {
                // A null function makes the tap a no-op; the same holds in every case below.
                if (onFirstClick != null) {
                    kotlin.Unit onFirstClickInvokeVoid = (kotlin.Unit) onFirstClick.invoke();
                }
                break;
            }
            case 2: {
                if (onSecondaryClick != null) {
                    kotlin.Unit onSecondaryClickInvokeVoid = (kotlin.Unit) onSecondaryClick.invoke();
                }
                break;
            }
            case 3: {
                if (onTertiaryClick != null) {
                    kotlin.Unit onTertiaryClickInvokeVoid = (kotlin.Unit) onTertiaryClick.invoke();
                }
                break;
            }
            case 4: {
                if (onQuaternaryClick != null) {
                    kotlin.Unit onQuaternaryClickInvokeVoid = (kotlin.Unit) onQuaternaryClick.invoke();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveData
        flag 1 (0x2L): tertiaryClick
        flag 2 (0x4L): secondaryClick
        flag 3 (0x8L): firstClick
        flag 4 (0x10L): visible
        flag 5 (0x20L): enabled
        flag 6 (0x40L): quaternaryClick
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): enabled is false
        flag 9 (0x200L): enabled is true
        flag 10 (0x400L): liveData value is false
        flag 11 (0x800L): liveData value is true
    flag mapping end*/
}

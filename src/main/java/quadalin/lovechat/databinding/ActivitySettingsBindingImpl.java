/*
 * Binds the settings screen to a SettingsViewModel: three clickable rows and two switches whose
 * checked state follows two Boolean LiveData values. A LiveData callback or setViewModel only ORs
 * a bit into mDirtyFlags and asks for a rebind. executeBindings later copies and clears those bits
 * and updates only the views whose bits are set. Row clicks go through numbered OnClickListener
 * instances back into onClick, which forwards them to the view model held at click time. The
 * constructor must end with invalidateAll so that the first pass attaches every listener and sets
 * both switches.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalin.lovechat.generated.callback.OnClickListener;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout notificationsLayout;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat notificationsSwitch;
    @NonNull
    private final android.widget.LinearLayout soundLayout;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat soundSwitch;
    @NonNull
    private final android.widget.LinearLayout logoutLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener onNotificationsClick;
    @NonNull
    private final android.view.View.OnClickListener onSoundClick;
    @NonNull
    private final android.view.View.OnClickListener onLogoutClick;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        // mapBindings collects the six tagged views into an array, and the private constructor
        // reads them by index: 0 is the root layout and 1 to 5 are the rows and switches, as the
        // casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }
    private ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root, @NonNull Object[] bindings) {
        // The 2 reserves two observed local fields. Slot 0 holds the LiveData behind the
        // notifications switch and slot 1 the LiveData behind the sound switch, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tags only served mapBindings to locate the views, so each is cleared once its view
        // is held in a field.
        this.rootLayout.setTag(null);
        this.notificationsLayout = (android.widget.LinearLayout) bindings[1];
        this.notificationsLayout.setTag(null);
        this.notificationsSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.notificationsSwitch.setTag(null);
        this.soundLayout = (android.widget.LinearLayout) bindings[3];
        this.soundLayout.setTag(null);
        this.soundSwitch = (androidx.appcompat.widget.SwitchCompat) bindings[4];
        this.soundSwitch.setTag(null);
        this.logoutLayout = (android.widget.LinearLayout) bindings[5];
        this.logoutLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.onNotificationsClick = new OnClickListener(this, 1);
        this.onSoundClick = new OnClickListener(this, 2);
        this.onLogoutClick = new OnClickListener(this, 3);
        // Runs last so that every view field and listener exists before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 means the notifications LiveData changed, 0x2 the sound
                // LiveData, 0x4 a new view model, and 0x8 a full invalidation. Setting only 0x8 is
                // enough, because every mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; there are no included bindings to ask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 62 is the only id this binding accepts, and it is routed to setViewModel.
        // Any other id returns false, so the caller knows the value was not taken; a value of the
        // wrong type fails at the cast.
        if (62 == variableId) {
            setViewModel((quadalin.lovechat.feature.settings.SettingsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. An
        // unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationsData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSoundData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotificationsData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ObservableFieldNotificationsData, int fieldId) {
        // Only fieldId 0, the whole-value change reported for a LiveData, marks bit 0x1. Any other
        // id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSoundData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ObservableFieldSoundData, int fieldId) {
        // Same rule for slot 1, which marks bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable quadalin.lovechat.feature.settings.SettingsViewModel ViewModel) {
        // The field is written before the bit is set, so a pass that sees 0x4 reads the new model.
        // A null model is accepted; it leaves both switches unchecked and makes clicks do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners under the same id 62 used in setVariable, then schedules a
        // pass.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A change that arrives while views are
            // being updated then sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> notificationsDataData = null;
        boolean notificationsDataDataGet = false;
        quadalin.lovechat.feature.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> soundDataData = null;
        boolean soundDataDataGet = false;

        // 0xf covers all four bits. The inner masks are 0xd (0x8|0x4|0x1) and 0xe (0x8|0x4|0x2),
        // so each LiveData is read only on its own change, a new model or a full pass. For
        // example, flags of 0x2 read only the second LiveData.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // The notifications switch is driven by getSoundVibratorLiveData. With a null
                    // model the LiveData stays null, and registering null in slot 0 drops the
                    // observer on the previous one.
                    if (viewModel != null) {
                        // read viewModel.soundVibratorLiveData
                        notificationsDataData = viewModel.getSoundVibratorLiveData();
                    }
                    updateLiveDataRegistration(0, notificationsDataData);


                    // safeUnbox turns a null value into false, so an unset LiveData shows an
                    // unchecked switch.
                    if (notificationsDataData != null) {
                        // read viewModel.soundVibratorLiveData.get()
                        notificationsDataDataGet = androidx.databinding.ViewDataBinding.safeUnbox(notificationsDataData.getValue());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // The sound switch is driven by getChildModeLiveData, registered in slot 1 so
                    // that its changes reach onChangeSoundData.
                    if (viewModel != null) {
                        // read viewModel.childModeLiveData
                        soundDataData = viewModel.getChildModeLiveData();
                    }
                    updateLiveDataRegistration(1, soundDataData);


                    if (soundDataData != null) {
                        // read viewModel.childModeLiveData.get()
                        soundDataDataGet = androidx.databinding.ViewDataBinding.safeUnbox(soundDataData.getValue());
                    }
            }
        }
        // The listeners never change, so they are attached only on a full invalidation, which is
        // the first pass or an explicit invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.notificationsLayout.setOnClickListener(this.onNotificationsClick);
            this.soundLayout.setOnClickListener(this.onSoundClick);
            this.logoutLayout.setOnClickListener(this.onLogoutClick);
        }
        // Uses the same mask as the read, so a switch is set only when its value was recomputed in
        // this pass and never from the default false of a skipped branch.
        if ((dirtyFlags & 0xdL) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, notificationsDataDataGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.soundSwitch, soundDataDataGet);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        quadalin.lovechat.feature.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was read once into a local, so it cannot turn null between the check and the
        // call. sourceId 1 (notifications row) calls toggleSoundVibrator, 2 (sound row) calls
        // toggleChildMode and 3 (logout row) calls openStarterScreen. Each case does nothing while
        // no model is set.
        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.openStarterScreen();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleSoundVibrator();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.toggleChildMode();
                }
                break;
            }
        }
    }

    static {
        // With no includes and no id-mapped views, mapBindings finds every view through its
        // binding tag.
        sparseIntArray = null;
        includedLayouts = null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

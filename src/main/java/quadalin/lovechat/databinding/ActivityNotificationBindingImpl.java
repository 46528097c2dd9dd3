/*
 * Binds the notification screen. It lists notifications, drives an included alert layout and an
 * included progress layout, shows a small progress bar while clearing, and lets the action button
 * clear notifications. LiveData changes mark bits through onFieldChange. executeBindings takes the
 * bits under the lock, reads only the inputs those bits name, sets the views, and then runs the
 * two included bindings' own passes. Invalidation, pending checks and the lifecycle owner are
 * forwarded to the included bindings so they stay in step with this one.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import quadalin.arch.mvvm.FlatState;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.feature.notification.NotificationViewModel;
import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.telefake.R;

/**
 * Binds the notification screen. It uses six slots: flatAlert is 0, and clearingLiveData,
 * notifications, contentState, loadingState and isLoading are 1 to 5, with bits 0x1 to 0x20. Bit
 * 0x40 marks the view model and 0x80 the full pass.
 */
public class ActivityNotificationBindingImpl extends ActivityNotificationBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares the two layouts included into the root at index 0, placed at binding indexes 4
        // and 5 of the 6 mapped entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0, new String[]{"flat_alert", "flat_progress"},
            new int[]{4, 5},
            new int[]{R.layout.flat_alert, R.layout.flat_progress});
        // Every mapped view here is found through a binding tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * flatProgress is private to this class, unlike flatAlert, which the base class exposes.
     */
    @NonNull
    private final FlatProgressBinding flatProgress;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    // variables
    @Nullable
    private Function0Impl mViewModelReloadNotificationsAndroidKotlinJvmFunctionsFunction0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 entries: the root at 0, the recycler view at 1, the button at 2, the
        // progress bar at 3 and the two includes at 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots, one for each case in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[2]
            , (quadalin.lovechat.databinding.FlatAlertBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.actionButton.setTag(null);
        // setContainedBinding links the included binding to this one as its container, as is done
        // for flatProgress below.
        setContainedBinding(this.flatAlert);
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.flatProgress = (FlatProgressBinding) bindings[5];
        setContainedBinding(this.flatProgress);
        this.mboundView1 = (android.widget.ProgressBar) bindings[3];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x80 alone. Every mask in executeBindings
        // includes 0x80, so the first pass reads all inputs and attaches the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, so a caller waiting for a settled
        // screen waits for them too.
        if (flatAlert.hasPendingBindings()) {
            return true;
        }
        if (flatProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included bindings are invalidated as well, so their next pass also redraws
        // everything.
        flatAlert.invalidateAll();
        flatProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 maps to the view model; other ids return false.
        if (62 == variableId) {
            setViewModel((NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 sits in every data mask and in 0xc0, so a new view model re-reads all
            // LiveData and rebinds the retry action for the alert.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Slot 0 sets 0x1, which lies outside 0xfe and every view mask, so such a pass only reaches
     * the included bindings' execution at the end.
     */
    private boolean onChangeFlatAlert(quadalin.lovechat.databinding.FlatAlertBinding FlatAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slots 1 to 5 follow the same pattern: only fieldId 0 marks the slot's bit and requests a
     * rebind, and other ids are ignored.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<FlatState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe their own LiveData under the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.flatAlert.setLifecycleOwner(lifecycleOwner);
        this.flatProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlatAlert((quadalin.lovechat.databinding.FlatAlertBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<FlatState>) object, fieldId);
            case 5 :
                return onChangeViewModelProgressing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock means a change during this pass sets new bits
            // and schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NotificationViewModel viewModel = this.viewModel;
        Boolean viewModelProgressingGetValue = null;
        LiveData viewModelLoading = null;
        Function0Impl viewModelReloadNotificationsFunction0 = null;
        Boolean viewModelLoadingGetValue = null;
        List viewModelItemsGetValue = null;
        boolean viewModelEnabledValue = false;
        FlatState viewModelStateGetValue = null;
        boolean viewModelLoadingValue = false;

        // 0xfe covers bits 1 to 7, so a change in flatAlert alone (0x1) skips every read and view
        // update here.
        if ((dirtyFlags & 0xfeL) != 0) {


            // With a null view model no retry function is bound, and setAction receives null.
            if (((dirtyFlags & 0xc0L) != 0) && (viewModel != null)) {

                    // The adapter is created once and rebound on each pass, so setAction gets the
                    // same object for as long as the view model stays non-null.
                    if (mViewModelReloadNotificationsAndroidKotlinJvmFunctionsFunction0 == null) {
                        mViewModelReloadNotificationsAndroidKotlinJvmFunctionsFunction0 = new Function0Impl();
                    }


                    // read viewModel::reloadNotifications
                    viewModelReloadNotificationsFunction0 = mViewModelReloadNotificationsAndroidKotlinJvmFunctionsFunction0.bind(viewModel);
            }
            // Mask 0xc2 is clearingLiveData, view model and full pass. A null value unboxes to
            // false, which hides the small progress bar.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clearingLiveData
                        viewModelLoading = viewModel.getClearingLiveData();
                    }
                    updateLiveDataRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.clearingLiveData.getValue()
                        viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                    }


                    viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // Mask 0xc4 is notifications, view model and full pass; a missing list reaches
            // setItems as null.
            if ((dirtyFlags & 0xc4L) != 0) {
                    LiveData viewModelItems = null;
                    if (viewModel != null) {
                        // read viewModel.notifications
                        viewModelItems = viewModel.getNotifications();
                    }
                    updateLiveDataRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.notifications.getValue()
                        viewModelItemsGetValue = (List) viewModelItems.getValue();
                    }
            }
            // Mask 0xca adds the clearing bit to contentState's, because the button state depends
            // on both. A true content state sets local bit 0x200, and a false one sets 0x100.
            if ((dirtyFlags & 0xcaL) != 0) {
                    LiveData viewModelEnabled = null;
                    if (viewModel != null) {
                        // read viewModel.contentState
                        viewModelEnabled = viewModel.getContentState();
                    }
                    updateLiveDataRegistration(3, viewModelEnabled);


                    // A null view model, a null LiveData or a null value all unbox to false, which
                    // hides the list and disables the button.
                    viewModelEnabledValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? (Boolean) viewModelEnabled.getValue() : null);
                    if (viewModelEnabledValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }
            // loadingState drives the alert's state, and null is passed on when it is absent.
            if ((dirtyFlags & 0xd0L) != 0) {
                    LiveData viewModelState = null;
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelState = viewModel.getLoadingState();
                    }
                    updateLiveDataRegistration(4, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.loadingState.getValue()
                        viewModelStateGetValue = (FlatState) viewModelState.getValue();
                    }
            }
            // The raw isLoading Boolean, which may be null, goes to the included progress layout.
            if ((dirtyFlags & 0xe0L) != 0) {
                    LiveData viewModelProgressing = null;
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelProgressing = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelProgressing);


                    if (viewModelProgressing != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelProgressingGetValue = (Boolean) viewModelProgressing.getValue();
                    }
            }
        }
        // the button is enabled only while content is shown and nothing is being cleared
        boolean actionButtonEnabled = false;
        // clearingLiveData is read again and slot 1 re-registered only when content is shown, so
        // the enabled state uses the current clearing value.
        if ((dirtyFlags & 0x200L) != 0) {
                LiveData viewModelLoadingCurrent = viewModel != null ? viewModel.getClearingLiveData() : viewModelLoading;
                updateLiveDataRegistration(1, viewModelLoadingCurrent);
                viewModelLoadingValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingCurrent != null ? (Boolean) viewModelLoadingCurrent.getValue() : viewModelLoadingGetValue);
                actionButtonEnabled = !viewModelLoadingValue;
        }
        float actionButtonAlpha;
        if ((dirtyFlags & 0xcaL) != 0) {
                if (!viewModelEnabledValue) {
                    actionButtonEnabled = false;
                }
                if (actionButtonEnabled) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                // Trace: content true and clearing false give an enabled button at alpha 1.0;
                // content true with clearing true, or content false, give a disabled button at
                // alpha 0.5.
                actionButtonAlpha = actionButtonEnabled ? 1.0F : 0.5F;
        }
        else {
                actionButtonAlpha = 0.0F;
                actionButtonEnabled = false;
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            this.actionButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

                // api target 1
                if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {

                    // setAlpha needs API 11, so older builds skip the alpha while setEnabled still
                    // runs.
                    this.actionButton.setAlpha(actionButtonAlpha);
                }

            this.actionButton.setEnabled(actionButtonEnabled);
        }
        // Runs under 0xc0, so the alert's action changes only with the view model or on a full
        // pass.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.flatAlert.setAction(viewModelReloadNotificationsFunction0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.flatAlert.setState(viewModelStateGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 1

            BindingAdapters.setItems(this.recyclerView, viewModelItemsGetValue);
        }
        // Mask 0xc8 leaves out the clearing bit, since the list's visibility depends only on
        // contentState.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            ViewAdapters.setVisibleAnimated(this.recyclerView, viewModelEnabledValue, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            this.flatProgress.setLoading(viewModelProgressingGetValue);
        }
        // The small progress bar is visible while clearingLiveData is true.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            ViewAdapters.setVisibleAnimated(this.mboundView1, viewModelLoadingValue, false);
        }
        // The included bindings run their pending passes after this binding's views are set.
        executeBindingsOn(flatAlert);
        executeBindingsOn(flatProgress);
    }
    // Listener Stub Implementations
    // callback impl #1
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        quadalin.lovechat.feature.notification.NotificationViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is bound does nothing.
        if (viewModelJavaLangObjectNull) {



            viewModel.clearNotifications();
        }
    }
    /**
     * Adapts a view model's reloadNotifications to a Kotlin Function0 so it can be handed to the
     * alert as its action.
     */
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private quadalin.lovechat.feature.notification.NotificationViewModel value;
        public Function0Impl bind(quadalin.lovechat.feature.notification.NotificationViewModel value) {
            this.value = value;
            // Returning null for a null view model means the alert gets no action, rather than one
            // whose invoke would call into a null reference.
            return (value == null) ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {

            value.reloadNotifications();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flatAlert
        flag 1 (0x2L): viewModel.clearingLiveData
        flag 2 (0x4L): viewModel.notifications
        flag 3 (0x8L): viewModel.contentState
        flag 4 (0x10L): viewModel.loadingState
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.contentState.getValue()
        flag 9 (0x200L): viewModel.contentState.getValue()
        flag 10 (0x400L): button enabled
        flag 11 (0x800L): button enabled
    flag mapping end*/
}

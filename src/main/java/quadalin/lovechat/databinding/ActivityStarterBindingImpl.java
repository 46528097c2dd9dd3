/*
 * Binds the starter screen to a StarterViewModel. Five LiveData values supply the list items, an
 * alert state, a progress flag, and the continue button's enabled state and visibility, and two
 * included layouts render the alert and progress parts. LiveData callbacks and setViewModel only
 * set bits in mDirtyFlags and request a rebind. executeBindings reads just the changed values,
 * pushes them into the views and includes, and then runs the includes' own pending passes.
 * Invalidation, pending checks and the lifecycle owner are passed on to both includes, and a
 * button click reaches onContinueClicked on the current model.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import quadalin.lovechat.generated.callback.OnClickListener;

public class ActivityStarterBindingImpl extends ActivityStarterBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    /**
     * Held only here, not in the base class; it is filled from slot 4 and registered as a
     * contained binding, like flatAlert.
     */
    @Nullable
    private final FlatProgressBinding flatProgress;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener onClickListener;

    public ActivityStarterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        // Six slots: 0 is the frame root, 1 the list, 2 the button, 3 and 4 the alert and progress
        // includes, and 5 the toolbar, found by id through sparseIntArray.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }
    private ActivityStarterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root, @NonNull Object[] bindings) {
        // Six observed local fields: 0 selection, 1 the alert include, 2 success, 3 error, 4 items
        // and 5 loading, matching onFieldChange.
        super(bindingComponent, root, 6
            , (FlatAlertBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // setContainedBinding makes this binding the include's parent, so the include's rebind
        // requests are handled through this one.
        setContainedBinding(this.flatAlert);
        this.recyclerView.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.flatProgress = (FlatProgressBinding) bindings[4];
        setContainedBinding(this.flatProgress);
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new OnClickListener(this, 1);
        // Called last so that both includes are assigned before they are invalidated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 hasSelection, 0x2 alert include, 0x4 success, 0x8 error, 0x10
                // items, 0x20 loading, 0x40 view model, 0x80 full invalidation. Every read mask
                // below contains both 0x80 and 0x40.
                mDirtyFlags = 0x80L;
        }
        // The includes are invalidated too, so a full pass here also redraws the alert and
        // progress layouts.
        flatAlert.invalidateAll();
        flatProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding as well.
        if (flatAlert.hasPendingBindings()) {
            return true;
        }
        if (flatProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the includes observe their own LiveData under the same
        // lifecycle as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        flatAlert.setLifecycleOwner(lifecycleOwner);
        flatProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 62, the id setViewModel notifies with; every other id returns
        // false.
        if (62 == variableId) {
            setViewModel((quadalin.lovechat.feature.starter.StarterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHasSelection((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeFlatAlert((FlatAlertBinding) object, fieldId);
            case 2 :
                return onChangeHasError((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeState((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeItems((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeSuccess((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlatAlert(FlatAlertBinding FlatAlert, int fieldId) {
        // A change in the alert include sets 0x2, which no mask in executeBindings tests. It
        // therefore only triggers a pass in which the include itself is executed at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData ObservableFieldState, int fieldId) {
        // As with every handler here, only fieldId 0 marks a bit, here 0x8 for the error branch;
        // other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccess(androidx.lifecycle.LiveData ObservableFieldSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasSelection(androidx.lifecycle.LiveData ObservableFieldHasSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasError(androidx.lifecycle.LiveData ObservableFieldHasError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.lifecycle.LiveData ObservableFieldItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable quadalin.lovechat.feature.starter.StarterViewModel ViewModel) {
        // 0x40 is part of every read mask, so a new model makes all five LiveData values be read
        // and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive mid-pass set new bits
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalin.arch.mvvm.FlatState stateDataData = null;
        java.util.List listDataData = null;
        androidx.lifecycle.LiveData stateData = null;
        quadalin.lovechat.feature.starter.StarterViewModel viewModel = mViewModel;
        boolean viewModelSelectedHasSelected = false;
        androidx.lifecycle.LiveData viewModelError = null;
        androidx.lifecycle.LiveData viewModelSelected = null;
        androidx.lifecycle.LiveData viewModelSuccess = null;
        java.lang.Boolean viewModelSuccessValue = null;
        androidx.lifecycle.LiveData listData = null;
        boolean viewModelHasError = false;

        // 0xfd is every bit except 0x2, the alert include's own change, which needs no value from
        // the model.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Example: after hasSelection changes, the flags are 0x1. Of the inner masks only 0xc1
            // matches, so later only button.setEnabled runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasSelectionLiveData
                        viewModelSelected = viewModel.getHasSelectionLiveData();
                    }
                    updateLiveDataRegistration(0, viewModelSelected);


                    // A null value unboxes to false, which leaves the button disabled.
                    if (viewModelSelected != null) {
                        // read viewModel.hasSelectionLiveData.get()
                        viewModelSelectedHasSelected = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelSelected.getValue());
                    }
            }
            // Slot 2 holds getSuccessLiveData. Its unboxed value later sets the visibility of both
            // the list and the button.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.successLiveData
                        viewModelError = viewModel.getSuccessLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.successLiveData.get()
                        viewModelHasError = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelError.getValue());
                    }
            }
            // getErrorLiveData supplies a FlatState that is handed unchanged to the alert include;
            // a null model or value passes null.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorLiveData
                        stateData = viewModel.getErrorLiveData();
                    }
                    updateLiveDataRegistration(3, stateData);


                    if (stateData != null) {
                        // read viewModel.errorLiveData.get()
                        stateDataData = (quadalin.arch.mvvm.FlatState) stateData.getValue();
                    }
            }
            // The item list may stay null, for a null model or an unset value, and is passed to
            // setItems as it is.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemsLiveData
                        listData = viewModel.getItemsLiveData();
                    }
                    updateLiveDataRegistration(4, listData);


                    if (listData != null) {
                        // read viewModel.itemsLiveData.get()
                        listDataData = (java.util.List) listData.getValue();
                    }
            }
            // The loading value is kept boxed, so a null value reaches setLoading unchanged.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingLiveData
                        viewModelSuccess = viewModel.getLoadingLiveData();
                    }
                    updateLiveDataRegistration(5, viewModelSuccess);


                    if (viewModelSuccess != null) {
                        // read viewModel.loadingLiveData.get()
                        viewModelSuccessValue = (java.lang.Boolean) viewModelSuccess.getValue();
                    }
            }
        }
        // Each view is updated only under the same mask used for its read, so it is never set from
        // a default left by a skipped branch.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.flatAlert.setState(stateDataData);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            quadalin.binderadapter.BindingAdapters.setItems(this.recyclerView, listDataData);
        }
        // The list and the button both follow the same successLiveData value.
        if ((dirtyFlags & 0xc4L) != 0) {

            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.recyclerView, viewModelHasError, false);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.button, viewModelHasError, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.flatProgress.setLoading(viewModelSuccessValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.button.setEnabled(viewModelSelectedHasSelected);
        }
        // The button listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            this.button.setOnClickListener(this.onClickListener);
        }
        // The includes run their own pending bindings after receiving the new state and loading
        // values, so both show them in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flatAlert);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flatProgress);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        quadalin.lovechat.feature.starter.StarterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Reads the model once; a click while no model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onContinueClicked();
        }
    }

    static {
        // IncludedLayouts(6) matches the six binding slots. The includes sit under slot 0, the
        // root, and fill slots 3 and 4 from the flat_alert and flat_progress layouts.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
            new String[] {"flat_alert", "flat_progress"},
            new int[] {3, 4},
            new int[] {quadalin.telefake.R.layout.flat_alert, quadalin.telefake.R.layout.flat_progress});
        sparseIntArray = new android.util.SparseIntArray();
        // The toolbar carries no binding tag and is located by its id to fill slot 5.
        sparseIntArray.put(quadalin.telefake.R.id.toolbar, 5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

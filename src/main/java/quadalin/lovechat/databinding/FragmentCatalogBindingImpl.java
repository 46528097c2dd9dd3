/*
 * Binds the catalog screen to a CatalogViewModel. A loading LiveData switches between the list and
 * an included progress view, a list LiveData fills the RecyclerView, and a state LiveData drives
 * the included alert, whose button calls the view model's reload. Each LiveData is registered
 * under a local field id; when one emits, onFieldChange sets its dirty bit and a rebind follows.
 * executeBindings reads the bits, then re-registers and reads only the LiveData whose mask
 * matches. It pushes the values to the views and the included bindings and runs those bindings in
 * the same pass. LiveData is observed only once setLifecycleOwner has supplied an owner.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.FlatState;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.feature.catalog.CatalogViewModel;

public class FragmentCatalogBindingImpl extends FragmentCatalogBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The two layouts included in the root (slot 0) go to slots
        // 2 and 3, which the constructor casts to the alert and progress bindings.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"flat_alert", "flat_progress"}, new int[] {2, 3}, new int[] { quadalin.telefake.R.layout.flat_alert, quadalin.telefake.R.layout.flat_progress});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final FlatProgressBinding mboundView01;
    // variables
    @Nullable
    private FragmentCatalogBindingImpl.Function0Impl mViewModelActionKotlinJvmFunctionsFunction06;

    // dirty flag
    private  long mDirtyFlags = -1L;
    public FragmentCatalogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 matches the slots: the root, the list and the two included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentCatalogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field ids, 0 to 4, one for each case dispatched in onFieldChange.
        super(bindingComponent, root, 5
        , (FlatAlertBinding) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        // Makes this binding the container of the alert binding, so the alert's rebind requests go
        // through this binding and its pending work runs in executeBindingsOn at the end of this
        // class's pass.
        setContainedBinding(this.alert);
        this.list.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (FlatProgressBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because this binding runs their
        // passes at the end of its own.
        if (this.alert.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {

        synchronized(this) {
            // 0x40 is in every mask that reads the view model (0x7e, 0x60, 0x62, 0x64, 0x68 and
            // 0x70), so every value is reread; the included bindings are invalidated as well.
            mDirtyFlags = 0x40L;
        }
        this.alert.invalidateAll();
        this.mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included bindings observe with the same lifecycle as the
        // LiveData registered here.
        this.alert.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration; ids 1 to 4 match the
        // updateLiveDataRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAlert((FlatAlertBinding) object, fieldId);
            case 1 :
                return onChangeFlag((LiveData) object, fieldId);
            case 2 :
                return onChangeItems((LiveData) object, fieldId);
            case 3 :
                return onChangeState((LiveData) object, fieldId);
            case 4 :
                return onChangeEnabled((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 62 is the id setViewModel passes to notifyPropertyChanged; any other id returns false.
        if (62 == variableId) {

            setViewModel((CatalogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    private boolean onChangeAlert(FlatAlertBinding Alert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeFlag(LiveData Flag, int fieldId) {
        // A LiveData change arrives with fieldId 0. That sets bit 0x2 and returns true so a rebind
        // is requested; any other field id changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeItems(LiveData Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 marks the list items.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeState(LiveData State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 marks the loading state passed to the alert.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeEnabled(LiveData Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 marks the LiveData registered under id 4.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CatalogViewModel ViewModel) {

        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every view-model mask, so a new view model rereads all of its
            // LiveData and rebinds the reload action.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during the
            // view updates queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlatState viewModelLoadingStateF = null;
        FragmentCatalogBindingImpl.Function0Impl viewModelActionKotlinJvmFunctionsFunction06 = null;
        CatalogViewModel viewModel = mViewModel;
        LiveData errorLiveData = null;
        LiveData isLoading = null;
        java.lang.Boolean viewModelErrorLiveDataF = null;
        boolean viewModelIsLoadingFF = false;
        LiveData loadingState = null;
        LiveData dataBinding = null;
        List viewModelDataBindingF = null;

        // 0x7e is every bit except 0x1, so this block runs whenever the view model or any of its
        // LiveData has changed.
        if ((dirtyFlags & 0x7eL) != 0) {


            // The wrapper is created once and rebound to the current view model, so setAction
            // keeps receiving the same object. With a null view model the local stays null and the
            // alert gets no action.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                if (mViewModelActionKotlinJvmFunctionsFunction06 == null) {
                    mViewModelActionKotlinJvmFunctionsFunction06 = new FragmentCatalogBindingImpl.Function0Impl();
                }
                // read viewModel::reload
                viewModelActionKotlinJvmFunctionsFunction06 = mViewModelActionKotlinJvmFunctionsFunction06.bind(viewModel);
            }

            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading()
                    isLoading = viewModel.isLoading();
                }
                // Registers an observer on this LiveData under id 1, replacing the one from the
                // last pass; a null LiveData leaves id 1 with no observer.
                updateLiveDataRegistration(1, isLoading);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLoading().getValue())
                viewModelIsLoadingFF = androidx.databinding.ViewDataBinding.safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getDataBinding()
                    dataBinding = viewModel.getDataBinding();
                }
                // Uses the same registration scheme under id 2; a null list is passed on to
                // setItems as null.
                updateLiveDataRegistration(2, dataBinding);


                if (dataBinding != null) {
                    // read viewModel.getDataBinding().getValue()
                    viewModelDataBindingF = (List) dataBinding.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getLoadingState()
                    loadingState = viewModel.getLoadingState();
                }
                // Registers under id 3. Its value becomes the alert's state, so a null value hides
                // the whole alert panel.
                updateLiveDataRegistration(3, loadingState);


                if (loadingState != null) {
                    // read viewModel.getLoadingState().getValue()
                    viewModelLoadingStateF = (FlatState) loadingState.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getErrorLiveData()
                    errorLiveData = viewModel.getErrorLiveData();
                }
                // Registers under id 4, so an emission sets bit 0x10 through onChangeEnabled and
                // triggers a pass.
                updateLiveDataRegistration(4, errorLiveData);


                if (errorLiveData != null) {
                    // read viewModel.getErrorLiveData().getValue()
                    viewModelErrorLiveDataF = (Boolean) errorLiveData.getValue();
                }
            }
        }


        if ((dirtyFlags & 0x60L) != 0) {

            // The action comes from the same 0x60 mask as the wrapper above, so it is null
            // whenever the view model is null.
            this.alert.setAction(viewModelActionKotlinJvmFunctionsFunction06);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.alert.setState(viewModelLoadingStateF);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            BindingAdapters.setItems(this.list, viewModelDataBindingF);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // One value drives both the list and the progress view, with opposite visibility.
            ViewAdapters.setVisibleAnimated(this.list, !viewModelIsLoadingFF, false);
            this.mboundView01.setLoading(viewModelIsLoadingFF);
        }
        // Runs the included bindings' pending passes now, so the action, state and loading values
        // set above reach their views in this same pass.
        ViewDataBinding.executeBindingsOn(this.alert);
        ViewDataBinding.executeBindingsOn(this.mboundView01);
    }
    /**
     * Adapts the view model's reload to the Function0 the alert binding expects; one instance is
     * kept and rebound on each pass.
     */
    public static class Function0Impl implements Function0<Unit>{
        private CatalogViewModel value;
        @Override
        public Unit invoke() {
            this.value.reload(); return null;
        }
        public Function0Impl bind(CatalogViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the alert receives no action instead of a
            // wrapper with nothing to reload.
            return (value == null) ? null : this;
        }
    }
}

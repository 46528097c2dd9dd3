/*
 * Binds a SubscribersViewModel to a layout holding a RecyclerView of subscribers and a frame that
 * contains an included alert and an included progress view. Setting the view model, or a change in
 * any of its four LiveData values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and reads the LiveData values for
 * the bits that are set. It re-registers observers on those values and pushes the results to the
 * list, the alert, the progress view and the visibility of the list and the frame. The two
 * included bindings are flushed at the end of every pass.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.FlatState;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.feature.subscribers.SubscribersViewModel;

public class FragmentSubscribersDialogBindingImpl extends FragmentSubscribersDialogBinding {

    /**
     * Describes the two layouts included inside the view at binding slot 2: the alert goes to slot
     * 3 and the progress view to slot 4, out of five slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, new String[] {"flat_alert", "flat_progress"}, new int[] {3, 4}, new int[] {quadalin.telefake.R.layout.flat_alert, quadalin.telefake.R.layout.flat_progress});
        sViewsWithIds = null;
    }
    
    /**
     * Reused across rebinds; Function0Impl.bind points it at the current view model, so the alert
     * keeps receiving the same callback object.
     */
    private Function0Impl mViewModelReloadFunction;
    /**
     * Bit map: 0x1 error, 0x2 content state, 0x4 items, 0x8 loading, 0x10 alert binding, 0x20 view
     * model, 0x40 full invalidation. It starts at -1, but the constructor's invalidateAll call
     * replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    private final FlatProgressBinding mboundView4;
    private final FrameLayout mboundView0;
    private final FrameLayout mboundView2;
    
    public FragmentSubscribersDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five is the number of views found in the inflated tree: root frame 0, list 1, inner
        // frame 2, alert 3 and progress 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private FragmentSubscribersDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 here is the count of observed local fields, which matches the ids 0 to 4 handled
        // in onFieldChange.
        super(bindingComponent, root, 5, (FlatAlertBinding) bindings[3], (RecyclerView) bindings[1]);
        // Attaches the included alert binding to this one as its parent, as is done for the
        // progress binding further down.
        this.setContainedBinding(this.alert);
        this.subscribersList.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (FlatProgressBinding) bindings[4];
        this.setContainedBinding(this.mboundView4);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view.
        this.invalidateAll();
    }
    
    /**
     * Reports pending work if this binding has dirty bits or either included binding does; only
     * this binding's own flags are read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (alert.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. Bit 0x40 alone is enough because every mask tested in
            // executeBindings contains it.
            mDirtyFlags = 64L;
        }
        alert.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id says which registration fired: 0 error, 1 content, 2 items and 3
        // loading (the ids passed to updateLiveDataRegistration), and 4 the alert binding. Unknown
        // ids return false, meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeError((LiveData) object, fieldId);
            case 1 :
                return onChangeState((LiveData) object, fieldId);
            case 2 :
                return onChangeSubscribers((LiveData) object, fieldId);
            case 3 :
                return onChangeLoading((LiveData) object, fieldId);
            case 4 :
                return onChangeAlertBinding((FlatAlertBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Like the four LiveData handlers below, this reacts only to fieldId 0 by setting its own bit
     * (here 0x10) and returning true; any other field id is ignored and reports false.
     */
    private boolean onChangeAlertBinding(FlatAlertBinding AlertBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubscribers(LiveData Subscribers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(LiveData State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeError(LiveData Error, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Passes the owner down so the included layouts observe their LiveData under the same
     * lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.alert.setLifecycleOwner(lifecycleOwner);
        this.mboundView4.setLifecycleOwner(lifecycleOwner);
    }
    
    /**
     * Only variable id 62 is accepted; any other id leaves the binding untouched and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((SubscribersViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(SubscribersViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them in one locked step. A change reported while this pass
        // runs then sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribersViewModel viewModel = this.viewModel;
        boolean errorValue;
        FlatState contentValue;
        boolean notErrorValue;
        Boolean loadingValue;
        List subscribersValue;
        Function0Impl reloadFunction;
    
        // 0x6f is the union of the four LiveData bits with the view model and invalidation bits.
        if ((dirtyFlags & 0x6fL) != 0) {
    
            // With a null view model the action becomes null, so the alert is given no reload
            // callback.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                Function0Impl cachedReloadFunction = mViewModelReloadFunction;
                if (cachedReloadFunction == null) {
                    cachedReloadFunction = new Function0Impl();
                    mViewModelReloadFunction = cachedReloadFunction;
                }
                // bind returns the same cached object, now pointing at this view model.
                reloadFunction = cachedReloadFunction.bind(viewModel);
            } else {
                reloadFunction = null;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelError;
                if (viewModel != null) {
                    viewModelError = viewModel.getError();
                } else {
                    viewModelError = null;
                }
                // Re-registering on every pass moves the observer onto the view model's current
                // LiveData; passing null drops the previous observation.
                updateLiveDataRegistration(0, viewModelError);
                // safeUnbox turns a null or missing value into false, so with no view model
                // errorValue is false and notErrorValue true. Example: if the error holds true,
                // errorValue is true and notErrorValue false.
                errorValue = ViewDataBinding.safeUnbox(viewModelError != null ? (Boolean) viewModelError.getValue() : null);
                notErrorValue = ViewDataBinding.safeUnbox(!errorValue);
            } else {
                errorValue = false;
                notErrorValue = false;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData viewModelContent;
                if (viewModel != null) {
                    viewModelContent = viewModel.getContent();
                } else {
                    viewModelContent = null;
                }
                updateLiveDataRegistration(1, viewModelContent);
                if (viewModelContent != null) {
                    contentValue = (FlatState) viewModelContent.getValue();
                } else {
                    contentValue = null;
                }
            } else {
                contentValue = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData viewModelSubscribers;
                if (viewModel != null) {
                    viewModelSubscribers = viewModel.getItems();
                } else {
                    viewModelSubscribers = null;
                }
                updateLiveDataRegistration(2, viewModelSubscribers);
                if (viewModelSubscribers != null) {
                    subscribersValue = (List) viewModelSubscribers.getValue();
                } else {
                    subscribersValue = null;
                }
            } else {
                subscribersValue = null;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(3, viewModelLoading);
                if (viewModelLoading != null) {
                    loadingValue = (Boolean) viewModelLoading.getValue();
                } else {
                    loadingValue = null;
                }
            } else {
                loadingValue = null;
            }
        } else {
            subscribersValue = null;
            loadingValue = null;
            errorValue = false;
            contentValue = null;
            reloadFunction = null;
            notErrorValue = false;
        }
        // Each setter runs only when its source bits changed. For example, an items change alone
        // (0x4) reaches only setItems, because 0x4 masked with 0x60, 0x62, 0x61 and 0x68 gives
        // zero each time.
        if ((dirtyFlags & 0x60L) != 0) {
            this.alert.setAction(reloadFunction);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.alert.setState(contentValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setItems(this.subscribersList, subscribersValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The list and the frame holding the alert and progress views get opposite visibility,
            // both derived from the same error value.
            ViewAdapters.setVisibleAnimated(this.subscribersList, errorValue, false);
            ViewAdapters.setVisibleAnimated(this.mboundView2, notErrorValue, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView4.setLoading(loadingValue);
        }
        // Included bindings are flushed on every pass, even when none of this binding's bits were
        // set.
        ViewDataBinding.executeBindingsOn(this.alert);
        ViewDataBinding.executeBindingsOn(this.mboundView4);
    }

    /**
     * Adapts SubscribersViewModel.reload to a Kotlin Function0 that the alert can hold as its
     * action; invoke returns null as its Unit result.
     */
    public static class Function0Impl implements Function0 <Unit> {
        private SubscribersViewModel value;
    
        /**
         * Returns null for a null view model, so callers get no action rather than one that would
         * call reload on null.
         */
        public Function0Impl bind(SubscribersViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    
        @Override
        public Unit invoke() {
            value.reload();
            return null;
        }
    }
}

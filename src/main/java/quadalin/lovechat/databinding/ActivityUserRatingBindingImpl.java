/*
 * Binds the user rating screen to a UserRatingViewModel: a background color, two texts, a list, an
 * alert state with a reload action, and a loading flag for an included progress layout. LiveData
 * callbacks and setViewModel set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads only the affected values, applies them to the views and includes, and finally runs the
 * includes' pending passes. Invalidation, pending checks and the lifecycle owner are passed on to
 * both includes. The alert's action is a reused Function0Impl that calls reload on the model it
 * was last given.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;

public class ActivityUserRatingBindingImpl extends ActivityUserRatingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray;
    // views
    @Nullable
    private final FlatProgressBinding flatProgress;
    // listeners
    private Function0Impl reloadFunction;

    public ActivityUserRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root) {
        // Ten slots: 0 is the coordinator root, 1 the subtitle text, 2 the title text, 3 the list,
        // 4 and 5 the alert and progress includes, and 6 to 9 the app bar, collapsing toolbar,
        // toolbar and swipe refresh, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sparseIntArray));
    }
    private ActivityUserRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,  @NonNull View root, @NonNull Object[] bindings) {
        // Six observed local fields: 0 the alert include, 1 title, 2 description, 3 error, 4 items
        // and 5 loading, matching onFieldChange.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (FlatAlertBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.coordinatorLayout.setTag(null);
        this.titleText.setTag(null);
        setContainedBinding(this.flatAlert);
        this.recyclerView.setTag(null);
        // The progress include is kept only in this class and registered as a contained binding,
        // so it rebinds through this one.
        this.flatProgress = (FlatProgressBinding) bindings[5];
        setContainedBinding(this.flatProgress);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 alert include, 0x2 title, 0x4 description, 0x8 error, 0x10
                // items, 0x20 loading, 0x40 view model, 0x80 full invalidation.
                mDirtyFlags = 0x80L;
        }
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
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes receive the same owner, so their LiveData observers follow the screen's
        // lifecycle.
        flatAlert.setLifecycleOwner(lifecycleOwner);
        flatProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 62 is the only one accepted; any other id returns false.
        if (62 == variableId) {
            setViewModel((quadalin.lovechat.feature.more.rating.UserRatingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlatAlert((FlatAlertBinding) object, fieldId);
            case 1 :
                return onChangeStringDataTwo((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeStringDataOne((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeStateData((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeListData((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeRefreshData((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshData(androidx.lifecycle.LiveData ObservableFieldRefreshData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlatAlert(FlatAlertBinding FlatAlert, int fieldId) {
        // Bit 0x1 is tested by no mask in executeBindings, so an alert include change only leads
        // to the include's own pass at the end.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListData(androidx.lifecycle.LiveData ObservableFieldListData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateData(androidx.lifecycle.LiveData ObservableFieldStateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringDataOne(androidx.lifecycle.LiveData ObservableFieldStringDataOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStringDataTwo(androidx.lifecycle.LiveData ObservableFieldStringDataTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable quadalin.lovechat.feature.more.rating.UserRatingViewModel ViewModel) {
        // 0x40 is part of every read mask, so a new model re-reads and re-registers every value.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData stringDataOne = null;
        quadalin.arch.mvvm.desc.StringDesc stringDataOneValue = null;
        Function0Impl viewModelReloadFunction = null;
        quadalin.arch.mvvm.desc.ColorDesc viewModelGetColorDesc = null;
        androidx.lifecycle.LiveData listData = null;
        java.util.List listDataData = null;
        androidx.lifecycle.LiveData stringDataTwo = null;
        quadalin.arch.mvvm.desc.StringDesc stringDataTwoValue = null;
        quadalin.lovechat.feature.more.rating.UserRatingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData refreshData = null;
        java.lang.Boolean refreshDataValue = null;
        androidx.lifecycle.LiveData stateData = null;
        quadalin.arch.mvvm.FlatState stateDataData = null;

        // 0xfe is every bit except 0x1, the alert include's change.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0xc0 selects a new model or a full pass. With a null model this block is skipped, so
            // both the background desc and the alert action are set to null below.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {

                    // read viewModel::reload
                    if (reloadFunction == null) {
                        reloadFunction = new Function0Impl();
                    }
                    // For a non-null model withViewModel returns the same instance, so the alert
                    // keeps one action object whose target model is replaced.
                    viewModelReloadFunction = reloadFunction.withViewModel(viewModel);
                    // The color desc is read directly, not from a LiveData, so it refreshes only
                    // on a new model or a full pass.
                    viewModelGetColorDesc = viewModel.getColorDesc();
            }
            // getTitle is registered in slot 1, and its value is later shown in subtitleText.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        stringDataTwo = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(1, stringDataTwo);


                    if (stringDataTwo != null) {
                        // read viewModel.title.get()
                        stringDataTwoValue = (quadalin.arch.mvvm.desc.StringDesc) stringDataTwo.getValue();
                    }
            }
            // getDescription is registered in slot 2, and its value is later shown in titleText.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        stringDataOne = viewModel.getDescription();
                    }
                    updateLiveDataRegistration(2, stringDataOne);


                    if (stringDataOne != null) {
                        // read viewModel.description.get()
                        stringDataOneValue = (quadalin.arch.mvvm.desc.StringDesc) stringDataOne.getValue();
                    }
            }
            // The FlatState from getError goes unchanged to the alert include; it is null if the
            // model or the value is.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        stateData = viewModel.getError();
                    }
                    updateLiveDataRegistration(3, stateData);


                    if (stateData != null) {
                        // read viewModel.error.get()
                        stateDataData = (quadalin.arch.mvvm.FlatState) stateData.getValue();
                    }
            }
            // getUserItems fills slot 4; the list may stay null and is passed to setItems as it
            // is.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listData
                        listData = viewModel.getUserItems();
                    }
                    updateLiveDataRegistration(4, listData);


                    if (listData != null) {
                        // read viewModel.listData.get()
                        listDataData = (java.util.List) listData.getValue();
                    }
            }
            // The value of getLoading() drives the progress include's loading flag.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        refreshData = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(5, refreshData);


                    if (refreshData != null) {
                        // read viewModel.loading.get()
                        refreshDataValue = (java.lang.Boolean) refreshData.getValue();
                    }
            }
        }
        // Background and alert action change only with the model, under the same 0xc0 mask as
        // their read.
        if ((dirtyFlags & 0xc0L) != 0) {

            quadalin.arch.mvvm.databinding.ColorDescAdapters.setBackgroundDesc(this.coordinatorLayout, viewModelGetColorDesc);
            this.flatAlert.setAction(viewModelReloadFunction);
        }
        // Example: if only the description changes, the flags are 0x4. Only the outer 0xfe mask
        // and 0xc4 match, so titleText is the one view updated.
        if ((dirtyFlags & 0xc4L) != 0) {

                quadalin.arch.mvvm.databinding.StringDescAdapters.setTextViewText(this.titleText, stringDataOneValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.flatAlert.setState(stateDataData);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            quadalin.binderadapter.BindingAdapters.setItems(this.recyclerView, listDataData);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.flatProgress.setLoading(refreshDataValue);
        }
        // Example: a title change gives 0x2, which matches only 0xc2 here, so only subtitleText is
        // rewritten.
        if ((dirtyFlags & 0xc2L) != 0) {

                quadalin.arch.mvvm.databinding.StringDescAdapters.setTextViewText(this.subtitleText, stringDataTwoValue);
        }
        // The includes apply the new state, action and loading values in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flatAlert);
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.flatProgress);
    }
    // callback impls
    public static class Function0Impl implements kotlin.jvm.functions.Function0<Unit> {
        /**
         * The model that invoke calls reload on, replaced by each withViewModel call.
         */
        private quadalin.lovechat.feature.more.rating.UserRatingViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Requires that withViewModel was given a model; the binding hands this instance to
            // the alert only after doing so.
            value.reload();
        return null;
        }
        public Function0Impl withViewModel(quadalin.lovechat.feature.more.rating.UserRatingViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller can pass "no action" straight through,
            // although the field is still overwritten in that case.
            return value == null ? null : this;
        }
    }

    static {
        // IncludedLayouts(10) matches the ten slots; the two includes sit under the root in slots
        // 4 and 5.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0,
            new String[] {"flat_alert", "flat_progress"},
            new int[] {4, 5},
            new int[] {quadalin.telefake.R.layout.flat_alert, quadalin.telefake.R.layout.flat_progress});
        sparseIntArray = new android.util.SparseIntArray();
        // These four views carry no binding tag and fill slots 6 to 9 by id.
        sparseIntArray.put(quadalin.telefake.R.id.appBarLayout, 6);
        sparseIntArray.put(quadalin.telefake.R.id.collapsing_toolbar_layout, 7);
        sparseIntArray.put(quadalin.telefake.R.id.toolbar, 8);
        sparseIntArray.put(quadalin.telefake.R.id.swipe_refresh, 9);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

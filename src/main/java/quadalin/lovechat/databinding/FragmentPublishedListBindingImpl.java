/*
 * Drives a published-items screen from a PublishedListViewModel. Three LiveData values from the
 * model are registered as local fields 0, 1 and 2: getUserChats, getEmptyState and getItems. Each
 * change sets its own dirty bit through onFieldChange. executeBindings takes the flags under the
 * lock and recomputes only the groups whose bits are set. It then shows or hides four views with
 * ViewAdapters.setVisibleAnimated and pushes the list into the RecyclerView. The action button's
 * click goes through a numbered callback to onClick, which calls requestLogin on the current
 * model.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import java.util.List;

import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.feature.studio.published.PublishedListViewModel;
import quadalin.lovechat.generated.callback.OnClickListener;

public class FragmentPublishedListBindingImpl extends FragmentPublishedListBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so all six views are reached through layout tags in slots 0 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown when the loading value is false and hidden when it is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown when the loading value is true, the opposite of mboundView1.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Shown when the empty value is true, while the RecyclerView takes the opposite visibility.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    // bit 0: loading, bit 1: empty, bit 2: items, bit 3: viewModel, bit 4: rebind all
    private long mDirtyFlags = -1L;

    public FragmentPublishedListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root FrameLayout 0, LinearLayout 1, button 2, FrameLayout 3, TextView 4 and
        // RecyclerView 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPublishedListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots, one for each observed LiveData.
        super(bindingComponent, root, 3
            , (Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.actionButton.setTag(null);
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Source id 1 is the one passed back to onClick. The listener is assigned before
        // invalidateAll, so it exists by the pass that attaches it.
        mCallback2 = new OnClickListener(this, 1);
        // invalidateAll sets only bit 4 (0x10), which every group mask contains, so the first pass
        // computes all groups and attaches the click listener.
        invalidateAll();
    }

    /**
     * Sets bit 2 (0x4) when the items changed, so only the items group and setItems rerun.
     */
    private boolean onChangeItems(LiveData items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 0 (0x1). Field 0 is the LiveData returned by getUserChats, whose Boolean value
     * drives the loading visibility.
     */
    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Sets bit 1 (0x2) when the empty value changed, so only the two empty-dependent visibilities
     * are recomputed.
     */
    private boolean onChangeEmpty(LiveData<Boolean> empty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is bit 4, meaning rebind all.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers must match the ids given to updateLiveDataRegistration in executeBindings:
        // 0 for loading, 1 for empty and 2 for items.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItems((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 62 is the id for the viewModel variable; any other id returns false.
        if (62 == variableId) {
            setViewModel((PublishedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublishedListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) is part of every group mask, so a new model makes all three groups
            // rerun.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear happen under the lock, so a change during the pass sets bits for the
            // next one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        List viewModelItems = null;
        boolean notViewModelLoadingGetValue = false;
        boolean notViewModelEmptyGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmpty = null;
        LiveData viewModelItems1 = null;
        java.lang.Boolean viewModelEmptyGetValue = null;
        quadalin.lovechat.feature.studio.published.PublishedListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = false;
        java.lang.Boolean viewModelLoadingGetValue = null;

        // 0x19 is loading (0x1) plus viewModel (0x8) plus rebind all (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelLoading = viewModel.getUserChats();
                }
                // Registering null when there is no model drops any earlier observer on field 0.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // safeUnbox turns a null Boolean into false, so an unset loading value counts as
                // not loading: mboundView1 becomes visible and mboundView3 hidden.
                androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                notViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // 0x1a is empty (0x2) plus viewModel (0x8) plus rebind all (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelEmpty = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(1, viewModelEmpty);


                if (viewModelEmpty != null) {
                    viewModelEmptyGetValue = viewModelEmpty.getValue();
                }


                // A null empty value unboxes to false, which shows the list and hides mboundView4.
                androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEmptyGetValue);
                notViewModelEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue);
        }
        // 0x1c is items (0x4) plus viewModel (0x8) plus rebind all (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelItems1 = viewModel.getItems();
                }
                updateLiveDataRegistration(2, viewModelItems1);


                if (viewModelItems1 != null) {
                    // With no model or no value, null reaches setItems.
                    viewModelItems = (List) viewModelItems1.getValue();
                }
        }
        // The listener is attached only on a rebind-all pass, not on model or data changes,
        // because it never needs replacing.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.setItems(this.recyclerView, viewModelItems);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The list and mboundView4 take opposite visibility from the same empty value: for
            // example, empty true hides the list and shows mboundView4.
            ViewAdapters.setVisibleAnimated(this.recyclerView, notViewModelEmptyGetValue, false);
            ViewAdapters.setVisibleAnimated(this.mboundView4, androidxDatabindingViewDataBindingSafeUnboxViewModelEmptyGetValue, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Loading follows the same pattern: true shows mboundView3 and hides mboundView1.
            ViewAdapters.setVisibleAnimated(this.mboundView1, notViewModelLoadingGetValue, false);
            ViewAdapters.setVisibleAnimated(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue, false);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, so the current model gets the call and a click with no
        // model does nothing. sourceId is not checked because this binding creates only one
        // callback.
        quadalin.lovechat.feature.studio.published.PublishedListViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.requestLogin();
        }
    }
}

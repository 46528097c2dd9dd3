/*
 * Keeps the more screen's RecyclerView in step with a MoreViewModel. setViewModel stores the
 * model, marks bit 1 and requests a rebind. executeBindings then reads the model's LiveData,
 * registers it as local field 0 and passes its current list to BindingAdapters.setItems. When that
 * LiveData changes, onFieldChange routes to onChangeData, which marks bit 0 so the next pass
 * refreshes the list. All flag reads and writes happen inside synchronized blocks.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import java.util.List;

import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.feature.more.MoreViewModel;

public class FragmentMoreBindingImpl extends FragmentMoreBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, both views are found through layout tags: the root in slot 0 and the
        // RecyclerView in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // bit 0: data, bit 1: viewModel, bit 2: rebind all
    private long mDirtyFlags = -1L;

    public FragmentMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the view model's LiveData.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both tagged views have their tags cleared once they are mapped.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 is the general change signal for the LiveData; any other id is ignored and
     * reported as unhandled.
     */
    private boolean onChangeData(LiveData data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // Bit 2 (0x4) means rebind all, and every mask in executeBindings includes it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((LiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 62 is the id this binding accepts for the viewModel variable; any other id leaves the
        // binding unchanged and returns false.
        if (62 == variableId) {
            setViewModel((MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Listeners for property 62 are notified before the pass is scheduled.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        List viewModelData = null;
        LiveData viewModelData1 = null;
        quadalin.lovechat.feature.more.MoreViewModel viewModel = mViewModel;

        // 0x7 covers data (0x1), viewModel (0x2) and rebind all (0x4), so any of them reloads the
        // list.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    viewModelData1 = viewModel.getBinding();
                }
                // Registration also runs with null, so replacing or removing the model moves
                // observation off the old LiveData.
                updateLiveDataRegistration(0, viewModelData1);


                if (viewModelData1 != null) {
                    viewModelData = (List) viewModelData1.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no value yet, setItems receives null.
            BindingAdapters.setItems(this.recyclerView, viewModelData);
        }
    }
}

/*
 * Shows either a drafts RecyclerView or an empty-state TextView, driven by two LiveData of a
 * DraftListViewModel. Bits in mDirtyFlags mark what changed: 0x1 for the drafts list, 0x2 for the
 * empty state, 0x4 for a new view model and 0x8 for a full rebind. executeBindings snapshots and
 * clears them, re-registers and re-reads only the LiveData whose mask is hit, then pushes the
 * items and the visibility.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.feature.studio.draft.DraftListViewModel;

public class FragmentDraftListBindingImpl extends FragmentDraftListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Nothing is looked up by id. The root, the empty text and the list are all found through
        // their binding tags.
        sViewsWithIds = null;
    }

    public FragmentDraftListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, FragmentDraftListBindingImpl.sIncludes, FragmentDraftListBindingImpl.sViewsWithIds));
    }

    private FragmentDraftListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed slot 0 holds the drafts and slot 1 the empty state, matching the switch in onFieldChange.
        // The list sits at array slot 2 and the empty text at slot 1.
        super(bindingComponent, root, 2, (RecyclerView)bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.list.setTag((Object)null);
        this.mboundView0 = (FrameLayout)bindings[0];
        this.mboundView0.setTag((Object)null);
        Object o = bindings[1];
        this.mboundView1 = (TextView)o;
        this.mboundView1.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 alone passes both masks, 0xD and 0xE, in executeBindings.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2. An unknown slot returns false.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                return this.onEmptyChanged((LiveData)o, n2);
            }
            case 0: {
                return this.onListChanged((LiveData)o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 62 is accepted, and it is routed to setViewModel.
        if (62 == n) {
            this.setViewModel((DraftListViewModel)o);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final DraftListViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x4 passes both masks, so both LiveData are read again from the new view model.
            // A null view model unregisters both.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass triggers another one.
            this.mDirtyFlags = 0L;
        }
        final DraftListViewModel mViewModel = this.mViewModel;
        Boolean b = null;
        List value = null;
        boolean emptyVisible;
        boolean listVisible;
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // Mask 0xD is 0x1 | 0x4 | 0x8, used for the drafts list. value stays null when there
            // is no view model or LiveData, and it is still handed to setItems.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                LiveData drafts;
                if (mViewModel != null) {
                    drafts = mViewModel.getDrafts();
                }
                else {
                    drafts = null;
                }
                this.updateLiveDataRegistration(0, drafts);
                if (drafts != null) {
                    value = (List)drafts.getValue();
                }
            }
            // Mask 0xE is 0x2 | 0x4 | 0x8, used for the empty state.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                LiveData emptyState;
                if (mViewModel != null) {
                    emptyState = mViewModel.isEmptyState();
                }
                else {
                    emptyState = null;
                }
                this.updateLiveDataRegistration(1, emptyState);
                if (emptyState != null) {
                    b = (Boolean)emptyState.getValue();
                }
                // A null value counts as not empty, giving emptyVisible false and listVisible
                // true. A value of true hides the list and shows the text.
                emptyVisible = ViewDataBinding.safeUnbox(b);
                listVisible = ViewDataBinding.safeUnbox(!emptyVisible);
            }
            else {
                // These defaults are never applied, because the visibility writes below also need
                // mask 0xE.
                emptyVisible = false;
                listVisible = false;
            }
        }
        else {
            emptyVisible = false;
            listVisible = false;
        }
        if ((0xDL & mDirtyFlags) != 0x0L) {
            BindingAdapters.setItems(this.list, value);
        }
        if ((mDirtyFlags & 0xEL) != 0x0L) {
            // Both views switch from the same reading, with listVisible the negation of
            // emptyVisible, so exactly one of them is requested visible.
            ViewAdapters.setVisibleAnimated((View)this.list, listVisible, false);
            ViewAdapters.setVisibleAnimated((View)this.mboundView1, emptyVisible, false);
        }
    }

    private boolean onListChanged(final LiveData liveData, final int n) {
        // fieldId 0 is the whole-value change that a LiveData reports. It sets bit 0x1 and asks
        // for a rebind, while other ids return false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onEmptyChanged(final LiveData liveData, final int n) {
        // Same rule, applied to the empty-state slot and bit 0x2.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}

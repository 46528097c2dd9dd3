/*
 * Binds a sandbox view model to a root frame that holds two recycler lists, a container frame and
 * two included layouts, an alert and a progress view. Each of the five view-model LiveData fields
 * and the included alert binding has its own bit in dirtyFlags, set through onFieldChange.
 * setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes and clears the bits
 * under the lock, re-reads and re-registers only the LiveData whose inputs changed, and pushes the
 * values into the views. It then flushes both included bindings. A cached click handler is rebound
 * to the current view model, so the alert's action calls its reload.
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
import quadalin.lovechat.feature.sandbox.SandboxViewModel;

public class FragmentSandboxBindingImpl extends FragmentSandboxBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout rootFrame;
    private final FlatProgressBinding progressBinding;
    /**
     * Created on the first pass that has a non-null view model, then reused and rebound on each
     * later view-model change.
     */
    private FragmentSandboxBindingImpl.Function0Impl clickHandler;
    /**
     * Bit map: 0x1 isLoading, 0x2 content, 0x4 chat items, 0x8 error, 0x10 subtab items, 0x20
     * included alert, 0x40 view model, 0x80 full invalidation. Read and written only inside
     * synchronized(this).
     */
    private long dirtyFlags;

    static {
        // Six binding slots in all; layout index 0, the root, includes flat_alert in slot 4 and
        // flat_progress in slot 5.
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(0,
            new String[] { "flat_alert", "flat_progress" },
            new int[] { 4, 5 },
            new int[] { quadalin.telefake.R.layout.flat_alert, quadalin.telefake.R.layout.flat_progress });
        sIncludes = includedLayouts;
        // No view is looked up by id, so every bound view must carry a binding tag for mapBindings
        // to place it.
        sViewsWithIds = null;
    }

    public FragmentSandboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills a six-element array with the tagged views
        // and the included bindings, indexed by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSandboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // localFieldCount is 6, which matches the field ids 0 to 5 that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 6,
            (FlatAlertBinding) binds[4],
            (RecyclerView) binds[1],
            (RecyclerView) binds[3],
            (FrameLayout) binds[2]);
        this.clickHandler = null;
        // All bits are set until the invalidateAll call at the end of the constructor narrows them
        // to 0x80.
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.flatAlert);
        // Clears the binding tag that mapBindings used to find this view, since the view is
        // already held in a field.
        this.sandboxList.setTag(null);
        this.rootFrame = (FrameLayout) binds[0];
        this.rootFrame.setTag(null);
        this.progressBinding = (FlatProgressBinding) binds[5];
        this.setContainedBinding(this.progressBinding);
        this.historyList.setTag(null);
        this.containerLayout.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        this.setRootTag(root);
        // Schedules the first full pass, so the views get values even before a view model is set.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check on the own bits is done under the lock. The included bindings are queried
            // after the lock is released, so a pass is reported as pending if the child bindings
            // still need one.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.flatAlert.hasPendingBindings() ||
            this.progressBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any other set bits rather than OR-ing. 0x80 falls inside every mask in
            // executeBindings (0xC0, 0xC1, and so on), so the next pass re-reads and re-applies
            // everything.
            this.dirtyFlags = 0x80L;
        }
        this.flatAlert.invalidateAll();
        this.progressBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration. For example, isLoading is
        // registered as 0, so its change lands in onEnabledChanged and sets bit 0x1. Unknown ids
        // return false and cause no rebind.
        switch (localFieldId) {
            case 0:
                return this.onEnabledChanged((LiveData) object, fieldId);
            case 1:
                return this.onStateChanged((LiveData) object, fieldId);
            case 2:
                return this.onItemsChanged((LiveData) object, fieldId);
            case 3:
                return this.onFlagChanged((LiveData) object, fieldId);
            case 4:
                return this.onMembersChanged((LiveData) object, fieldId);
            case 5:
                return this.onFlatAlertChanged((FlatAlertBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onEnabledChanged(LiveData object, int fieldId) {
        // Only fieldId 0, a change of the whole observed value, marks the bit. Any other field id
        // returns false and does not request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlagChanged(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onMembersChanged(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 lies outside the 0xDF read mask, so it only makes hasPendingBindings true and leads
     * to a pass that reads no values.
     */
    private boolean onFlatAlertChanged(FlatAlertBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // The included alert and progress bindings get the same owner, so they observe with the
        // same lifecycle as this binding.
        super.setLifecycleOwner(owner);
        this.flatAlert.setLifecycleOwner(owner);
        this.progressBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bound;
        // 62 is the variable id that setViewModel also notifies. A value that is not a
        // SandboxViewModel throws ClassCastException, and any other id returns false to mean the
        // variable is not part of this layout.
        if (62 == variableId) {
            this.setViewModel((SandboxViewModel) variable);
            bound = true;
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setViewModel(SandboxViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x40 is part of every field mask, so each LiveData is fetched again from the new
            // view model and re-registered in its slot.
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long local_dirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            local_dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SandboxViewModel local_viewModel = this.mViewModel;
        boolean local_contentVisible = false;
        FlatState local_content = null;
        List sandboxItems = null;
        Function0Impl local_clickHandler = null;
        Boolean local_error = null;
        List historyItems = null;
        // 0xDF covers every bit except 0x20. Example: after isLoading changes, the flags are 0x1.
        // 0x1 & 0xC1 is non-zero, so only the loading block runs, while 0x1 & 0xC2 is 0, so
        // content is not re-read.
        if ((local_dirtyFlags & 0xDF) != 0) {
            if ((local_dirtyFlags & 0xC0) != 0) {
                // With a null view model the handler stays null, and the alert receives a null
                // action.
                if (local_viewModel != null) {
                    if (this.clickHandler == null) {
                        this.clickHandler = new FragmentSandboxBindingImpl.Function0Impl();
                    }
                    local_clickHandler = this.clickHandler.bind(local_viewModel);
                }
            }
            LiveData local_isLoading = null;
            if ((local_dirtyFlags & 0xC1) != 0) {
                if (local_viewModel != null) {
                    local_isLoading = local_viewModel.isLoading();
                }
                // Registering slot 0 is what later routes a change in isLoading to
                // onEnabledChanged.
                this.updateLiveDataRegistration(0, local_isLoading);

                // A null LiveData or a null value unboxes to false, so the list and container
                // start shown.
                local_contentVisible = ViewDataBinding.safeUnbox(local_isLoading != null ? (Boolean) local_isLoading.getValue() : null);
            }
            if ((local_dirtyFlags & 0xC2) != 0) {
                LiveData local_content_ = null;
                if (local_viewModel != null) {
                    local_content_ = local_viewModel.getContent();
                }
                // The value is read only when the LiveData exists; otherwise the alert state
                // becomes null.
                this.updateLiveDataRegistration(1, local_content_);

                local_content = local_content_ != null ? (FlatState) local_content_.getValue() : null;
            }
            if ((local_dirtyFlags & 0xC4) != 0) {
                LiveData local_chatItems = null;
                if (local_viewModel != null) {
                    local_chatItems = local_viewModel.getChatItems();
                }
                this.updateLiveDataRegistration(2, local_chatItems);

                sandboxItems = local_chatItems != null ? (List) local_chatItems.getValue() : null;
            }
            if ((local_dirtyFlags & 0xC8) != 0) {
                LiveData local_errorLive = null;
                if (local_viewModel != null) {
                    local_errorLive = local_viewModel.getError();
                }
                this.updateLiveDataRegistration(3, local_errorLive);

                local_error = local_errorLive != null ? (Boolean) local_errorLive.getValue() : null;
            }
            if ((local_dirtyFlags & 0xD0) != 0) {
                LiveData local_subtabItems = null;
                if (local_viewModel != null) {
                    local_subtabItems = local_viewModel.getSubtabItems();
                }
                this.updateLiveDataRegistration(4, local_subtabItems);

                historyItems = local_subtabItems != null ? (List) local_subtabItems.getValue() : null;
            }
        }
        // Each view is written under the same mask that produced its value, so a view is touched
        // only when its input or the view model changed.
        if ((local_dirtyFlags & 0xC0) != 0) {
            this.flatAlert.setAction(local_clickHandler);
        }
        if ((local_dirtyFlags & 0xC2) != 0) {
            this.flatAlert.setState(local_content);
        }
        if ((local_dirtyFlags & 0xC4) != 0) {
            BindingAdapters.setItems(this.sandboxList, sandboxItems);
        }
        // local_contentVisible holds the isLoading value. When it is true, the sandbox list and
        // the container are hidden and the progress binding gets true; when it is false, both are
        // shown.
        if ((local_dirtyFlags & 0xC1) != 0) {
            ViewAdapters.setVisibleAnimated(this.sandboxList, !local_contentVisible, false);
            ViewAdapters.setVisibleAnimated(this.containerLayout, !local_contentVisible, false);
            this.progressBinding.setLoading(local_contentVisible);
        }
        if ((local_dirtyFlags & 0xD0) != 0) {
            BindingAdapters.setItems(this.historyList, historyItems);
        }
        // Runs on every pass, whatever the bits, so the action, state and loading values just
        // pushed into the included bindings are applied at once.
        ViewDataBinding.executeBindingsOn(this.flatAlert);
        ViewDataBinding.executeBindingsOn(this.progressBinding);
    }

    /**
     * Adapts the view model's reload into the no-argument function the alert takes as its action.
     */
    public static class Function0Impl implements Function0<Unit> {
        private SandboxViewModel viewModel;

        public Function0Impl bind(SandboxViewModel viewModel) {
            this.viewModel = viewModel;
            // Returns null for a null view model, so setAction receives no handler rather than one
            // whose invoke would dereference null.
            return viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.viewModel.reload();
            return null;
        }
    }
}

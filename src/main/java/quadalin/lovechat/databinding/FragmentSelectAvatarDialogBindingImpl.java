/*
 * Binds an avatar-selection view model to a dialog made of a list, a title found by id, and a
 * footer frame that includes an alert and a progress view. Four view-model LiveData fields and the
 * alert binding each set one dirty bit. setViewModel sets 0x20 and invalidateAll sets 0x40.
 * executeBindings takes and clears the bits under the lock, re-reads and re-registers only the
 * LiveData whose inputs changed, and then shows either the list or the footer depending on the
 * success value. It finishes by flushing both included bindings. A cached click handler is rebound
 * to the view model, so the alert's action calls its reload.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
import quadalin.lovechat.feature.add.dialog.avatar.SelectAvatarViewModel;

public class FragmentSelectAvatarDialogBindingImpl extends FragmentSelectAvatarDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout contentFrame;
    private final FrameLayout footerFrame;
    private final FlatProgressBinding progressBinding;
    /**
     * Created lazily on the first pass that has a non-null view model, then reused with bind.
     */
    private FragmentSelectAvatarDialogBindingImpl.Function0Impl clickHandler;
    /**
     * Bit map: 0x1 success state, 0x2 alert state, 0x4 loading flag, 0x8 avatar items, 0x10
     * included alert, 0x20 view model, 0x40 full invalidation.
     */
    private long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit inside layout index 2, the footer frame, and take slots 3 and 4. The
        // title has no binding tag and is found by id into slot 5.
        includedLayouts.setIncludes(2,
            new String[] { "flat_alert", "flat_progress" },
            new int[] { 3, 4 },
            new int[] { quadalin.telefake.R.layout.flat_alert, quadalin.telefake.R.layout.flat_progress });
        sIncludes = includedLayouts;
        (sViewsWithIds = new SparseIntArray()).put(quadalin.telefake.R.id.title, 5);
    }

    public FragmentSelectAvatarDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentSelectAvatarDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Six slots are mapped but only five observable fields are declared, matching field ids 0
        // to 4.
        super(bindingComponent, root, 5,
            (FlatAlertBinding) binds[3],
            (RecyclerView) binds[1],
            (TextView) binds[5]);
        this.clickHandler = null;
        this.dirtyFlags = -1L;
        this.setContainedBinding(this.flatAlert);
        this.list.setTag(null);
        this.contentFrame = (FrameLayout) binds[0];
        this.contentFrame.setTag(null);
        this.footerFrame = (FrameLayout) binds[2];
        // The footer frame is kept because executeBindings toggles its visibility against the
        // list's.
        this.footerFrame.setTag(null);
        this.progressBinding = (FlatProgressBinding) binds[4];
        this.setContainedBinding(this.progressBinding);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // 0x40 lies inside every mask in executeBindings, so the next pass re-reads and
            // re-applies all values.
            this.dirtyFlags = 0x40L;
        }
        this.flatAlert.invalidateAll();
        this.progressBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot order differs from the sandbox binding: here slot 0 is the success LiveData and
        // slot 2 the loading flag, as registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return this.onFlagChanged((LiveData) object, fieldId);
            case 1:
                return this.onStateChanged((LiveData) object, fieldId);
            case 2:
                return this.onEnabledChanged((LiveData) object, fieldId);
            case 3:
                return this.onItemsChanged((LiveData) object, fieldId);
            case 4:
                return this.onFlatAlertChanged((FlatAlertBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFlagChanged(LiveData object, int fieldId) {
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

    private boolean onEnabledChanged(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onItemsChanged(LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlatAlertChanged(FlatAlertBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.flatAlert.setLifecycleOwner(owner);
        this.progressBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bound;
        // Only id 62 is handled. A value of the wrong type throws ClassCastException.
        if (62 == variableId) {
            this.setViewModel((SelectAvatarViewModel) variable);
            bound = true;
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setViewModel(SelectAvatarViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(62);
        // Bit 0x20 is in every field mask, so each LiveData is fetched again from the new view
        // model.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long local_dirtyFlags;
        synchronized (this) {
            local_dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SelectAvatarViewModel local_viewModel = this.viewModel;
        boolean local_contentVisible = false;
        FlatState local_content = null;
        Boolean local_isLoading = null;
        boolean local_footerVisible = false;
        List avatars = null;
        Function0Impl local_clickHandler = null;
        // 0x6F covers every bit except 0x10, the alert's own change, which needs no value reads.
        if ((local_dirtyFlags & 0x6F) != 0) {
            if ((local_dirtyFlags & 0x60) != 0) {
                if (local_viewModel != null) {
                    if (this.clickHandler == null) {
                        this.clickHandler = new FragmentSelectAvatarDialogBindingImpl.Function0Impl();
                    }
                    local_clickHandler = this.clickHandler.bind(local_viewModel);
                }
            }
            LiveData local_success = null;
            if ((local_dirtyFlags & 0x61) != 0) {
                if (local_viewModel != null) {
                    local_success = local_viewModel.getSuccessState();
                }
                this.updateLiveDataRegistration(0, local_success);

                // A null LiveData or a null value unboxes to false, so the list starts hidden.
                local_contentVisible = ViewDataBinding.safeUnbox(local_success != null ? (Boolean) local_success.getValue() : null);
                // The footer is always the opposite of the list. Success true shows the list and
                // hides the footer with its alert and progress; success false or null shows the
                // footer.
                local_footerVisible = ViewDataBinding.safeUnbox(!local_contentVisible);
            }
            if ((local_dirtyFlags & 0x62) != 0) {
                LiveData local_loading = null;
                if (local_viewModel != null) {
                    local_loading = local_viewModel.getLoadingState();
                }
                this.updateLiveDataRegistration(1, local_loading);

                // The FlatState read from getLoadingState is the value that drives the alert's
                // state.
                local_content = local_loading != null ? (FlatState) local_loading.getValue() : null;
            }
            if ((local_dirtyFlags & 0x64) != 0) {
                LiveData local_loadingLive = null;
                if (local_viewModel != null) {
                    local_loadingLive = local_viewModel.isLoading();
                }
                this.updateLiveDataRegistration(2, local_loadingLive);

                // Left boxed. When the LiveData or its value is null, null is passed on to
                // setLoading.
                local_isLoading = local_loadingLive != null ? (Boolean) local_loadingLive.getValue() : null;
            }
            if ((local_dirtyFlags & 0x68) != 0) {
                LiveData local_avatars = null;
                if (local_viewModel != null) {
                    local_avatars = local_viewModel.getAvatarItems();
                }
                this.updateLiveDataRegistration(3, local_avatars);

                avatars = local_avatars != null ? (List) local_avatars.getValue() : null;
            }
        }
        if ((local_dirtyFlags & 0x60) != 0) {
            this.flatAlert.setAction(local_clickHandler);
        }
        if ((local_dirtyFlags & 0x62) != 0) {
            this.flatAlert.setState(local_content);
        }
        if ((local_dirtyFlags & 0x68) != 0) {
            BindingAdapters.setItems(this.list, avatars);
        }
        // Both visibilities come from the same success value, so they always change together.
        if ((local_dirtyFlags & 0x61) != 0) {
            ViewAdapters.setVisibleAnimated(this.list, local_contentVisible, false);
            ViewAdapters.setVisibleAnimated(this.footerFrame, local_footerVisible, false);
        }
        if ((local_dirtyFlags & 0x64) != 0) {
            this.progressBinding.setLoading(local_isLoading);
        }
        // Runs on every pass, so the action, state and loading values just set on the included
        // bindings are applied immediately.
        ViewDataBinding.executeBindingsOn(this.flatAlert);
        ViewDataBinding.executeBindingsOn(this.progressBinding);
    }

    public static class Function0Impl implements Function0<Unit> {
        private SelectAvatarViewModel viewModel;

        public Function0Impl bind(SelectAvatarViewModel viewModel) {
            this.viewModel = viewModel;
            // A null view model yields a null action, not a handler that would dereference null on
            // invoke.
            return viewModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            this.viewModel.reload();
            return null;
        }
    }
}

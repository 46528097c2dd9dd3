/*
 * Binds the moderation screen to a ModerationViewModel, which drives two lists, a content frame
 * and two included layouts, an alert and a progress view. Six view model LiveData fields and the
 * alert binding are observed as local fields 0 to 6, and each sets its own bit in dirtyFlags.
 * setViewModel adds 0x80 and invalidateAll sets 0x100. executeBindings clears the bits under the
 * lock and refetches only the values whose own bit, or the view model or full-invalidation bit, is
 * set. It pushes those values into the views, then runs both included bindings in the same pass.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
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
import quadalin.lovechat.feature.moderation.ModerationViewModel;
import quadalin.telefake.R;

public class ActivityModerationBindingImpl extends ActivityModerationBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two included layouts sit under the root (slot 0) and land in slots 4 and 5 as
        // bindings of their own.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[]{"flat_alert", "flat_progress"}
                , new int[]{4, 5}
                , new int[]{R.layout.flat_alert, R.layout.flat_progress});
        sViewsWithIds = null;
    }

    private final CoordinatorLayout rootLayout;
    private final FlatProgressBinding flatProgress;
    private final FrameLayout contentFrame;
    /**
     * Created lazily on the first pass that has a view model, then reused, with its target swapped
     * whenever the view model changes.
     */
    private Function0Impl function0Impl;

    // Dirty flag bits: 0x01-0x20 view model LiveData fields, 0x40 flat alert,
    // 0x80 view model, 0x100 invalidate all.
    private long dirtyFlags = -1L;

    public ActivityModerationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, the two lists, the content frame and the two included bindings.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityModerationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: six LiveData slots, 0 to 5, plus the alert binding at 6.
        super(bindingComponent, root, 7
                , (FlatAlertBinding) bindings[4]
                , (RecyclerView) bindings[1]
                , (RecyclerView) bindings[2]
        );
        setContainedBinding(this.flatAlert);
        this.moderationList.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.flatProgress = (FlatProgressBinding) bindings[5];
        setContainedBinding(this.flatProgress);
        this.contentFrame = (FrameLayout) bindings[3];
        this.contentFrame.setTag(null);
        this.previewList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 means the alert binding changed as a whole. Its bit 0x40 lies outside every mask
     * in executeBindings, so it only makes hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeFlatAlert(FlatAlertBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Like each LiveData handler here, this reacts only to fieldId 0, a change of the LiveData's
     * value, and returns false otherwise so no rebind is requested.
     */
    private boolean onChangeChatItems(LiveData<?> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadingState(LiveData<?> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeProcessingState(LiveData<?> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeErrorState(LiveData<?> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEmptyState(LiveData<?> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTabItems(LiveData<?> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when either included binding has pending work of its own, even if this
        // binding's bits are all zero.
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
        synchronized (this) {
            // 0x100 lies inside every mask in executeBindings and forces a full pass; the included
            // bindings are invalidated too, so they redo all of their own values.
            dirtyFlags = 256L;
        }
        flatAlert.invalidateAll();
        flatProgress.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeEmptyState((LiveData<?>) object, fieldId);
            case 1:
                return onChangeLoadingState((LiveData<?>) object, fieldId);
            case 2:
                return onChangeChatItems((LiveData<?>) object, fieldId);
            case 3:
                return onChangeErrorState((LiveData<?>) object, fieldId);
            case 4:
                return onChangeTabItems((LiveData<?>) object, fieldId);
            case 5:
                return onChangeProcessingState((LiveData<?>) object, fieldId);
            case 6:
                return onChangeFlatAlert((FlatAlertBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        flatAlert.setLifecycleOwner(lifecycleOwner);
        flatProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted and passed to setViewModel; any other id returns false.
        if (62 == variableId) {
            setViewModel((ModerationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ModerationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x80 lies inside every mask, so a new view model refetches and re-registers all six
            // LiveData fields and rebuilds the reload action.
            dirtyFlags |= 128;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing under the lock keeps any bits set during this pass for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        boolean flagDataValue;
        FlatState stateDataValue;
        List listDataValue;
        boolean toggleDataValue;
        List itemsDataValue;
        Boolean loadingDataValue;
        Function0Impl viewModelOnReload;
        ModerationViewModel viewModel = this.viewModel;

        // 0x1bf covers every bit except 0x40, so a LiveData change, a new view model or a full
        // invalidation enters here; a pass with only the alert bit goes straight to the included
        // bindings.
        if ((0x1bfL & dirtyFlags) != 0) {
            // The reload action depends only on the view model bits (0x180) and on no LiveData;
            // with no view model it stays null.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                Function0Impl reloadFunction = function0Impl;
                if (reloadFunction == null) {
                    reloadFunction = new Function0Impl();
                    function0Impl = reloadFunction;
                }
                // setValue returns the reused object, or null when given null, so the alert gets
                // no action without a view model.
                viewModelOnReload = reloadFunction.setValue(viewModel);
            } else {
                viewModelOnReload = null;
            }
            // Each block checks its own bit plus 0x180. For example, a change on slot 2 gives
            // flags 0x4: mask 0x184 matches, but 0x181 does not, so only the chat items are
            // refetched.
            if ((dirtyFlags & 0x181L) != 0) {
                LiveData<?> flagDataLiveData = null;
                if (viewModel != null) {
                    flagDataLiveData = viewModel.getEmptyState();
                }
                updateLiveDataRegistration(0, flagDataLiveData);
                // safeUnbox turns a missing LiveData or a null value into false.
                flagDataValue = ViewDataBinding.safeUnbox(
                        flagDataLiveData != null ? (Boolean) flagDataLiveData.getValue() : null);
            } else {
                flagDataValue = false;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                LiveData<?> stateDataLiveData = null;
                if (viewModel != null) {
                    stateDataLiveData = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(1, stateDataLiveData);
                if (stateDataLiveData != null) {
                    stateDataValue = (FlatState) stateDataLiveData.getValue();
                } else {
                    stateDataValue = null;
                }
            } else {
                // Slot mapping, checked in onFieldChange: 0 getEmptyState, 1 getLoadingState, 2
                // getChatItems, 3 isLoading, 4 getTabItems, 5 getProcessingState; each one's bit
                // is 1 shifted left by its slot.
                stateDataValue = null;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                LiveData<?> listDataLiveData = null;
                if (viewModel != null) {
                    listDataLiveData = viewModel.getChatItems();
                }
                updateLiveDataRegistration(2, listDataLiveData);
                if (listDataLiveData != null) {
                    listDataValue = (List) listDataLiveData.getValue();
                } else {
                    listDataValue = null;
                }
            } else {
                listDataValue = null;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                LiveData<?> loadingDataLiveData = null;
                if (viewModel != null) {
                    loadingDataLiveData = viewModel.isLoading();
                }
                // Slot 3 observes isLoading, and its Boolean is passed on boxed, so a null value
                // reaches the progress binding as null.
                updateLiveDataRegistration(3, loadingDataLiveData);
                if (loadingDataLiveData != null) {
                    loadingDataValue = (Boolean) loadingDataLiveData.getValue();
                } else {
                    loadingDataValue = null;
                }
            } else {
                loadingDataValue = null;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                LiveData<?> itemsDataLiveData = null;
                if (viewModel != null) {
                    itemsDataLiveData = viewModel.getTabItems();
                }
                updateLiveDataRegistration(4, itemsDataLiveData);
                if (itemsDataLiveData != null) {
                    itemsDataValue = (List) itemsDataLiveData.getValue();
                } else {
                    itemsDataValue = null;
                }
            } else {
                itemsDataValue = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<?> toggleDataLiveData = null;
                if (viewModel != null) {
                    toggleDataLiveData = viewModel.getProcessingState();
                }
                updateLiveDataRegistration(5, toggleDataLiveData);
                // As with the empty state, a missing or null processing value unboxes to false,
                // and contentFrame is then set hidden.
                toggleDataValue = ViewDataBinding.safeUnbox(
                        toggleDataLiveData != null ? (Boolean) toggleDataLiveData.getValue() : null);
            } else {
                toggleDataValue = false;
            }
        } else {
            // On this path every value takes a default, but none of the setters below runs, since
            // their masks test the same bits that were absent.
            toggleDataValue = false;
            listDataValue = null;
            flagDataValue = false;
            stateDataValue = null;
            viewModelOnReload = null;
            itemsDataValue = null;
            loadingDataValue = null;
        }

        // Each setter uses the same mask as the block that computed its value, so a setter never
        // receives the default of a branch that was skipped.
        if ((0x180L & dirtyFlags) != 0) {
            this.flatAlert.setAction(viewModelOnReload);
        }
        if ((0x182L & dirtyFlags) != 0) {
            this.flatAlert.setState(stateDataValue);
        }
        if ((0x184L & dirtyFlags) != 0) {
            BindingAdapters.setItems(this.moderationList, listDataValue);
        }
        if ((0x181L & dirtyFlags) != 0) {
            // The list is hidden when the empty-state value is true, and shown when it is false,
            // null or missing.
            ViewAdapters.setVisibleAnimated(this.moderationList, !flagDataValue, false);
        }
        if ((0x188L & dirtyFlags) != 0) {
            this.flatProgress.setLoading(loadingDataValue);
        }
        if ((0x1a0L & dirtyFlags) != 0) {
            ViewAdapters.setVisibleAnimated(this.contentFrame, toggleDataValue, false);
        }
        if ((0x190L & dirtyFlags) != 0) {
            BindingAdapters.setItems(this.previewList, itemsDataValue);
        }

        // Both included bindings flush their pending changes at the end of every pass, including
        // passes that touch none of this binding's views.
        ViewDataBinding.executeBindingsOn(this.flatAlert);
        ViewDataBinding.executeBindingsOn(this.flatProgress);
    }

    /**
     * A Kotlin no-argument callback that calls reload on the view model it holds; it is handed to
     * the alert binding as its action.
     */
    public static class Function0Impl implements Function0<Unit> {

        private ModerationViewModel value;

        @Override
        public Unit invoke() {
            // value is read without a null check; executeBindings calls setValue only with a
            // non-null view model before handing this object out.
            value.reload();
            return null;
        }

        public Function0Impl setValue(ModerationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

    }
}

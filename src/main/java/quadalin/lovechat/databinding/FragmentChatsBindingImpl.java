/*
 * Keeps a chat RecyclerView and an included empty alert in step with a ChatsViewModel. Changes are
 * recorded as bits in mDirtyFlags: 0x1 when the is-empty LiveData fires, 0x2 when the items
 * LiveData fires, 0x4 when a new view model is set and 0x8 for a full rebind. executeBindings
 * takes and clears those bits under the lock, then re-reads and re-registers only the LiveData
 * whose mask is hit. The included alert is invalidated, given the lifecycle owner, checked for
 * pending work and executed along with this binding.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;

import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.feature.chats.ChatsViewModel;
import quadalin.lovechat.generated.callback.Function0;
import quadalin.telefake.R;

/**
 * Binds the chat list and an included empty alert to ChatsViewModel. The alert's retry callback
 * comes back here through onCallback.
 */
public class FragmentChatsBindingImpl extends FragmentChatsBinding implements Function0.Listener {

    /**
     * Sized for the three slots of the bindings array: the root layout at 0, the chat list at 1
     * and the included alert at 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The included alert binding. Its flag and retry callback are pushed from executeBindings, and
     * it is invalidated, checked and executed whenever this binding is.
     */
    @Nullable
    private final EmptyFlatAlertBinding mboundView2;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    /**
     * Read and written only inside synchronized(this), so a bit recorded while executeBindings
     * runs lands in the next pass instead of being cleared.
     */
    private long mDirtyFlags;

    static {
        // The root, at binding index 0, includes the empty_flat_alert layout, which lands at index
        // 2 of the bindings array.
        sIncludes.setIncludes(0, new String[] { "empty_flat_alert" }, new int[] { 2 }, new int[] { R.layout.empty_flat_alert });
        // No view is looked up by id. The root and the list are found through their binding tags.
        sViewsWithIds = null;
    }

    public FragmentChatsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, FragmentChatsBindingImpl.sIncludes, FragmentChatsBindingImpl.sViewsWithIds));
    }

    private FragmentChatsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed fields. Slot 0 holds the is-empty LiveData and slot 1 the items
        // LiveData, matching the switch in onFieldChange.
        super(bindingComponent, root, 2, (RecyclerView)bindings[1]);
        this.mDirtyFlags = -1L;
        this.chatList.setTag((Object)null);
        this.mboundView2 = (EmptyFlatAlertBinding)bindings[2];
        // Registers the included alert as a child of this binding so the framework tracks it with
        // this one.
        this.setContainedBinding(this.mboundView2);
        (this.mboundView0 = (LinearLayout)bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        // Built before invalidateAll() so that the full-rebind pass (bit 0x8) has a callback to give the
        // alert. Id 1 is the only callback id, and onCallback ignores it.
        this.mCallback1 = new Function0((Function0.Listener)this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The alert keeps its own dirty flags, so it has to be invalidated explicitly as well.
        this.mboundView2.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // This binding's own flags are clear here, so any pending work can only be in the included
        // alert.
        return this.mboundView2.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@NonNull final LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Forwarded so that the included alert's LiveData observers follow the same lifecycle.
        this.mboundView2.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. An unknown slot
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 1: {
                return this.onChatsChanged((LiveData)o, fieldId);
            }
            case 0: {
                return this.onLoadingChanged((LiveData)o, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object o) {
        // Only variable id 62 is accepted, and it is routed to setViewModel. Any other id returns
        // false to show it was not consumed.
        if (62 != variableId) {
            return false;
        }
        this.setViewModel((ChatsViewModel)o);
        return true;
    }

    @Override
    public void setViewModel(@Nullable final ChatsViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x4 alone passes both masks 0xD and 0xE in executeBindings(), so both LiveData sources are
            // read again from the new view model.
            this.mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged reports the new variable value, and requestRebind then schedules
        // executeBindings.
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, and the rest of the pass works on
            // the copy.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ChatsViewModel mViewModel = this.mViewModel;
        List list = null;
        Boolean isEmpty;
        boolean listVisible;
        // 0xF covers every bit, so with none set nothing below is read.
        if ((mDirtyFlags & 0xFL) != 0x0L) {
            // Mask 0xD is 0x1 | 0x4 | 0x8: the is-empty value is re-read when it fired, when the
            // view model changed or on a full rebind. For example, flags of 0x2 (only the items
            // fired) skip this branch.
            if ((mDirtyFlags & 0xDL) != 0x0L) {
                LiveData isEmptyLiveData;
                if (mViewModel != null) {
                    isEmptyLiveData = mViewModel.getIsEmptyLiveData();
                }
                else {
                    isEmptyLiveData = null;
                }
                // Moves the slot 0 observer to the current LiveData. Passing null, when there is
                // no view model, drops the old registration.
                this.updateLiveDataRegistration(0, isEmptyLiveData);
                // A null LiveData or a null value unboxes to false below, so the list is shown. A
                // value of true hides the list, and that true is also passed to the alert.
                if (isEmptyLiveData != null) {
                    isEmpty = (Boolean)isEmptyLiveData.getValue();
                }
                else {
                    isEmpty = null;
                }
                // the list is shown only while the empty alert is not
                listVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(isEmpty));
            }
            else {
                // These defaults never reach the views, because isEmpty and listVisible are only
                // used under mask 0xD below.
                isEmpty = null;
                listVisible = false;
            }
            // Mask 0xE is 0x2 | 0x4 | 0x8, the items counterpart of 0xD.
            if ((mDirtyFlags & 0xEL) != 0x0L) {
                LiveData itemsLiveData;
                if (mViewModel != null) {
                    itemsLiveData = mViewModel.getItemsLiveData();
                }
                else {
                    itemsLiveData = null;
                }
                this.updateLiveDataRegistration(1, itemsLiveData);
                if (itemsLiveData != null) {
                    // list stays null when there is no view model or LiveData, and that null is
                    // still handed to setItems.
                    list = (List)itemsLiveData.getValue();
                }
            }
        }
        else {
            isEmpty = null;
            listVisible = false;
        }
        // The items are pushed into the RecyclerView whenever mask 0xE is hit, even when the list
        // value is null.
        if ((0xEL & mDirtyFlags) != 0x0L) {
            BindingAdapters.setItems(this.chatList, list);
        }
        // The list's visibility and the alert's flag both come from the same isEmpty reading.
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            ViewAdapters.setVisibleAnimated(this.chatList, listVisible, false);
            this.mboundView2.setFlag(isEmpty);
        }
        // The retry callback only changes on a full rebind, so it is handed over after
        // construction and after each invalidateAll.
        if ((mDirtyFlags & 0x8L) != 0x0L) {
            this.mboundView2.setCallback(this.mCallback1);
        }
        // Runs the alert's own pending bindings on every pass, including passes where this binding
        // had nothing to update.
        ViewDataBinding.executeBindingsOn(this.mboundView2);
    }

    @Override
    public final Unit onCallback(final int n) {
        // The view model is read once into a local. Without a view model, a retry from the alert
        // does nothing.
        final ChatsViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.dispatchEmptyNotification();
        }
        return null;
    }

    private boolean onChatsChanged(final LiveData liveData, final int n) {
        // fieldId 0 is the whole-value change that a LiveData reports. It sets bit 0x2 and returns
        // true to request a rebind, while any other id returns false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(final LiveData liveData, final int n) {
        // Same rule as onChatsChanged, applied to slot 0 (the is-empty LiveData) and bit 0x1.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}

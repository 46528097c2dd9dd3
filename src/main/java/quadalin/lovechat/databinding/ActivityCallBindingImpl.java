/*
 * Binds a call screen's views to a CallViewModel. The constructor maps the inflated view tree into
 * ten slots, and invalidateAll then schedules a first pass. Setting the view model, or a change in
 * its observed status LiveData, sets bits in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values into the
 * views. The status goes to subtitleText, the view model's name goes to timerText, and actionFab
 * gets a click callback that ends the call through onClick.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.lovechat.feature.call.CallViewModel;
import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.telefake.R;

/**
 * Implements OnClickListener.Listener so the one callback built in the constructor can route
 * actionFab clicks back into onClick.
 */
public class ActivityCallBindingImpl extends ActivityCallBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the slot index of each view that is looked up by id only, which covers slots 4 to 9;
     * slots 0 to 3 are the root and the bound views, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audioCall, 4);
        sViewsWithIds.put(R.id.avatar_background, 5);
        sViewsWithIds.put(R.id.menu, 6);
        sViewsWithIds.put(R.id.speakerphone, 7);
        sViewsWithIds.put(R.id.videophone, 8);
        sViewsWithIds.put(R.id.mute, 9);
    }

    private final ConstraintLayout rootLayout;
    /**
     * Created once with source id 1 and attached to actionFab on a full pass; onClick ignores the
     * id it receives.
     */
    private final android.view.View.OnClickListener callback;

    // Dirty flag bits: 0x1 status LiveData, 0x2 view model, 0x4 invalidate all.
    private long dirtyFlags = -1L;

    public ActivityCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten is the slot count: the root plus the nine views handed to the superclass, indices 0
        // through 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared here: the status LiveData, observed as local field 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (View) bindings[5]
                , (TextView) bindings[2]
                , (FloatingActionButton) bindings[3]
                , (LinearLayout) bindings[6]
                , (ImageButton) bindings[9]
                , (TextView) bindings[1]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[8]
        );
        this.subtitleText.setTag(null);
        this.actionFab.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timerText.setTag(null);
        setRootTag(root);
        // The callback is created and invalidateAll runs last, after every view field is assigned,
        // so the first pass can touch all of them.
        callback = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change of the LiveData's value, sets bit 0x1 and returns true so a rebind
     * follows; other field ids are ignored.
     */
    private boolean onChangeData(LiveData<StringDesc> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, since 0x4 is inside both masks 7 and 6 and so
            // makes every branch in executeBindings run.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((LiveData<StringDesc>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted and routed to setViewModel; any other id returns false
        // so the caller knows nothing was set.
        if (62 == variableId) {
            setViewModel((CallViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // The field is read once into a local so the null check and the call see the same object;
        // a click before any view model is set does nothing.
        CallViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.finishCall();
        }
    }

    @Override
    public void setViewModel(CallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 falls inside both the status mask 7 and the name mask 6, so a new view model
            // refreshes both texts.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock keeps any bits set while this pass runs for the
            // next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StringDesc dataValue = null;
        LiveData<StringDesc> dataLiveData;
        String viewModelName;
        CallViewModel viewModel = this.viewModel;

        // Status is refetched on any bit, because a new view model may bring a new LiveData;
        // updateLiveDataRegistration moves the slot 0 observer to it, or drops it when it is null.
        if ((7L & dirtyFlags) != 0) {
            dataLiveData = null;
            if (viewModel != null) {
                dataLiveData = viewModel.getStatus();
            }
            updateLiveDataRegistration(0, dataLiveData);
            if (dataLiveData != null) {
                dataValue = dataLiveData.getValue();
            }
        }

        // Name is read only for a new view model or a full invalidation (0x6); a status-only
        // change (0x1) skips it and leaves timerText as it was.
        if ((6L & dirtyFlags) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.getName();
            } else {
                viewModelName = null;
            }
        } else {
            viewModelName = null;
        }

        if ((7L & dirtyFlags) != 0) {
            StringDescAdapters.setTextViewText(this.subtitleText, dataValue);
        }
        // The listener is set only on a full invalidation, because the same callback object is
        // reused for every view model.
        if ((4L & dirtyFlags) != 0) {
            this.actionFab.setOnClickListener(callback);
        }
        if ((6L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.timerText, viewModelName);
        }
    }
}

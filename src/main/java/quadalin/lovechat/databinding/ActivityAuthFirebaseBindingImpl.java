/*
 * Binds FirebaseAuthViewModel to the auth screen with dirty bits. Bits 0 to 2 mark the error flag,
 * the error message and the loading flag LiveData, bit 3 marks a new model and bit 4 marks the
 * first pass. executeBindings takes and clears the bits under the lock, re-reads only the LiveData
 * whose masks match, and sets button enabling, progress visibility and status text. Two click
 * listeners carry ids that onClick maps to view-model calls.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.lovechat.feature.auth.FirebaseAuthViewModel;
import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.telefake.R;

public class ActivityAuthFirebaseBindingImpl extends ActivityAuthFirebaseBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without bound expressions take slots 5 to 7 of the eight-slot bindings array.
        sViewsWithIds.put(R.id.lottie, 5);
        sViewsWithIds.put(quadalin.telefake.R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
    }

    private final View.OnClickListener imageButtonClickListener;
    private final View.OnClickListener actionButtonClickListener;
    private final ConstraintLayout rootLayout;
    private final ProgressBar progressBar;
    private long mDirtyFlags;

    public ActivityAuthFirebaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityAuthFirebaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (ImageButton) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[7]
                , (TextView) bindings[1]
                , (LottieAnimationView) bindings[5]
                , (TextView) bindings[6]
        );
        // The all-ones value is replaced by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.imageButton.setTag(null);
        this.actionButton.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        this.actionButtonClickListener = new OnClickListener(this, 2);
        this.imageButtonClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the first-pass bit. Every mask below contains it, so every block runs.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((FirebaseAuthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(FirebaseAuthViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 3 (0x8) is in every mask, so a new model makes all three LiveData be fetched
            // again and re-registered.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isError, slot 1 is errorMessage and slot 2 is isLoading, so a change sets 1, 2
        // or 4.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStatusError((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelStatusMessageDesc((LiveData<StringDesc>) object, fieldId);
            case 2:
                return onChangeViewModelStatusInProgress((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStatusError(LiveData<Boolean> ViewModelStatusError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusMessageDesc(LiveData<StringDesc> ViewModelStatusMessageDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelStatusInProgress(LiveData<Boolean> ViewModelStatusInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change during the pass start
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FirebaseAuthViewModel viewModel = this.viewModel;
        LiveData<Boolean> viewModelStatusError = null;
        boolean viewModelStatusErrorGetValue = false;
        LiveData<Boolean> viewModelStatusInProgress = null;
        StringDesc viewModelStatusMessageDescGetValue = null;
        LiveData<StringDesc> viewModelStatusMessageDesc = null;
        boolean viewModelStatusInProgressGetValue = false;
        boolean viewModelNotInProgress = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is slot 0 plus the model bit and the first-pass bit.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isError
                    viewModelStatusError = viewModel.isError();
                }
                // Moves slot 0's observer to the current LiveData, or drops it when the model is
                // null.
                updateLiveDataRegistration(0, viewModelStatusError);


                viewModelStatusErrorGetValue = ViewDataBinding.safeUnbox(viewModelStatusError != null ? viewModelStatusError.getValue() : null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelStatusMessageDesc = viewModel.getErrorMessage();
                }
                updateLiveDataRegistration(1, viewModelStatusMessageDesc);


                if (viewModelStatusMessageDesc != null) {
                    viewModelStatusMessageDescGetValue = viewModelStatusMessageDesc.getValue();
                }
            }
            // 0x1c is slot 2 plus the model bit and the first-pass bit. For example, if isLoading
            // is true, notInProgress is false, so both buttons are disabled and the progress bar
            // shows. If it is null, it unboxes to false, so the buttons are enabled and the bar is
            // hidden.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelStatusInProgress = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelStatusInProgress);


                viewModelStatusInProgressGetValue = ViewDataBinding.safeUnbox(viewModelStatusInProgress != null ? viewModelStatusInProgress.getValue() : null);
                // buttons are enabled only while nothing is in progress
                viewModelNotInProgress = ViewDataBinding.safeUnbox(!viewModelStatusInProgressGetValue);
            }
        }
        // Only a pass after invalidateAll attaches the click listeners.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionButton.setOnClickListener(actionButtonClickListener);
            this.imageButton.setOnClickListener(imageButtonClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.actionButton.setEnabled(viewModelNotInProgress);
            this.imageButton.setEnabled(viewModelNotInProgress);
            ViewAdapters.setVisibleAnimated(this.progressBar, viewModelStatusInProgressGetValue, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null message is passed on as null when the model or its LiveData is absent.
            StringDescAdapters.setTextViewText(this.statusText, viewModelStatusMessageDescGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The status text shows only while isError is true, and a null value hides it.
            ViewAdapters.setVisibleAnimated(this.statusText, viewModelStatusErrorGetValue, false);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Id 2 (the action button) requests registration, and id 1 (the image button) reports a
        // successful login. Both are ignored when no model is set.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                FirebaseAuthViewModel viewModel = this.viewModel;


                if (viewModel != null) {
                    viewModel.requestRegister();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                FirebaseAuthViewModel viewModel = this.viewModel;


                if (viewModel != null) {
                    viewModel.notifyLoginSuccess();
                }
                break;
            }
        }
    }
}

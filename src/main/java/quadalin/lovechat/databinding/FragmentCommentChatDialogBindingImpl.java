/*
 * Binds a comment input, a send button, a progress bar and a clickable divider to a
 * CommentChatViewModel, including two-way text. mDirtyFlags records 0x1 when messageText fires,
 * 0x2 for the state, 0x4 for the sending state, 0x8 for a new view model and 0x10 for a full
 * rebind. executeBindings snapshots and clears these bits, re-reads each LiveData whose mask is
 * hit and updates only the views that depend on it. Clicks arrive through onClick, and edits flow
 * back through inputListener into messageText.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.lovechat.feature.comment.CommentChatViewModel;
import quadalin.lovechat.generated.callback.OnClickListener;

public class FragmentCommentChatDialogBindingImpl extends FragmentCommentChatDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Called on each text change once setTextWatcher installs it during a full rebind, and copies
     * the field's text into messageText. With no view model or a null messageText, the edit is not
     * stored.
     */
    private InverseBindingListener inputListener;
    private long mDirtyFlags;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    static {
        // There are no included layouts. The views with ids land at indexes 5 to 7 of the
        // eight-slot bindings array, and indexes 0 to 4 are found through their binding tags.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(quadalin.telefake.R.id.inputComment, 5);
        FragmentCommentChatDialogBindingImpl.sViewsWithIds.put(quadalin.telefake.R.id.title, 6);
        FragmentCommentChatDialogBindingImpl.sViewsWithIds.put(quadalin.telefake.R.id.info, 7);
    }

    public FragmentCommentChatDialogBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, FragmentCommentChatDialogBindingImpl.sIncludes, FragmentCommentChatDialogBindingImpl.sViewsWithIds));
    }

    private FragmentCommentChatDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observed fields: slot 0 is the message text, slot 1 the state and slot 2
        // the sending state, matching the switch in onFieldChange.
        super(bindingComponent, root, 3, (FloatingActionButton)bindings[2], (EditText)bindings[1], (LinearLayoutCompat)bindings[0], (TextView)bindings[6], (LinearLayoutCompat)bindings[5], (ProgressBar)bindings[4], (TextView)bindings[7], (View)bindings[3]);
        this.inputListener = (InverseBindingListener)new InverseBindingListener() {
            @Override
            public void onChange() {
                final String a = TextViewBindingAdapter.getTextString(FragmentCommentChatDialogBindingImpl.this.commentInput);
                final CommentChatViewModel mViewModel = FragmentCommentChatDialogBindingImpl.this.mViewModel;
                if (mViewModel != null) {
                    final MutableLiveData messageText = mViewModel.getMessageText();
                    if (messageText != null) {
                        messageText.setValue((Object)a);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.sendButton.setTag((Object)null);
        this.commentInput.setTag((Object)null);
        this.inputContainer.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.divider.setTag((Object)null);
        this.setRootTag(root);
        // Ids 1 and 2 pick the branch in onClick: 1 for the send button and 2 for the divider.
        // They are built before invalidateAll so the full-rebind pass has listeners to install.
        this.mCallback1 = new OnClickListener((OnClickListener.Listener)this, 1);
        this.mCallback2 = new OnClickListener((OnClickListener.Listener)this, 2);
        this.invalidateAll();
    }

    /**
     * Sets only the full-rebind bit 0x10, which alone passes every mask in executeBindings().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so only this binding's own flags decide the answer.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        // Each slot sets its own bit: slot 0 sets 0x1, slot 1 sets 0x2 and slot 2 sets 0x4. Any
        // other slot returns false and no rebind is requested.
        switch (n) {
            default: {
                return false;
            }
            case 2: {
                return this.onHasTextChanged((LiveData)o, n2);
            }
            case 1: {
                return this.onSendingChanged((LiveData)o, n2);
            }
            case 0: {
                return this.onTextChanged((MutableLiveData)o, n2);
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Only variable id 62 is accepted, and it is routed to setViewModel. Any other id returns
        // false.
        if (62 != n) {
            return false;
        }
        this.setViewModel((CommentChatViewModel)o);
        return true;
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Id 1 calls sendComment and id 2 calls checkAccess. Both do nothing without a view model,
        // and any other id is ignored.
        if (n != 1) {
            if (n == 2) {
                final CommentChatViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.checkAccess();
                }
            }
        }
        else {
            final CommentChatViewModel mViewModel2 = this.mViewModel;
            if (mViewModel2 != null) {
                mViewModel2.sendComment();
            }
        }
    }

    @Override
    public void setViewModel(@Nullable final CommentChatViewModel mViewModel) {
        this.mViewModel = mViewModel;
        synchronized (this) {
            // Bit 0x8 passes all three masks in executeBindings(), so every LiveData is read again from the new
            // view model.
            this.mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged reports the new variable value, and requestRebind schedules
        // executeBindings.
        this.notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so a LiveData change during this
            // pass sets a bit for the next pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CommentChatViewModel mViewModel = this.mViewModel;
        // alpha stays 0 unless the state branch runs. It is only applied under mask 0x1A, and that
        // mask always runs the state branch first.
        float alpha = 0.0f;
        String text;
        boolean enabled;
        boolean dividerVisible;
        boolean progressVisible;
        if ((0x1FL & mDirtyFlags) != 0x0L) {
            // Mask 0x19 is 0x1 | 0x8 | 0x10: the text is re-read when messageText fired, when the
            // view model changed or on a full rebind.
            if ((mDirtyFlags & 0x19L) != 0x0L) {
                LiveData messageText;
                if (mViewModel != null) {
                    messageText = mViewModel.getMessageText();
                }
                else {
                    messageText = null;
                }
                // Moves the slot 0 observer to the current messageText. Passing null drops the old
                // observer.
                this.updateLiveDataRegistration(0, messageText);
                if (messageText != null) {
                    text = (String)messageText.getValue();
                }
                else {
                    text = null;
                }
            }
            else {
                text = null;
            }
            // Mask 0x1A is 0x2 | 0x8 | 0x10, used for the state LiveData.
            final long stateFlags = mDirtyFlags & 0x1AL;
            if (stateFlags != 0x0L) {
                LiveData state;
                if (mViewModel != null) {
                    state = mViewModel.getState();
                }
                else {
                    state = null;
                }
                this.updateLiveDataRegistration(1, state);
                // A null LiveData or a null value unboxes to false, so the input starts disabled:
                // the button and field are disabled, alpha is 0.5 and the divider is shown.
                enabled = ViewDataBinding.safeUnbox(state != null ? (Boolean)state.getValue() : null);
                if (stateFlags != 0x0L) {
                    mDirtyFlags |= enabled ? 64L : 32L;
                }
                final boolean disabled = !enabled;
                // the send button is dimmed while input is disabled
                if (enabled) {
                    alpha = 1.0f;
                }
                else {
                    alpha = 0.5f;
                }
                dividerVisible = ViewDataBinding.safeUnbox(disabled);
            }
            else {
                dividerVisible = false;
                enabled = false;
            }
            // Mask 0x1C is 0x4 | 0x8 | 0x10, used for the sending state. A null value unboxes to
            // false and hides the progress bar.
            if ((mDirtyFlags & 0x1CL) != 0x0L) {
                LiveData sendingState;
                if (mViewModel != null) {
                    sendingState = mViewModel.getSendingState();
                }
                else {
                    sendingState = null;
                }
                this.updateLiveDataRegistration(2, sendingState);
                progressVisible = ViewDataBinding.safeUnbox(sendingState != null ? (Boolean)sendingState.getValue() : null);
            }
            else {
                progressVisible = false;
            }
        }
        else {
            // These defaults are never applied, because every write below needs a bit that lies
            // inside 0x1F.
            text = null;
            progressVisible = false;
            dividerVisible = false;
            enabled = false;
            alpha = 0.0f;
        }
        // The click listeners and the text watcher are installed only on a full rebind. The
        // watcher is what carries edits back to messageText.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            this.sendButton.setOnClickListener(this.mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, null, null, this.inputListener);
            this.divider.setOnClickListener(this.mCallback2);
        }
        if ((mDirtyFlags & 0x1AL) != 0x0L) {
            this.sendButton.setEnabled(enabled);
            this.commentInput.setEnabled(enabled);
            ViewAdapters.setVisibleAnimated((View)this.divider, dividerVisible, false);
            // setAlpha exists from API 11 on, so older builds only skip the dimming.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.sendButton.setAlpha(alpha);
            }
        }
        // TextViewBindingAdapter.setText returns early when the text is unchanged. An edit written
        // back by inputListener fires slot 0 and comes back here, but it leaves the field alone.
        if ((0x19L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.commentInput, text);
        }
        if ((mDirtyFlags & 0x1CL) != 0x0L) {
            ViewAdapters.setVisibleAnimated((View)this.progressBar, progressVisible, false);
        }
    }

    private boolean onHasTextChanged(final LiveData liveData, final int n) {
        // Slot 2 (the sending state): fieldId 0 sets bit 0x4 and requests a rebind, while other
        // ids return false.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    private boolean onSendingChanged(final LiveData liveData, final int n) {
        // Slot 1 (the state): fieldId 0 sets bit 0x2 and requests a rebind.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onTextChanged(final MutableLiveData mutableLiveData, final int n) {
        // Slot 0 (messageText): fieldId 0 sets bit 0x1. This also fires after each edit that
        // inputListener writes back.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}

/*
 * Binds a chat-preview dialog layout to a PreviewChatViewModel, updating only the views whose
 * inputs have changed. The view model arrives through setViewModel or setVariable, which set bit
 * 0x2000 and request a rebind. Each observed LiveData reports through onFieldChange, which sets
 * its own bit in the shared dirtyFlags mask. executeBindings takes and clears that mask under a
 * lock, reads only the values the set bits need, re-registers their observers, and pushes the
 * results into the views and the two included layouts. Clicks come back through numbered callbacks
 * into onClick, and text typed into messageInput is written back into the view model's
 * commentInput.
 */
package quadalin.lovechat.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.FlatState;
import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.feature.preview.PreviewChatViewModel;
import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.lovechat.model.entity.CatalogChat;
import quadalin.lovechat.model.entity.ServerChat;
import quadalin.lovechat.model.entity.User;

/**
 * Implements OnClickListener.Listener so that every wrapped click listener below reports back here
 * with its numeric id.
 */
public class FragmentPreviewChatDialogBindingImpl extends FragmentPreviewChatDialogBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which bindings-array slots hold included layouts rather than plain views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots 29 to 36. These views are found by id and have no
     * binding expressions of their own.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each callback wraps this binding together with a fixed id, so a click on any view ends up in
     * onClick(id, view). The id-to-view pairing is set in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    /**
     * These bound views are held only in this class, not in the superclass fields, and are
     * assigned once in the constructor.
     */
    private final LinearLayoutCompat errorsContainer;
    private final TextView likesMessageText;
    private final FrameLayout contentFrame;
    /**
     * Included progress layout, driven through setLoading and flushed at the end of each
     * executeBindings pass.
     */
    private final quadalin.lovechat.databinding.FlatProgressBinding flatProgress;
    private final TextView noteText;
    private final ConstraintLayout commentsBlock;
    /**
     * Runs on every text change in messageInput once setTextWatcher has installed it during a full
     * rebind. If there is no view model, or getCommentInput returns null, the typed text is not
     * stored anywhere.
     */
    private InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.commentInput
            String messageInputVal = TextViewBindingAdapter.getTextString(messageInput);
            // Reads the field at change time rather than capturing it, so the listener follows
            // whatever view model is current.
            PreviewChatViewModel viewModel = FragmentPreviewChatDialogBindingImpl.this.mViewModel;
            if (viewModel != null) {
                // viewModel.commentInput
                MutableLiveData viewModelMessageInput = viewModel.getCommentInput();
                if (viewModelMessageInput != null) {
                    // Setting the value makes the LiveData notify this binding as field 4, which
                    // sets bit 0x10 and re-applies the text. The setText adapter skips unchanged
                    // text, so this does not loop.
                    viewModelMessageInput.setValue(messageInputVal);
                }
            }
        }
    };

    // Bits 0x1-0x1000 mark changed observables, 0x2000 a new view model and 0x4000 a full rebind;
    // the higher bits are only used inside executeBindings.
    private long dirtyFlags = -1;

    /**
     * Created lazily and reused across passes; executeBindings re-points it at the current view
     * model each time the 0x6000 block runs.
     */
    private Function0Impl mViewModelFunction;

    static {
        // 37 is the size of the bindings array, and it must match the count passed to mapBindings
        // in the public constructor.
        final IncludedLayouts includes = new IncludedLayouts(37);
        // Slot 18, the content frame, is the parent of both includes. flat_alert fills slot 27 and
        // flat_progress fills slot 28, which the constructor casts to FlatAlertBinding and
        // FlatProgressBinding.
        includes.setIncludes(18
                , new String[] {"flat_alert", "flat_progress"}
                , new int[] {27, 28}
                , new int[] {quadalin.telefake.R.layout.flat_alert, quadalin.telefake.R.layout.flat_progress});
        sIncludes = includes;
        final SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(quadalin.telefake.R.id.scrollview, 29);
        viewsWithIds.put(quadalin.telefake.R.id.top_divider, 30);
        viewsWithIds.put(quadalin.telefake.R.id.infoBlock, 31);
        viewsWithIds.put(quadalin.telefake.R.id.userNamePlaceholder, 32);
        viewsWithIds.put(quadalin.telefake.R.id.contentComplain, 33);
        viewsWithIds.put(quadalin.telefake.R.id.ownerNamePlaceholder, 34);
        viewsWithIds.put(quadalin.telefake.R.id.cardViewComments, 35);
        viewsWithIds.put(quadalin.telefake.R.id.inputComment, 36);
        sViewsWithIds = viewsWithIds;
    }

    public FragmentPreviewChatDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 37-slot array by tag, id and
        // include; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewChatDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field ids handled by onFieldChange (0 to 12). The slot order
        // of the arguments must match the superclass constructor's parameter order, or views end
        // up cast into the wrong fields.
        super(bindingComponent, root, 13
            , (Button) bindings[20]
            , (ProgressBar) bindings[21]
            , (CardView) bindings[35]
            , (TextView) bindings[8]
            , (FloatingActionButton) bindings[24]
            , (EditText) bindings[23]
            , (RecyclerView) bindings[17]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[33]
            , (TextView) bindings[10]
            , (quadalin.lovechat.databinding.FlatAlertBinding) bindings[27]
            , (ConstraintLayout) bindings[31]
            , (LinearLayoutCompat) bindings[36]
            , (Button) bindings[4]
            , (TextView) bindings[14]
            , (CircleImageView) bindings[12]
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[34]
            , (ImageView) bindings[1]
            , (RatingBar) bindings[7]
            , (NestedScrollView) bindings[29]
            , (ProgressBar) bindings[26]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (View) bindings[30]
            , (CircleImageView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[32]
            , (View) bindings[25]
            );
        // Clears the layout tag that mapBindings used to find each bound view.
        this.backButton.setTag(null);
        this.loadingBar.setTag(null);
        this.titleText.setTag(null);
        this.floatingButton.setTag(null);
        this.messageInput.setTag(null);
        this.messageList.setTag(null);
        this.inputLayout.setTag(null);
        this.counterText.setTag(null);
        // Registers the included alert binding as a child of this one, so its rebinds are
        // coordinated from here.
        setContainedBinding(this.flatAlert);
        this.sendButton.setTag(null);
        this.ratingLabel.setTag(null);
        // Slots 15, 16, 18, 19 and 22 are bound views kept only in this class.
        this.errorsContainer = (LinearLayoutCompat) bindings[15];
        this.errorsContainer.setTag(null);
        this.likesMessageText = (TextView) bindings[16];
        this.likesMessageText.setTag(null);
        this.contentFrame = (FrameLayout) bindings[18];
        this.contentFrame.setTag(null);
        this.flatProgress = (quadalin.lovechat.databinding.FlatProgressBinding) bindings[28];
        setContainedBinding(this.flatProgress);
        this.noteText = (TextView) bindings[19];
        this.noteText.setTag(null);
        this.commentsBlock = (ConstraintLayout) bindings[22];
        this.commentsBlock.setTag(null);
        this.avatarImage.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.ratingBar.setTag(null);
        this.footerProgress.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.infoText.setTag(null);
        this.badgeImage.setTag(null);
        this.timeText.setTag(null);
        this.separator.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new quadalin.lovechat.generated.callback.OnClickListener(this, 5);
        mCallback3 = new quadalin.lovechat.generated.callback.OnClickListener(this, 3);
        mCallback4 = new quadalin.lovechat.generated.callback.OnClickListener(this, 4);
        mCallback2 = new quadalin.lovechat.generated.callback.OnClickListener(this, 2);
        mCallback1 = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
        // The first pass is a full one: bit 0x4000 makes every block in executeBindings run and
        // installs the listeners.
        invalidateAll();
    }

    /**
     * Schedules a full rebind of this binding and both included layouts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, because 0x4000 is part of every mask
                // tested in executeBindings, so any bits that were pending are covered.
                dirtyFlags = 0x4000L;
        }
        // Included bindings are invalidated too, so the executeBindingsOn calls at the end of the
        // next pass refresh them completely.
        flatAlert.invalidateAll();
        flatProgress.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit set or if either included layout has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock, since they keep their own state.
        if (flatAlert.hasPendingBindings()) {
            return true;
        }
        if (flatProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 62, the id that setViewModel reports. Any other id returns false
     * and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((quadalin.lovechat.feature.preview.PreviewChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view model is allowed. The next pass then unregisters every LiveData observer and
     * resets the views to defaults.
     */
    @Override
    public void setViewModel(PreviewChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // OR keeps any bits that are already pending. Bit 0x2000 is part of every read mask,
            // so all view model values are read again.
            dirtyFlags |= 0x2000L;
        }
        // Tells property-change listeners on this binding that variable 62 changed.
        notifyPropertyChanged(62);
        // Only schedules executeBindings, so several changes made before the next pass are merged
        // into one update.
        super.requestRebind();
    }

    /**
     * Passes the owner on to both includes so that their LiveData bindings are observed with the
     * same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        flatAlert.setLifecycleOwner(lifecycleOwner);
        flatProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration in executeBindings (10 is
     * flatAlert), so the case numbers must stay in step with those calls. Returning true asks for
     * a rebind; unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanSend((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelComments((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelIsBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMessageInput((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelResultMessage((androidx.lifecycle.LiveData<quadalin.arch.mvvm.desc.StringDesc>) object, fieldId);
            case 6 :
                return onChangeViewModelShowLikesMessage((androidx.lifecycle.LiveData<quadalin.arch.mvvm.desc.StringDesc>) object, fieldId);
            case 7 :
                return onChangeViewModelIsFavorite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<quadalin.arch.mvvm.FlatState>) object, fieldId);
            case 9 :
                return onChangeViewModelErrorMessage((androidx.lifecycle.LiveData<quadalin.arch.mvvm.desc.StringDesc>) object, fieldId);
            case 10 :
                return onChangeFlatAlert((quadalin.lovechat.databinding.FlatAlertBinding) object, fieldId);
            case 11 :
                return onChangeViewModelHasErrors((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelIsSending((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, which is how LiveData reports a new value; any
     * other fieldId is ignored and returns false. Bit 0x1 triggers the send-enabled read and the
     * floatingButton, messageInput and separator updates.
     */
    private boolean onChangeViewModelCanSend(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCanSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 re-reads the comment list and passes it to messageList.
     */
    private boolean onChangeViewModelComments(androidx.lifecycle.LiveData ViewModelComments, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 re-reads the sending state, which drives backButton and loadingBar.
     */
    private boolean onChangeViewModelIsBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads the loading state for flatProgress.
     */
    private boolean onChangeViewModelIsError(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-applies the comment text to messageInput, including after its own inverse write.
     */
    private boolean onChangeViewModelMessageInput(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 re-reads the empty-alert message for flatAlert.
     */
    private boolean onChangeViewModelResultMessage(androidx.lifecycle.LiveData<quadalin.arch.mvvm.desc.StringDesc> ViewModelResultMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 re-reads the comment-count text for likesMessageText.
     */
    private boolean onChangeViewModelShowLikesMessage(androidx.lifecycle.LiveData<quadalin.arch.mvvm.desc.StringDesc> ViewModelShowLikesMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 re-runs the favorite decision for sendButton, including its icon, alpha and enabled
     * state.
     */
    private boolean onChangeViewModelIsFavorite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavorite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 re-reads the FlatState passed to flatAlert.setState.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<quadalin.arch.mvvm.FlatState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 re-reads the likes text that becomes sendButton's label.
     */
    private boolean onChangeViewModelErrorMessage(androidx.lifecycle.LiveData<quadalin.arch.mvvm.desc.StringDesc> ViewModelErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400 and returns true so that a pass is requested. The alert's own work is then
     * done by executeBindingsOn at the end of that pass.
     */
    private boolean onChangeFlatAlert(quadalin.lovechat.databinding.FlatAlertBinding FlatAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 switches between errorsContainer and contentFrame.
     */
    private boolean onChangeViewModelHasErrors(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasErrors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 re-reads the flag that shows footerProgress.
     */
    private boolean onChangeViewModelIsSending(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Callback ids come from the constructor: 1 sendButton, 2 contentLayout, 3 backButton, 4
     * floatingButton, 5 separator. Clicks are ignored while no view model is set.
     */
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Each case copies mViewModel into a local before the null check, so the check and the
        // call use the same reference.
        switch(sourceId) {
            case 1: {
                PreviewChatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onLike();
                }
                break;
            }
            case 2: {
                PreviewChatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOwnerClick();
                }
                break;
            }
            case 3: {
                PreviewChatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onChatOpened();
                }
                break;
            }
            case 4: {
                PreviewChatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.sendComment();
                }
                break;
            }
            case 5: {
                PreviewChatViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onDoneTap();
                }
                break;
            }
        }
    }

    /**
     * Applies all pending changes in one pass: it reads the values selected by the dirty bits,
     * then writes to the views in a second phase, and finally flushes the included layouts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is taken and cleared under the lock. A change that arrives during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The view model is read once, so every block in this pass works from the same instance.
        PreviewChatViewModel viewModel = mViewModel;
        // The alpha used for sendButton when it ends up disabled.
        float sendButtonDisabledAlpha = 0.5F;
        // Each value starts at a default (false, 0 or null), and that default is what reaches the
        // views when the view model, its LiveData, or the LiveData's value is null.
        boolean viewModelIsFavoriteGetValue = false;
        boolean viewModelHasErrorsGetValue = false;
        boolean notViewModelHasErrorsGetValue = false;
        float backButtonAlpha = 0.0F;
        Boolean viewModelIsErrorGetValue = null;
        boolean categoryVisible = false;
        boolean commentEnabled = false;
        String ownerPhotoUrl = null;
        String firstName = null;
        StringDesc viewModelShowLikesMessageGetValue = null;
        boolean notViewModelCanSendGetValue = false;
        boolean viewModelIsBusyGetValue = false;
        float floatingButtonAlpha = 0.0F;
        boolean notViewModelIsFavoriteGetValue = false;
        boolean ownerVisible = false;
        boolean noteVisible = false;
        String name = null;
        String description = null;
        String category = null;
        String viewModelMessageInputGetValue = null;
        StringDesc viewModelResultMessageGetValue = null;
        Drawable favoriteDrawable = null;
        boolean notViewModelIsBusyGetValue = false;
        boolean isNew = false;
        boolean hot = false;
        StringDesc viewModelErrorMessageGetValue = null;
        Function0Impl alertAction = null;
        boolean ratingVisible = false;
        String wallpaperUrl = null;
        FlatState viewModelStateGetValue = null;
        boolean viewModelIsSendingGetValue = false;
        String avatarUrl = null;
        List viewModelCommentsGetValue = null;
        float rating = 0.0F;
        String likesFormatted = null;
        String ownerName = null;
        boolean viewModelCanSendGetValue = false;

        // 0x7bff covers every observed bit except 0x400, plus 0x2000 and 0x4000. Only flatAlert's
        // own change skips all the reads.
        if ((dirtyFlags & 0x7bffL) != 0) {
            // Each mask is a field bit combined with 0x6000. Example: if only canSend changed
            // (0x1), this block runs and the other reads are skipped.
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData viewModelCanSend = null;
                if (viewModel != null) {
                    // read viewModel.sendButtonEnabled
                    viewModelCanSend = viewModel.getSendButtonEnabled();
                }
                // Replaces the observer in slot 0 with one on the current LiveData. A null
                // LiveData leaves the slot without an observer, so a dropped view model stops
                // sending updates.
                updateLiveDataRegistration(0, viewModelCanSend);
                // safeUnbox turns a null Boolean into false, so a missing LiveData or value counts
                // as not allowed to send.
                viewModelCanSendGetValue = safeUnbox(viewModelCanSend != null ? (Boolean) viewModelCanSend.getValue() : null);
                dirtyFlags |= viewModelCanSendGetValue ? 0x4000000L : 0x2000000L;
                // Example: true gives floatingButton an alpha of 1.0 and enables it. False gives
                // an alpha of 0.5, disables it, and shows the separator.
                floatingButtonAlpha = viewModelCanSendGetValue ? 1.0F : 0.5F;
                notViewModelCanSendGetValue = safeUnbox(!viewModelCanSendGetValue);
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                LiveData viewModelComments = null;
                if (viewModel != null) {
                    // read viewModel.commentsList
                    viewModelComments = viewModel.getCommentsList();
                }
                // The list stays null when there is no LiveData or no value, and it is passed to
                // setItems as it is.
                updateLiveDataRegistration(1, viewModelComments);
                if (viewModelComments != null) {
                    viewModelCommentsGetValue = (List) viewModelComments.getValue();
                }
            }
            // These values come from plain getters and are not observed. They are refreshed only
            // when the view model is set or a full rebind runs, not when the chat data changes on
            // its own.
            if ((dirtyFlags & 0x6000L) != 0) {
                ServerChat serverChat = null;
                CatalogChat catalogChat = null;
                boolean noteHidden = false;
                if (viewModel != null) {
                    ratingVisible = viewModel.isCatalogChat();
                    categoryVisible = viewModel.isCatalogChat();
                    serverChat = viewModel.getChat();
                    catalogChat = viewModel.getCatalogChat();
                    ownerVisible = viewModel.isSandboxChat();
                    if (mViewModelFunction == null) {
                        mViewModelFunction = new Function0Impl();
                    }
                    // setValue returns null when the view model is null, so flatAlert then gets no
                    // action.
                    alertAction = mViewModelFunction.setValue(viewModel);
                    noteHidden = viewModel.isPreviewMode();
                    wallpaperUrl = viewModel.getCoverUrl();
                }
                // With no view model, noteHidden stays false, so noteText is shown.
                noteVisible = !noteHidden;
                User owner = null;
                if (serverChat != null) {
                    avatarUrl = serverChat.getAvatarUrl();
                    name = serverChat.getName();
                    owner = serverChat.getOwner();
                    firstName = serverChat.getFirstName();
                    description = serverChat.getDescription();
                    commentEnabled = serverChat.isCommentEnabled();
                }
                Float chatRating = null;
                if (catalogChat != null) {
                    hot = catalogChat.isHot();
                    chatRating = catalogChat.getRating();
                    category = catalogChat.getCategory();
                    isNew = catalogChat.isNew();
                }
                // A missing catalog chat or rating gives 0 stars.
                rating = safeUnbox(chatRating);
                // The likes text, owner name and owner photo come only from the server chat's
                // owner. Without an owner they stay null, so the text views are cleared and the
                // avatar load gets a null URL.
                if (owner != null) {
                    likesFormatted = owner.getLikesFormatted();
                    ownerName = owner.getName();
                    ownerPhotoUrl = owner.getPhotoUrl();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData viewModelIsBusy = null;
                if (viewModel != null) {
                    // read viewModel.sendingState
                    viewModelIsBusy = viewModel.getSendingState();
                }
                updateLiveDataRegistration(2, viewModelIsBusy);
                viewModelIsBusyGetValue = safeUnbox(viewModelIsBusy != null ? (Boolean) viewModelIsBusy.getValue() : null);
                dirtyFlags |= viewModelIsBusyGetValue ? 0x40000L : 0x20000L;
                // Example: a busy state gives backButton an alpha of 0.5, makes it unclickable,
                // and shows loadingBar. An idle or missing state gives an alpha of 1.0 and hides
                // loadingBar.
                backButtonAlpha = viewModelIsBusyGetValue ? 0.5F : 1.0F;
                notViewModelIsBusyGetValue = safeUnbox(!viewModelIsBusyGetValue);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData viewModelIsError = null;
                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelIsError = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(3, viewModelIsError);
                if (viewModelIsError != null) {
                    // Kept as a nullable Boolean and passed to flatProgress.setLoading without
                    // unboxing.
                    viewModelIsErrorGetValue = (Boolean) viewModelIsError.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData viewModelMessageInput = null;
                if (viewModel != null) {
                    // read viewModel.commentInput
                    viewModelMessageInput = viewModel.getCommentInput();
                }
                updateLiveDataRegistration(4, viewModelMessageInput);
                if (viewModelMessageInput != null) {
                    // Left null when there is no LiveData; setText then clears messageInput.
                    viewModelMessageInputGetValue = (String) viewModelMessageInput.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData viewModelResultMessage = null;
                if (viewModel != null) {
                    // read viewModel.emptyAlert
                    viewModelResultMessage = viewModel.getEmptyAlert();
                }
                updateLiveDataRegistration(5, viewModelResultMessage);
                if (viewModelResultMessage != null) {
                    viewModelResultMessageGetValue = (StringDesc) viewModelResultMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData viewModelShowLikesMessage = null;
                if (viewModel != null) {
                    // read viewModel.commentCountText
                    viewModelShowLikesMessage = viewModel.getCommentCountText();
                }
                updateLiveDataRegistration(6, viewModelShowLikesMessage);
                if (viewModelShowLikesMessage != null) {
                    viewModelShowLikesMessageGetValue = (StringDesc) viewModelShowLikesMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData viewModelIsFavorite = null;
                if (viewModel != null) {
                    // read viewModel.likedState
                    viewModelIsFavorite = viewModel.getLikedState();
                }
                updateLiveDataRegistration(7, viewModelIsFavorite);
                // A null value counts as not a favorite.
                viewModelIsFavoriteGetValue = safeUnbox(viewModelIsFavorite != null ? (Boolean) viewModelIsFavorite.getValue() : null);
                // These branch bits feed the favorite-button decision after this loop. 0x200000
                // together with 0x1000000 (set only when not a favorite) trigger the
                // isLikeVisible read; 0x400000 and 0x800000 skip it.
                dirtyFlags |= viewModelIsFavoriteGetValue ? 0x410000L : 0x208000L;
                // The drawable is looked up through sendButton's context: a filled heart for a
                // favorite, an outline otherwise.
                favoriteDrawable = AppCompatResources.getDrawable(this.sendButton.getContext(),
                        viewModelIsFavoriteGetValue ? quadalin.telefake.R.drawable.ic_baseline_favorite_24
                        : quadalin.telefake.R.drawable.ic_baseline_favorite_border_24);
                notViewModelIsFavoriteGetValue = !viewModelIsFavoriteGetValue;
                // 0x1000000 requests the favorites-availability check below
                dirtyFlags |= notViewModelIsFavoriteGetValue ? 0x1000000L : 0x800000L;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.stateErrors
                    viewModelState = viewModel.getStateErrors();
                }
                updateLiveDataRegistration(8, viewModelState);
                if (viewModelState != null) {
                    // May stay null and is passed to flatAlert.setState as it is.
                    viewModelStateGetValue = (FlatState) viewModelState.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData viewModelErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.likesText
                    viewModelErrorMessage = viewModel.getLikesText();
                }
                updateLiveDataRegistration(9, viewModelErrorMessage);
                if (viewModelErrorMessage != null) {
                    viewModelErrorMessageGetValue = (StringDesc) viewModelErrorMessage.getValue();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData viewModelHasErrors = null;
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelHasErrors = viewModel.getErrorState();
                }
                updateLiveDataRegistration(11, viewModelHasErrors);
                // The negated value drives contentFrame, so exactly one of the two containers is
                // shown.
                viewModelHasErrorsGetValue = safeUnbox(viewModelHasErrors != null ? (Boolean) viewModelHasErrors.getValue() : null);
                notViewModelHasErrorsGetValue = safeUnbox(!viewModelHasErrorsGetValue);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData viewModelIsSending = null;
                if (viewModel != null) {
                    // read viewModel.sendingFlagLiveData
                    viewModelIsSending = viewModel.getSendingFlagLiveData();
                }
                updateLiveDataRegistration(12, viewModelIsSending);
                // A null value hides footerProgress.
                viewModelIsSendingGetValue = safeUnbox(viewModelIsSending != null ? (Boolean) viewModelIsSending.getValue() : null);
            }
        }
        // the favorite button is disabled while the chat is a favorite or cannot be added
        boolean sendButtonDisabled = false;
        boolean sendButtonEnabled = false;
        // Runs only when one of the two "not favorite" bits was set above, so isLikeVisible is
        // called only for a chat that is not yet a favorite. Example: likedState false and
        // isLikeVisible false leaves the button disabled at alpha 0.5. likedState false and
        // isLikeVisible true enables it at alpha 1.0.
        if ((dirtyFlags & 0x1200000L) != 0) {
            if (viewModel != null) {
                sendButtonEnabled = viewModel.isLikeVisible();
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                sendButtonDisabled = !sendButtonEnabled;
            }
        }
        float sendButtonAlpha = 0.0F;
        // A favorite always ends up disabled here, whatever isLikeVisible would say.
        // isLikeVisible is not observed, so its result is only re-read when likedState
        // changes, the view model changes, or a full rebind runs.
        if ((dirtyFlags & 0x6080L) != 0) {
            // Example: when likedState is true, the 0x1200000 block is skipped, sendButtonDisabled
            // becomes true, the alpha is 0.5, sendButtonEnabled is false, and the icon is the
            // filled heart.
            if (viewModelIsFavoriteGetValue) {
                sendButtonDisabled = true;
            }
            if (!notViewModelIsFavoriteGetValue) {
                sendButtonEnabled = false;
            }
            dirtyFlags |= sendButtonDisabled ? 0x100000L : 0x80000L;
            // An enabled button gets 1.0, a disabled one gets sendButtonDisabledAlpha (0.5).
            sendButtonAlpha = !sendButtonDisabled ? 1.0F : sendButtonDisabledAlpha;
        } else {
            sendButtonEnabled = false;
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // View.setAlpha exists only from API 11, so alpha is skipped on older platforms.
            if (getBuildSdkInt() >= 11) {
                this.backButton.setAlpha(backButtonAlpha);
            }
            // The third argument sets whether the view is clickable, so backButton ignores taps
            // while the sending state is busy; its click goes to onChatOpened.
            androidx.databinding.adapters.ViewBindingAdapter.setClickListener(this.backButton, mCallback3, notViewModelIsBusyGetValue);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.loadingBar, viewModelIsBusyGetValue, false);
        }
        // Applies only the values read in the 0x6000 block, so these views change only when the
        // view model is set or a full rebind runs.
        if ((dirtyFlags & 0x6000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, category);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.titleText, categoryVisible, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counterText, description);
            this.flatAlert.setAction(alertAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingLabel, likesFormatted);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.noteText, noteVisible, false);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.commentsBlock, commentEnabled, false);
            // The same drawable is passed for both drawable arguments of loadImage for each image
            // here.
            quadalin.arch.mvvm.databinding.GlideAdapters.loadImage(this.avatarImage, ownerPhotoUrl,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), quadalin.telefake.R.drawable.pic),
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), quadalin.telefake.R.drawable.pic), null, null);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.contentLayout, ownerVisible, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ownerName);
            quadalin.arch.mvvm.databinding.GlideAdapters.loadImage(this.iconImage, wallpaperUrl,
                    AppCompatResources.getDrawable(this.iconImage.getContext(), quadalin.telefake.R.drawable.default_wallpaper),
                    AppCompatResources.getDrawable(this.iconImage.getContext(), quadalin.telefake.R.drawable.default_wallpaper), null, null);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, rating);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.ratingBar, ratingVisible, false);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.statusText, hot, false);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.priceText, isNew, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, name);
            quadalin.arch.mvvm.databinding.GlideAdapters.loadImage(this.badgeImage, avatarUrl,
                    AppCompatResources.getDrawable(this.badgeImage.getContext(), quadalin.telefake.R.drawable.pic),
                    AppCompatResources.getDrawable(this.badgeImage.getContext(), quadalin.telefake.R.drawable.pic), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, firstName);
        }
        // The listeners and the text watcher are installed only on a full rebind. Setting a new
        // view model does not reinstall them, because they read mViewModel at the moment they
        // fire.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.floatingButton.setOnClickListener(mCallback4);
            // Installs the inverse listener, so typing writes back into viewModel.commentInput;
            // that write then sets 0x10 and re-applies the text below.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageInputandroidTextAttrChanged);
            this.sendButton.setOnClickListener(mCallback1);
            this.contentLayout.setOnClickListener(mCallback2);
            this.separator.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The same flag enables or disables both the send control and the text field.
            this.floatingButton.setEnabled(viewModelCanSendGetValue);
            this.messageInput.setEnabled(viewModelCanSendGetValue);
            // separator is shown exactly when sending is not allowed; its click goes to
            // onDoneTap through callback 5.
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.separator, notViewModelCanSendGetValue, false);
            if (getBuildSdkInt() >= 11) {
                this.floatingButton.setAlpha(floatingButtonAlpha);
            }
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The setText adapter returns without touching the view when the text is unchanged,
            // which keeps the cursor in place during the inverse write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInput, viewModelMessageInputGetValue);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // Receives null when there is no view model or list value.
            quadalin.binderadapter.BindingAdapters.setItems(this.messageList, viewModelCommentsGetValue);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            // The state and the message are set separately, so each one updates only on its own
            // bit.
            this.flatAlert.setState(viewModelStateGetValue);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.flatAlert.setMessage(viewModelResultMessageGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            if (getBuildSdkInt() >= 11) {
                this.sendButton.setAlpha(sendButtonAlpha);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.sendButton, favoriteDrawable);
            // sendButtonEnabled is true only for a chat that is not a favorite and where
            // isLikeVisible returned true.
            this.sendButton.setEnabled(sendButtonEnabled);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The label comes from the likes-text LiveData and is set on its own bit, independent
            // of the favorite state.
            quadalin.arch.mvvm.databinding.StringDescAdapters.setButtonText(this.sendButton, viewModelErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // When there is no view model, errors count as false, so errorsContainer is hidden and
            // contentFrame is shown.
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.errorsContainer, viewModelHasErrorsGetValue, false);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.contentFrame, notViewModelHasErrorsGetValue, false);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            quadalin.arch.mvvm.databinding.StringDescAdapters.setTextViewText(this.likesMessageText, viewModelShowLikesMessageGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // A null Boolean is passed through when the loading LiveData or its value is missing.
            this.flatProgress.setLoading(viewModelIsErrorGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.footerProgress, viewModelIsSendingGetValue, false);
        }
        // The included layouts are flushed after the setters above, so the values handed to
        // flatAlert and flatProgress are applied in this same pass.
        executeBindingsOn(flatAlert);
        executeBindingsOn(flatProgress);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private quadalin.lovechat.feature.preview.PreviewChatViewModel viewModel;
        /**
         * Re-points the shared instance at the given view model. It returns null for a null view
         * model, so an action is handed out only while a view model is present.
         */
        public Function0Impl setValue(quadalin.lovechat.feature.preview.PreviewChatViewModel viewModel) {
            this.viewModel = viewModel;
            return this.viewModel == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Called by the alert's action to ask the view model to reload its comments.
            viewModel.refreshComments();
            return null;
        }
    }

}

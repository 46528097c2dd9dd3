/*
 * Keeps the add-chat views in step with AddChatViewModel through one long of dirty bits. Each
 * onChangeViewModel handler sets the bit of the LiveData slot that changed, setViewModel sets
 * 0x800 and invalidateAll sets 0x1000. executeBindings then takes and clears those bits under the
 * lock, re-reads only the sources whose masks match, and pushes the values into the views. Two
 * inverse listeners copy the edited text and the selector's chosen type back into MutableLiveData.
 * The included selector binding is invalidated, given the lifecycle owner and executed together
 * with this one.
 */
package quadalin.lovechat.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.feature.add.AddChatViewModel;
import quadalin.lovechat.generated.callback.OnClickListener;

/**
 * Binds the add-chat screen to AddChatViewModel. LiveData flows one way into the views, the input
 * text and the included type selector also flow back, and click ids 1 to 6 arrive in
 * onClick.
 */
public class ActivityAddChatBindingImpl extends ActivityAddChatBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 19 slots. The view in slot 7 hosts an include of
        // layout_message_type_radio, whose binding object goes to slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(7, 
            new String[] {"layout_message_type_radio"},
            new int[] {13},
            new int[] {quadalin.telefake.R.layout.layout_message_type_radio});
        // Views that have ids but no bound expressions take slots 14 to 18, and the private
        // constructor casts them from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(quadalin.telefake.R.id.appBarLayout, 14);
        sViewsWithIds.put(quadalin.telefake.R.id.toolbar, 15);
        sViewsWithIds.put(quadalin.telefake.R.id.backToolbar, 16);
        sViewsWithIds.put(quadalin.telefake.R.id.input_divider, 17);
        sViewsWithIds.put(quadalin.telefake.R.id.input_background, 18);
    }
    // views
    private final ConstraintLayout rootLayout;
    /**
     * This field hides the inherited field of the same name, so super.emptyText is the view the
     * superclass received and emptyText is the one cast from slot 6.
     */
    private final TextView emptyText;
    /**
     * Slot 13 holds the include's binding. Its dirty state is checked, invalidated and executed
     * together with this binding's.
     */
    private final LayoutMessageTypeRadioBinding messageTypeRadio;
    // listeners
    private final View.OnClickListener titleClickListener;
    /**
     * Each listener passes its constructor id to onClick: action 1, avatar 2, name 3, title 4,
     * send 5, fab 6.
     */
    private final View.OnClickListener nameClickListener;
    private final View.OnClickListener sendClickListener;
    private final View.OnClickListener fabClickListener;
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener avatarClickListener;
    /**
     * Stays null until the first full pass ends. After that pass it equals typeChangedListener, so
     * later passes hand setBindingInverseListener the same listener as old and new.
     */
    private InverseBindingListener selectedTypeListener;
    /**
     * Registered on searchInput as the after-change callback. Every edit copies the field's text
     * into inputText, and that write raises slots 2 and 8 for the next pass.
     */
    private InverseBindingListener textInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputText
            String text = TextViewBindingAdapter.getTextString(searchInput);
            // localize variables for thread safety
            AddChatViewModel viewModel = mViewModel;
            // Writing back is skipped when no view model or inputText LiveData is set.
            if (viewModel != null) {
                MutableLiveData<String> viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {
                    viewModelInputText.setValue(text);
                }
            }
        }
    };
    /**
     * Fires when the include reports a change to property id 28, and then reads its selected type.
     */
    private ViewDataBinding.PropertyChangedInverseListener typeChangedListener = new ViewDataBinding.PropertyChangedInverseListener(28) {
        @Override
        public void onChange() {
            // Inverse of viewModel.senderId
            Integer messageTypeRadioSelectedType = messageTypeRadio.getSelectedType();
            // localize variables for thread safety
            AddChatViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Integer> viewModelSenderId = viewModel.getSenderId();
                // Only a change is written back; rewriting the same id would rebind the include and loop.
                if (viewModelSenderId != null && !java.util.Objects.equals(viewModelSenderId.getValue(), messageTypeRadioSelectedType)) {
                    viewModelSenderId.setValue(messageTypeRadioSelectedType);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills all 19 slots from the layout tags, the include
     * table and the id table before the private constructor casts them.
     */
    public ActivityAddChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAddChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed here is the count of LiveData observer slots. It matches localFieldId 0 to
        // 10 in onFieldChange.
        super(bindingComponent, root, 11
            , (LinearLayoutCompat) bindings[14]
            , (CircleImageView) bindings[2]
            , (ImageButton) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (ImageButton) bindings[10]
            , (AppCompatEditText) bindings[8]
            , (FloatingActionButton) bindings[11]
            , (View) bindings[18]
            , (View) bindings[17]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (Button) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[4]
            , (Toolbar) bindings[15]
            );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.avatarImage.setTag(null);
        this.hintText.setTag(null);
        super.emptyText.setTag(null);
        this.searchButton.setTag(null);
        this.searchInput.setTag(null);
        this.addButton.setTag(null);
        this.chatList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) bindings[6];
        this.emptyText.setTag(null);
        this.messageTypeRadio = (LayoutMessageTypeRadioBinding) bindings[13];
        // Makes the include a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.messageTypeRadio);
        this.subtitleText.setTag(null);
        this.confirmButton.setTag(null);
        this.emptyLayout.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        titleClickListener = new OnClickListener(this, 4);
        nameClickListener = new OnClickListener(this, 3);
        sendClickListener = new OnClickListener(this, 5);
        fabClickListener = new OnClickListener(this, 6);
        actionClickListener = new OnClickListener(this, 1);
        avatarClickListener = new OnClickListener(this, 2);
        // Schedules the first full pass, so every view gets its listeners and values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4096 is 0x1000, bit 12. Every mask in executeBindings contains it, so assigning
                // it rather than OR-ing it still makes every block run.
                mDirtyFlags = 4096L;
        }
        // The include keeps its own dirty bits, so it is invalidated on its own.
        messageTypeRadio.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include also counts, so callers wait for both bindings.
        if (messageTypeRadio.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 62 is the variable id for the view model. Any other id returns false to tell the caller
        // the variable was not taken.
        if (62 == variableId) {
            setViewModel((AddChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AddChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 11 (0x800) is part of every source mask, so a new model makes every LiveData be
            // fetched again and re-registered.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that variable 62 changed before the rebind runs.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData observation follows the same lifecycle.
        messageTypeRadio.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each handler below
        // sets bit 1<<slot. For example, avatarUrl sits in slot 7, so a change sets 0x80.
        // Returning true asks the base class to schedule a pass.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessages((LiveData<?>) object, fieldId);
            case 1 :
                return onChangeViewModelEditMode((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSendVisible((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelSenderId((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelCounterText((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelLimitReached((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelChatName((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAvatarUrl((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelInputText((MutableLiveData<String>) object, fieldId);
            case 9 :
                return onChangeViewModelHasChatName((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelListEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0, so only that case marks the bit. Any other fieldId
     * reports no change.
     */
    private boolean onChangeViewModelMessages(LiveData<?> viewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditMode(LiveData<Boolean> viewModelEditMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendVisible(LiveData<Boolean> viewModelSendVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSenderId(MutableLiveData<Integer> viewModelSenderId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCounterText(LiveData<String> viewModelCounterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLimitReached(LiveData<Boolean> viewModelLimitReached, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChatName(MutableLiveData<String> viewModelChatName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(MutableLiveData<String> viewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(MutableLiveData<String> viewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasChatName(LiveData<Boolean> viewModelHasChatName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListEmpty(LiveData<Boolean> viewModelListEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change that lands during the
            // pass sets new bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddChatViewModel viewModel = mViewModel;
        List viewModelMessagesGetValue = null;
        String titleTextValue = null;
        boolean viewModelSendVisibleGetValue = false;
        Integer viewModelSenderIdGetValue = null;
        String viewModelCounterTextGetValue = null;
        boolean viewModelNotLimitReached = false;
        String viewModelInputTextGetValue = null;
        boolean viewModelHasChatNameGetValue = false;
        boolean viewModelListEmptyGetValue = false;
        String viewModelAvatarUrlGetValue = null;
        String nameTextValue = null;

        // 0x1fff covers slot bits 0 to 10, the model bit and the first-pass bit. When none is set,
        // the fetch blocks are skipped.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block's mask is its slot bit plus 0x800 and 0x1000. For example, 0x1801 is slot
            // 0 for the message items.
            if ((dirtyFlags & 0x1801L) != 0) {
                    LiveData<? extends List> viewModelMessages = null;
                    if (viewModel != null) {
                        // read viewModel.messageItems
                        viewModelMessages = viewModel.getMessageItems();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when that
                    // LiveData is null. After that, only the model currently set drives the list.
                    updateLiveDataRegistration(0, viewModelMessages);


                    if (viewModelMessages != null) {
                        viewModelMessagesGetValue = viewModelMessages.getValue();
                    }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    LiveData<Boolean> viewModelEditMode = null;
                    if (viewModel != null) {
                        // read viewModel.canSave
                        viewModelEditMode = viewModel.getCanSave();
                    }
                    updateLiveDataRegistration(1, viewModelEditMode);


                    // safeUnbox turns a null value or a missing LiveData into false, and false
                    // picks the maker_add_set_chat title.
                    boolean editMode = ViewDataBinding.safeUnbox(viewModelEditMode != null ? viewModelEditMode.getValue() : null);
                if((dirtyFlags & 0x1802L) != 0) {
                    if(editMode) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    Resources resources = this.titleText.getResources();
                    titleTextValue = resources.getString(editMode ? quadalin.telefake.R.string.maker_add_edit_chat : quadalin.telefake.R.string.maker_add_set_chat);
            }
            // Slot 2 observes the same getInputText LiveData as slot 8, so one text change re-runs
            // both this block and the input-text block.
            if ((dirtyFlags & 0x1804L) != 0) {
                    LiveData<String> viewModelSendVisible = null;
                    if (viewModel != null) {
                        viewModelSendVisible = viewModel.getInputText();
                    }
                    updateLiveDataRegistration(2, viewModelSendVisible);

                    // The send button and its label show once the input holds text.
                    viewModelSendVisibleGetValue = !android.text.TextUtils.isEmpty(viewModelSendVisible != null ? viewModelSendVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                    MutableLiveData<Integer> viewModelSenderId = null;
                    if (viewModel != null) {
                        // read viewModel.senderId
                        viewModelSenderId = viewModel.getSenderId();
                    }
                    updateLiveDataRegistration(3, viewModelSenderId);


                    if (viewModelSenderId != null) {
                        viewModelSenderIdGetValue = viewModelSenderId.getValue();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                    LiveData<String> viewModelCounterText = null;
                    if (viewModel != null) {
                        viewModelCounterText = viewModel.getMessageCount();
                    }
                    updateLiveDataRegistration(4, viewModelCounterText);


                    if (viewModelCounterText != null) {
                        viewModelCounterTextGetValue = viewModelCounterText.getValue();
                    }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                    LiveData<Boolean> viewModelLimitReached = null;
                    if (viewModel != null) {
                        // read viewModel.limitReached
                        viewModelLimitReached = viewModel.getLimitReached();
                    }
                    updateLiveDataRegistration(5, viewModelLimitReached);


                    // read !viewModel.limitReached
                    viewModelNotLimitReached = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(viewModelLimitReached != null ? viewModelLimitReached.getValue() : null));
            }
            // 0x1880 is slot 7 (avatarUrl) plus the model and first-pass bits.
            if ((dirtyFlags & 0x1880L) != 0) {
                    LiveData<String> viewModelChatAvatarUrl = null;
                    if (viewModel != null) {
                        // read viewModel.avatarUrl
                        viewModelChatAvatarUrl = viewModel.getAvatarUrl();
                    }
                    updateLiveDataRegistration(7, viewModelChatAvatarUrl);


                    if (viewModelChatAvatarUrl != null) {
                        viewModelAvatarUrlGetValue = viewModelChatAvatarUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                    LiveData<String> viewModelInputText = null;
                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.getInputText();
                    }
                    updateLiveDataRegistration(8, viewModelInputText);


                    if (viewModelInputText != null) {
                        viewModelInputTextGetValue = viewModelInputText.getValue();
                    }
            }
            // 0x1a40 joins slot 6 (chatName) and slot 9 (hasChatName) with the model and
            // first-pass bits, so a change to either re-runs this block. If hasChatName is true it
            // sets 0x10000, and if it is false it sets 0x8000.
            if ((dirtyFlags & 0x1a40L) != 0) {
                    LiveData<Boolean> viewModelHasChatName = null;
                    if (viewModel != null) {
                        viewModelHasChatName = viewModel.getChatNameNotEmpty();
                    }
                    updateLiveDataRegistration(9, viewModelHasChatName);


                    viewModelHasChatNameGetValue = ViewDataBinding.safeUnbox(viewModelHasChatName != null ? viewModelHasChatName.getValue() : null);
                if((dirtyFlags & 0x1a40L) != 0) {
                    // the chat name is read only when it is present
                    if(viewModelHasChatNameGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                    LiveData<Boolean> viewModelListEmpty = null;
                    if (viewModel != null) {
                        viewModelListEmpty = viewModel.getHasNoMessages();
                    }
                    updateLiveDataRegistration(10, viewModelListEmpty);


                    // A null value unboxes to false, which hides the empty-state view.
                    viewModelListEmptyGetValue = ViewDataBinding.safeUnbox(viewModelListEmpty != null ? viewModelListEmpty.getValue() : null);
            }
        }
        // Slot 6 is registered only on this path, so chatName is observed only after a pass where
        // hasChatName was true.
        if ((dirtyFlags & 0x10000L) != 0) {
                LiveData<String> viewModelChatName = null;
                if (viewModel != null) {
                    // read viewModel.chatName
                    viewModelChatName = viewModel.getChatName();
                }
                updateLiveDataRegistration(6, viewModelChatName);


                if (viewModelChatName != null) {
                    nameTextValue = viewModelChatName.getValue();
                }
        }
        // When hasChatName is false, the subtitle shows the maker_no_first_name string instead of
        // the chat name.
        if ((dirtyFlags & 0x1a40L) != 0) {
                if (!viewModelHasChatNameGetValue) {
                    nameTextValue = this.subtitleText.getResources().getString(quadalin.telefake.R.string.maker_no_first_name);
                }
        }
        else {
                nameTextValue = null;
        }
        // Runs only on a pass after invalidateAll, so listeners and watchers are attached once and
        // not on every data change.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.avatarImage.setOnClickListener(avatarClickListener);
            this.searchButton.setOnClickListener(sendClickListener);
            // Only the after-change slot gets a callback, and it is the inverse listener, so every
            // edit writes to inputText.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textInverseListener);
            this.addButton.setOnClickListener(fabClickListener);
            // Swaps the include's inverse listener from selectedTypeListener to
            // typeChangedListener, which removes the old one if it was set.
            setBindingInverseListener(this.messageTypeRadio, selectedTypeListener, typeChangedListener);
            this.subtitleText.setOnClickListener(nameClickListener);
            this.confirmButton.setOnClickListener(actionClickListener);
            this.titleText.setOnClickListener(titleClickListener);
        }
        if ((dirtyFlags & 0x1880L) != 0) {
            // Reloads the avatar whenever slot 7 or the model changes, and a null URL is passed on
            // as it is.
            GlideAdapters.loadImage(this.avatarImage, viewModelAvatarUrlGetValue, AppCompatResources.getDrawable(this.avatarImage.getContext(), quadalin.telefake.R.drawable.pic), AppCompatResources.getDrawable(this.avatarImage.getContext(), quadalin.telefake.R.drawable.pic), null, null);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelCounterTextGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ViewAdapters.setVisibleAnimated(this.hintText, viewModelNotLimitReached, false);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            ViewAdapters.setVisibleAnimated(super.emptyText, viewModelSendVisibleGetValue, false);
            ViewAdapters.setVisibleAnimated(this.searchButton, viewModelSendVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            TextViewBindingAdapter.setText(this.searchInput, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            // The list gets null when no message-items LiveData or value exists.
            BindingAdapters.setItems(this.chatList, viewModelMessagesGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            ViewAdapters.setVisibleAnimated(this.emptyText, viewModelListEmptyGetValue, false);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
            // Pushes senderId into the include. This is the value the inverse listener later reads
            // back when the user picks a type.
            this.messageTypeRadio.setSelectedType(viewModelSenderIdGetValue);
        }
        if ((dirtyFlags & 0x1a40L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, nameTextValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Assigned after the swap at the top, so the first pass passes null as the old
            // listener.
            selectedTypeListener = typeChangedListener;
        }
        // Runs the include's pending bindings in this same pass, after its selected type has been
        // set above.
        executeBindingsOn(messageTypeRadio);
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Ids 2 and 6 both request an avatar, 3 and 4 open the edit dialog, 1 saves and 5 sends. A
        // null model ignores the click.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                AddChatViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.requestAvatar();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                AddChatViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.save();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AddChatViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.openEditDialog();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                AddChatViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.requestAvatar();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                AddChatViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.sendMessage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AddChatViewModel viewModel = mViewModel;



                if (viewModel != null) {
                    viewModel.openEditDialog();
                }
                break;
            }
        }
    }
    // dirty flag: bits 0-10 the view model's live data, bit 11 the view model, bit 12 the first binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

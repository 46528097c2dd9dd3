/*
 * Binds the reader screen's views to a ReaderViewModel. Each LiveData that executeBindings reads
 * is registered under a local slot from 0 to 7. A change to it calls onFieldChange, which sets
 * that slot's bit in mDirtyFlags, and the next pass rereads only the values and updates only the
 * views whose masks contain a set bit. Clicks and one long-click come back here with a source id,
 * and onClick or onCallback forwards them to the view model when one is set. A text watcher on
 * titleText writes edits back into typingText.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.db.room.entity.Chat;
import quadalin.lovechat.feature.reader.ReaderViewModel;
import quadalin.lovechat.utils.BindingAdapter;

/**
 * Implements both callback listener interfaces so that each view's listener carries a small
 * integer source id and reports back here, where that id selects the view-model call.
 */
public class ActivityReaderBindingImpl extends ActivityReaderBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener, quadalin.lovechat.generated.callback.Function0.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No layout is included on this screen, so mapBindings gets a null include table.
        sIncludes = null;

        // Maps view ids to slots 11 to 21 of the bindings array. These views have ids but no bound
        // expressions, while slots 0 to 10 hold the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(quadalin.telefake.R.id.imageView, 11);
        sViewsWithIds.put(quadalin.telefake.R.id.toolbar, 12);
        sViewsWithIds.put(quadalin.telefake.R.id.avatar, 13);
        sViewsWithIds.put(quadalin.telefake.R.id.input, 14);
        sViewsWithIds.put(quadalin.telefake.R.id.lottie_full_screen, 15);
        sViewsWithIds.put(quadalin.telefake.R.id.lottie_content_screen, 16);
        sViewsWithIds.put(quadalin.telefake.R.id.lottie_top_start, 17);
        sViewsWithIds.put(quadalin.telefake.R.id.lottie_top_end, 18);
        sViewsWithIds.put(quadalin.telefake.R.id.lottie_bottom_start, 19);
        sViewsWithIds.put(quadalin.telefake.R.id.lottie_bottom_end, 20);
        sViewsWithIds.put(quadalin.telefake.R.id.lottie_center, 21);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 0, 1 and 2 are not passed to the superclass constructor, so the views in them are kept
     * here.
     */
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Field names do not match source ids: mCallback1 is id 1, mCallback5 id 2, mCallback6 id 3,
     * mCallback2 id 4, mCallback3 id 5 and the long-click mCallback4 id 6.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final kotlin.jvm.functions.Function0 mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener titleTextTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.typingText
            //         is viewModel.typingText.setValue((String) callbackArg_0)
            String viewModelTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleText);
            // localize variables for thread safety
            // viewModel
            ReaderViewModel viewModel = mViewModel;
            // viewModel.typingText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle1 = viewModel.getTypingText();

                if (viewModelTitle1 != null) {
                    // The write marks slot 5 dirty, and the following pass sets the same text
                    // back. TextViewBindingAdapter.setText leaves a view alone when its text
                    // already matches, which keeps this round trip from looping.
                    viewModelTitle1.setValue(((java.lang.String) (viewModelTitle)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 22-slot array, indices 0 to 21, with the tagged
     * views and the views listed in sViewsWithIds.
     */
    public ActivityReaderBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ActivityReaderBindingImpl.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityReaderBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 8 is the number of observed local fields. It matches cases 0 to 7 in onFieldChange and the
        // registration slots used in executeBindings.
        super(bindingComponent, root, 8, (android.widget.FrameLayout) bindings[13],
                (android.widget.ImageButton) bindings[7],
                (android.widget.TextView) bindings[8],
                (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9],
                (android.widget.ImageView) bindings[11],
                (android.widget.LinearLayout) bindings[14],
                (android.widget.FrameLayout) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (com.airbnb.lottie.LottieAnimationView) bindings[20],
                (com.airbnb.lottie.LottieAnimationView) bindings[19],
                (com.airbnb.lottie.LottieAnimationView) bindings[21],
                (com.airbnb.lottie.LottieAnimationView) bindings[16],
                (com.airbnb.lottie.LottieAnimationView) bindings[15],
                (com.airbnb.lottie.LottieAnimationView) bindings[18],
                (com.airbnb.lottie.LottieAnimationView) bindings[17],
                (android.widget.TextView) bindings[3],
                (android.widget.ImageButton) bindings[5],
                (android.widget.TextView) bindings[4],
                (androidx.appcompat.widget.Toolbar) bindings[12]
        );
        // Clears the tag that mapBindings used to find each bound view.
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.actionFab.setTag(null);
        this.loadingContainer.setTag(null);
        this.pagesList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.pageCountLabel.setTag(null);
        this.moreButton.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
        // The long-click handler is a Function0 with id 6, which reaches onCallback. The others
        // are click listeners whose ids onClick switches on.
        mCallback4 = new quadalin.lovechat.generated.callback.Function0(this, 6);
        mCallback5 = new quadalin.lovechat.generated.callback.OnClickListener(this, 2);
        mCallback6 = new quadalin.lovechat.generated.callback.OnClickListener(this, 3);
        mCallback2 = new quadalin.lovechat.generated.callback.OnClickListener(this, 4);
        mCallback3 = new quadalin.lovechat.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty before the first pass, so every block in executeBindings runs once.
        invalidateAll();
    }

    /**
     * Returns true while any dirty bit is set, that is, after a change and before executeBindings
     * has cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 is 0x200, the initial-binding bit. Every mask tested in executeBindings includes
            // it, and only the listener block tests it alone.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Called when the LiveData registered in slot localFieldId changes. Returning true makes the
     * base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessagesChanged((MediatorLiveData) object, fieldId);
            case 1:
                return onEndFlagChanged((MutableLiveData) object, fieldId);
            case 2:
                return onSavedChanged((LiveData) object, fieldId);
            case 3:
                return onTypingLabelChanged((LiveData) object, fieldId);
            case 4:
                return onChatChanged((LiveData) object, fieldId);
            case 5:
                return onTypingTextChanged((MutableLiveData) object, fieldId);
            case 6:
                return onEnabledChanged((LiveData) object, fieldId);
            case 7:
                return onHiddenChanged((LiveData) object, fieldId);
        }
        return false;
    }

    // field id 0 stands for a change of the whole observed value
    private boolean onMessagesChanged(MediatorLiveData ViewModelMessages, int fieldId) {
        // Each handler sets only its own bit, 1 shifted left by the slot number, so slot 5
        // (typingText) sets 0x20. Any fieldId other than 0 is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEndFlagChanged(MutableLiveData ViewModelEndFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSavedChanged(LiveData viewModelSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTypingLabelChanged(LiveData viewModelTypingLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChatChanged(LiveData viewModelChat, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onTypingTextChanged(MutableLiveData viewModelTypingText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnabledChanged(LiveData viewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onHiddenChanged(LiveData viewModelHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 62 is the id of the viewModel variable
        if (62 == variableId) {
            setViewModel((quadalin.lovechat.feature.reader.ReaderViewModel) variable);
        } else {
            // Any other variable id returns false and leaves the binding unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(quadalin.lovechat.feature.reader.ReaderViewModel ViewModel) {
        // Setting 0x100 reaches every per-value mask in executeBindings, so the next pass rereads
        // and re-registers all eight LiveData values from the new object. The listener block,
        // which tests 0x200 alone, does not run again, because the handlers read mViewModel only
        // when they fire.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReaderViewModel viewModel = mViewModel;
        // Each view block below uses the same mask as the read block that fills its value, so
        // these defaults reach a view only when the read actually ran and found a null view model
        // or value.
        float viewModelEnabledAlpha = 0f;
        List viewModelMessagesValue = null;
        StringDesc viewModelTypingLabelValue = null;
        String viewModelChatName = null;
        String viewModelTypingTextValue = null;
        boolean viewModelEnabledValue = false;
        boolean viewModelNotHidden = false;
        String viewModelChatImageUrl = null;
        boolean viewModelEndFlagValue = false;
        boolean viewModelSavedValue = false;

        // 0x3ff covers bits 0 to 9. Each inner mask is one slot bit plus 0x300 (the viewModel and
        // initial bits), for example 0x301 for messages.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // read viewModel.messagesBinding
                LiveData viewModelMessages = (viewModel != null) ? viewModel.getMessagesBinding() : null;
                // Registering slot 0 observes this LiveData, so a later change calls onFieldChange
                // with localFieldId 0. Passing null drops the earlier registration.
                updateLiveDataRegistration(0, viewModelMessages);
                // read viewModel.messagesBinding.getValue()
                viewModelMessagesValue = (viewModelMessages != null) ? (List) viewModelMessages.getValue() : null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                // read viewModel.endFlag
                LiveData viewModelEndFlag = (viewModel != null) ? viewModel.getEndFlag() : null;
                updateLiveDataRegistration(1, viewModelEndFlag);
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // endFlag gives false for loadingContainer.
                viewModelEndFlagValue = safeUnbox((viewModelEndFlag != null) ? (Boolean) viewModelEndFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                // read viewModel.isSavedChat
                LiveData viewModelSaved = (viewModel != null) ? viewModel.isSavedChat() : null;
                updateLiveDataRegistration(2, viewModelSaved);
                viewModelSavedValue = safeUnbox((viewModelSaved != null) ? (Boolean) viewModelSaved.getValue() : null);
            }
            if ((dirtyFlags & 0x308L) != 0) {
                // read viewModel.typingLabel
                LiveData viewModelTypingLabel = (viewModel != null) ? viewModel.getTypingLabel() : null;
                updateLiveDataRegistration(3, viewModelTypingLabel);
                viewModelTypingLabelValue = (viewModelTypingLabel != null) ? (StringDesc) viewModelTypingLabel.getValue() : null;
            }
            if ((dirtyFlags & 0x310L) != 0) {
                // read viewModel.chat
                LiveData viewModelChat1 = (viewModel != null) ? viewModel.getChat() : null;
                updateLiveDataRegistration(4, viewModelChat1);
                // read viewModel.chat.getValue()
                Chat viewModelChat = (viewModelChat1 != null) ? (Chat) viewModelChat1.getValue() : null;
                if (viewModelChat != null) {
                    // read viewModel.chat.getValue().getImageUrl()
                    viewModelChatImageUrl = viewModelChat.getImageUrl();
                    // read viewModel.chat.getValue().getName()
                    viewModelChatName = viewModelChat.getName();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                // read viewModel.typingText
                LiveData viewModelTypingText = (viewModel != null) ? viewModel.getTypingText() : null;
                updateLiveDataRegistration(5, viewModelTypingText);
                // read viewModel.typingText.getValue()
                viewModelTypingTextValue = (viewModelTypingText != null) ? (String) viewModelTypingText.getValue() : null;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                // read viewModel.ownMessageMatch
                LiveData viewModelEnabled = (viewModel != null) ? viewModel.getOwnMessageMatch() : null;
                updateLiveDataRegistration(6, viewModelEnabled);
                viewModelEnabledValue = safeUnbox((viewModelEnabled != null) ? (Boolean) viewModelEnabled.getValue() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelEnabledValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.enabled ? 1.0f : 0.5f
                viewModelEnabledAlpha = viewModelEnabledValue ? 1.0f : 0.5f;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                // read viewModel.hasNoNextMessage
                LiveData viewModelHidden = (viewModel != null) ? viewModel.getHasNoNextMessage() : null;
                updateLiveDataRegistration(7, viewModelHidden);
                // read !viewModel.hidden.getValue()
                viewModelNotHidden = safeUnbox(!safeUnbox((viewModelHidden != null) ? (Boolean) viewModelHidden.getValue() : null));
            }
        }
        // The fixed listeners are attached only when the initial bit is set.
        if ((dirtyFlags & 0x200L) != 0) {
            this.backButton.setOnClickListener(mCallback5);
            this.titleText.setOnClickListener(mCallback6);
            // The watcher calls titleTextTextAttrChanged after each text change, and the three
            // nulls leave the before, on and after text hooks unset.
            TextViewBindingAdapter.setTextWatcher(this.titleText, null, null, null, titleTextTextAttrChanged);
            this.loadingContainer.setOnClickListener(mCallback3);
            // BindingAdapter.setOnLongClick wires mCallback4, whose invocation arrives in
            // onCallback.
            BindingAdapter.setOnLongClick(this.loadingContainer, mCallback4);
            this.moreButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // titleText is enabled only when isSavedChat holds true, and null counts as false.
            this.titleText.setEnabled(viewModelSavedValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTypingTextValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // The alpha is applied only when the build SDK level is at least 11.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.actionFab.setAlpha(viewModelEnabledAlpha);
            }
            this.actionFab.setFocusable(viewModelEnabledValue);
            // ViewBindingAdapter.setClickListener sets mCallback2 and also sets clickable from the
            // same value. With ownMessageMatch false, the fab is therefore dimmed to 0.5 and not
            // clickable.
            ViewBindingAdapter.setClickListener(this.actionFab, mCallback2, viewModelEnabledValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ViewAdapters.setVisibleAnimated(this.loadingContainer, viewModelEndFlagValue, false);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            BindingAdapters.setItems(this.pagesList, viewModelMessagesValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The same drawable, pic, is passed for both drawable arguments and is resolved from
            // mboundView1's context each time this block runs.
            GlideAdapters.loadImage(this.mboundView1, viewModelChatImageUrl, AppCompatResources.getDrawable(this.mboundView1.getContext(), quadalin.telefake.R.drawable.pic), AppCompatResources.getDrawable(this.mboundView1.getContext(), quadalin.telefake.R.drawable.pic), null, null);
            TextViewBindingAdapter.setText(this.pageCountLabel, viewModelChatName);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ViewAdapters.setVisibleAnimated(this.mboundView2, viewModelNotHidden, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Hands the typing label StringDesc to StringDescAdapters for subtitleText, where a
            // null label is passed as is.
            StringDescAdapters.setTextViewText(this.subtitleText, viewModelTypingLabelValue);
        }
    }

    /**
     * Dispatches by source id: 1 (moreButton) calls onChatTitleClick, 2 (backButton) calls
     * onBackClick, 3 (titleText) and 5 (loadingContainer) call typeNextChar, and 4 (actionFab)
     * calls onMessageRetracted. Each case does nothing when mViewModel is null, and an unknown id
     * does nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        quadalin.lovechat.feature.reader.ReaderViewModel viewModel = mViewModel;
        // viewModel
        quadalin.lovechat.feature.reader.ReaderViewModel viewModel1 = mViewModel;
        // viewModel
        quadalin.lovechat.feature.reader.ReaderViewModel viewModel2 = mViewModel;
        // viewModel
        quadalin.lovechat.feature.reader.ReaderViewModel viewModel3 = mViewModel;
        // viewModel
        quadalin.lovechat.feature.reader.ReaderViewModel viewModel4 = mViewModel;

        switch(sourceId) {
            case 1: {

                // viewModel != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {


                    viewModel.onChatTitleClick();
                }
                break;
            }
            case 5: {

                // viewModel != null
                boolean javaLangObjectNull4 = false;



                javaLangObjectNull4 = (viewModel4) != (null);
                if (javaLangObjectNull4) {


                    viewModel4.typeNextChar();
                }
                break;
            }
            case 2: {

                // viewModel != null
                boolean javaLangObjectNull1 = false;



                javaLangObjectNull1 = (viewModel1) != (null);
                if (javaLangObjectNull1) {


                    viewModel1.onBackClick();
                }
                break;
            }
            case 3: {

                // viewModel != null
                boolean javaLangObjectNull2 = false;



                javaLangObjectNull2 = (viewModel2) != (null);
                if (javaLangObjectNull2) {


                    viewModel2.typeNextChar();
                }
                break;
            }
            case 4: {

                // viewModel != null
                boolean javaLangObjectNull3 = false;



                javaLangObjectNull3 = (viewModel3) != (null);
                if (javaLangObjectNull3) {


                    viewModel3.onMessageRetracted();
                }
                break;
            }
        }
    }

    /**
     * Receives the loadingContainer long-click, id 6. sourceId is not checked because mCallback4
     * is the only Function0 here, and the long-click calls typeNextChar just as a tap does.
     */
    @Override
    public final kotlin.Unit onCallback(int sourceId) {
        // localize variables for thread safety
        // viewModel
        quadalin.lovechat.feature.reader.ReaderViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.typeNextChar();
        }
        // Returns null where a Unit is declared, so the caller gets no value back.
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.messages
        flag 1 (0x2L): viewModel.endFlag
        flag 2 (0x4L): viewModel.saved
        flag 3 (0x8L): viewModel.typingLabel
        flag 4 (0x10L): viewModel.chat
        flag 5 (0x20L): viewModel.typingText
        flag 6 (0x40L): viewModel.enabled
        flag 7 (0x80L): viewModel.hidden
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): initial binding
        flag 10 (0x400L): viewModel.enabled is false
        flag 11 (0x800L): viewModel.enabled is true
    flag mapping end*/
}

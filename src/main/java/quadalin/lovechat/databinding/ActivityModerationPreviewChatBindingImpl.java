/*
 * Binds a moderation preview chat screen to its view model. It shows a name as the title, an
 * avatar image and a message list, and sends two buttons to approve and reject. Each LiveData the
 * view model exposes is watched in one of four slots, and a change there sets a bit in
 * mDirtyFlags. requestRebind later leads to executeBindings, which swaps the bits out under the
 * lock and refreshes only the views whose inputs changed. The click stubs are created before
 * invalidateAll so that the first pass has listeners to install.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.feature.moderation.preview.ModerationPreviewChatViewModel;
import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.telefake.R;

/**
 * Implementing OnClickListener.Listener lets both stub listeners call back into onClick, each with
 * its own source id, 1 or 2.
 */
public class ActivityModerationPreviewChatBindingImpl extends ActivityModerationPreviewChatBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so sIncludes stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding array indexes for views that carry an id but no binding
        // expression, so mapBindings puts appBarLayout, toolbar and status at 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.status, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Both listeners are created once in the constructor and reused; only passes with bit 0x20
     * attach them.
     */
    private final android.view.View.OnClickListener mCallback2;

    public ActivityModerationPreviewChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 9 entries. Indexes 0 to 5 are the root
        // and the tagged views, and 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityModerationPreviewChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.Button) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        // The binding tags were needed only to locate views during mapping, so they are cleared
        // once the fields hold the views.
        this.button.setTag(null);
        this.avatarView.setTag(null);
        this.messageList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.secondButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Source id 2 is what makes onClick choose reject rather than approve.
        mCallback2 = new OnClickListener(this, 2);
        // Leaves only bit 0x20 set, replacing the all-ones field initializer, so the first
        // executeBindings re-reads every input and attaches both click listeners.
        invalidateAll();
    }

    /**
     * Reports true while any dirty bit is still set; this binding has no included bindings to ask
     * as well.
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
        synchronized(this) {
                // An assignment rather than an OR is enough, because every data mask in
                // executeBindings (0x32, 0x34 and 0x39) contains 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 62 is handled. Any other id returns false, so the caller knows the
        // variable does not belong to this layout.
        if (62 == variableId) {
            setViewModel((ModerationPreviewChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    public void setViewModel(@Nullable ModerationPreviewChatViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every data mask, so a new view model forces all LiveData to be
            // re-read and re-registered. The click listeners need no refresh because onClick reads
            // this.viewModel at click time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 name, 1 messages, 2
        // avatar URL, 3 flag. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMessages((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAvatarUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0, which a whole LiveData value change reports, marks the bit. Any other id
        // returns false and requests no rebind; the three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessages(androidx.lifecycle.LiveData ViewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and zeroed under the lock, so a change that arrives mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List viewModelMessagesGetValue = null;
        androidx.lifecycle.LiveData viewModelMessages = null;
        quadalin.lovechat.feature.moderation.preview.ModerationPreviewChatViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelAvatarUrlGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlag = null;
        java.lang.Boolean viewModelFlagGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAvatarUrl = null;

        // 0x3f covers bits 0 to 5, so the reads below run for any input change, a new view model
        // or a full pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x32 is messages, view model and full pass. With a null view model the slot is
            // unregistered and the list receives null.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemsLiveData
                        viewModelMessages = viewModel.getItemsLiveData();
                    }
                    // Re-registering slot 1 moves observation to the current LiveData, so after a
                    // view model swap the old one no longer triggers rebinds.
                    updateLiveDataRegistration(1, viewModelMessages);


                    if (viewModelMessages != null) {
                        // read viewModel.itemsLiveData.getValue()
                        viewModelMessagesGetValue = (java.util.List) viewModelMessages.getValue();
                    }
            }
            // Mask 0x34 is avatar URL, view model and full pass.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.avatarUrlLiveData
                        viewModelAvatarUrl = viewModel.getAvatarUrlLiveData();
                    }
                    updateLiveDataRegistration(2, viewModelAvatarUrl);


                    if (viewModelAvatarUrl != null) {
                        // read viewModel.avatarUrlLiveData.getValue()
                        viewModelAvatarUrlGetValue = viewModelAvatarUrl.getValue();
                    }
            }
            // Mask 0x39 is name, flag, view model and full pass, so a name change also
            // re-evaluates the flag before the title is chosen.
            if ((dirtyFlags & 0x39L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstNameValidLiveData
                        viewModelFlag = viewModel.getFirstNameValidLiveData();
                    }
                    updateLiveDataRegistration(3, viewModelFlag);


                    if (viewModelFlag != null) {
                        // read viewModel.firstNameValidLiveData.getValue()
                        viewModelFlagGetValue = viewModelFlag.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.hasName.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFlagGetValue);
                if((dirtyFlags & 0x39L) != 0) {
                    // A null flag unboxes to false. The outcome is kept as a local bit, 0x80 for
                    // true and 0x40 for false, which decides below whether the name LiveData is
                    // read at all.
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }
        // The name is read and slot 0 registered only when the flag was true in this pass. For
        // example, a null flag gives false and sets 0x40, so this block is skipped and the title
        // falls back to the string resource.
        if ((dirtyFlags & 0x80L) != 0) {
                if (viewModel != null) {
                    // read viewModel.firstNameLiveData
                    viewModelName = viewModel.getFirstNameLiveData();
                }
                updateLiveDataRegistration(0, viewModelName);


                if (viewModelName != null) {
                    // read viewModel.firstNameLiveData.getValue()
                    viewModelNameGetValue = viewModelName.getValue();
                }
        }
        // When the flag is true the name is used as it is, so a null name gives a null title;
        // otherwise the title is the maker_no_first_name string.
        if ((dirtyFlags & 0x39L) != 0) {

                // read viewModel.firstNameValidLiveData ? viewModel.firstNameLiveData.getValue() : @string/maker_no_first_name
                viewModelNameGetValue = (androidxDatabindingViewDataBindingSafeUnboxViewModelFlagGetValue) ? viewModelNameGetValue : this.titleView.getResources().getString(R.string.maker_no_first_name);
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.button.setOnClickListener(mCallback1);
            this.secondButton.setOnClickListener(mCallback2);
        }
        // The same drawable is passed in both drawable positions, and the two trailing arguments
        // are null.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            quadalin.arch.mvvm.databinding.GlideAdapters.loadImage(this.avatarView, viewModelAvatarUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.pic), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.pic), null, null);
        }
        // setItems receives null when the view model or its list value is absent.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            quadalin.binderadapter.BindingAdapters.setItems(this.messageList, viewModelMessagesGetValue);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impl #1 approves, #2 rejects
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 and 2 match mCallback1 and mCallback2; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                quadalin.lovechat.feature.moderation.preview.ModerationPreviewChatViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives while no view model is bound is dropped; copying the field
                // first keeps the check and the call on the same object.
                if (viewModelJavaLangObjectNull) {



                    viewModel.approve();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                quadalin.lovechat.feature.moderation.preview.ModerationPreviewChatViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Same guard as for approve: a reject click with no view model bound does nothing.
                if (viewModelJavaLangObjectNull) {



                    viewModel.reject();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.name
        flag 1 (0x2L): viewModel.messages
        flag 2 (0x4L): viewModel.avatarUrl
        flag 3 (0x8L): viewModel.hasName
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.hasName.getValue()
        flag 7 (0x80L): viewModel.hasName.getValue()
    flag mapping end*/
}

/*
 * Binds one published-chat list row: a UserChat supplies the name, description, avatar and
 * formatted counts, and an onClickAction lambda runs when the root layout is tapped. Setters store
 * a value, set its bit in mDirtyFlags and request a rebind. executeBindings later snapshots and
 * clears those bits and pushes only the affected values into the views. Taps go through mCallback1
 * into onClick, which reads onClickAction at tap time, so that variable never triggers view
 * updates.
 */
package quadalin.lovechat.databinding;

import android.view.View;

public class ItemPublishedChatBindingImpl extends ItemPublishedChatBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; the barrier is found by id and stored in
     * slot 10 of the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(quadalin.telefake.R.id.barrier, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ItemPublishedChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array, indices 0 to 10, which
        // the private constructor casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemPublishedChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields watched, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the tags the layout used to locate bound views leaves those tags free once
        // mapping is done.
        this.comments.setTag(null);
        this.createdAt.setTag(null);
        this.description.setTag(null);
        this.avatar.setTag(null);
        this.likes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.footer.setTag(null);
        this.name.setTag(null);
        this.hotIcon.setTag(null);
        this.views.setTag(null);
        setRootTag(root);
        // One callback with source id 1 forwards root taps to onClick below; it is created before
        // invalidateAll so the first bind can attach it.
        mCallback1 = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x4 is part of every mask executeBindings tests (0x5
                // and 0x4), so it alone forces a full bind and earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Numeric ids 2 and 49 select chat and onClickAction; any other id returns false so the
        // caller knows this layout lacks that variable.
        if (2 == variableId) {
            setChat((quadalin.lovechat.model.entity.UserChat) variable);
        }
        else if (49 == variableId) {
            setOnClickAction((kotlin.jvm.functions.Function0) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChat(quadalin.lovechat.model.entity.UserChat Chat) {
        this.chat = Chat;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings, so a set racing a bind is
            // kept for the next pass rather than cleared.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Views change only when the scheduled executeBindings runs, not during this call.
        super.requestRebind();
    }
    @Override
    public void setOnClickAction(kotlin.jvm.functions.Function0 OnClickAction) {
        this.onClickAction = OnClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy then zero in one locked step; the work below uses the copy, so bits set
            // meanwhile by setters survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean chatModeratedBoolean0false = false;
        quadalin.lovechat.model.entity.UserChat chat = this.chat;
        java.lang.String chatViewsFormatted = null;
        java.lang.String chatCommentsFormatted = null;
        java.lang.String chatCreatedAtFormatted = null;
        boolean chatModerated = false;
        java.lang.String chatDescription = null;
        java.lang.String chatName = null;
        boolean chatIsHot = false;
        java.lang.String chatAvatarUrl = null;
        java.lang.String chatLikesFormatted = null;

        // 0x5 is chat (0x1) or full rebind (0x4). Bit 0x2 appears in no mask because the click
        // callback reads onClickAction at click time.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null chat leaves every text null and every flag false, so footer, driven
                // by the negation, is still shown. For example, chatModerated false gives
                // footer true and createdAt false.
                if (chat != null) {
                    chatViewsFormatted = chat.getViewsFormatted();
                    chatCommentsFormatted = chat.getCommentsFormatted();
                    chatCreatedAtFormatted = chat.getCreatedAtFormatted();
                    chatDescription = chat.getDescription();
                    chatName = chat.getName();
                    chatIsHot = chat.isHot();
                    chatModerated = chat.isModerated();
                    chatAvatarUrl = chat.getAvatarUrl();
                    chatLikesFormatted = chat.getLikesFormatted();
                }

                chatModeratedBoolean0false = !chatModerated;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, chatCommentsFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createdAt, chatCreatedAtFormatted);
            // createdAt shows only for a moderated chat and footer only for an unmoderated one, so
            // exactly one of the two is visible after each bind.
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.createdAt, chatModerated, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, chatDescription);
            // The pic drawable is passed for both drawable arguments and null for the last two; a
            // null avatar URL is handed to loadImage as it is.
            quadalin.arch.mvvm.databinding.GlideAdapters.loadImage(this.avatar, chatAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), quadalin.telefake.R.drawable.pic), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), quadalin.telefake.R.drawable.pic), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, chatLikesFormatted);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.footer, chatModeratedBoolean0false, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, chatName);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.hotIcon, chatIsHot, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.views, chatViewsFormatted);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // mCallback1 never changes, so it is attached only on a full bind (0x4) and not on
            // each chat update.
            this.mboundView0.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Read at tap time, so a lambda set after binding takes effect without a rebind; a null
        // lambda makes the tap do nothing, and sourceId is ignored since only callback 1 exists.
        kotlin.jvm.functions.Function0 onClickAction = this.onClickAction;
        if ((onClickAction) != null) {
            // The returned Unit is cast and discarded.
            kotlin.Unit callbackAction_0 = (kotlin.Unit) onClickAction.invoke();
        }
    }

    // 0x1: chat, 0x2: onClickAction, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

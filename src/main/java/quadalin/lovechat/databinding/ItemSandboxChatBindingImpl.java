/*
 * Binds a sandbox chat row: chat text and counts, the chat avatar, the owner's photo, an optional
 * icon, and two root handlers. Each of the four setters sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings snapshots the bits and runs only the blocks whose masks
 * match; for example, a new icon (0x8) touches iconView alone. clickListener becomes the root's
 * click listener and clickAction its long-click action, both applied through the dirty bits rather
 * than a callback object.
 */
package quadalin.lovechat.databinding;

import android.view.View;

public class ItemSandboxChatBindingImpl extends ItemSandboxChatBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier has an id but no bound value, so mapBindings places it in slot 10 by id.
        sViewsWithIds.put(quadalin.telefake.R.id.barrier, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed circular image at slot 4 that shows the chat owner's photo.
     */
    private final de.hdodenhof.circleimageview.CircleImageView mboundView4;

    public ItemSandboxChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSandboxChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's order, so slot numbers do not run in
        // sequence.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.iconView.setTag(null);
        this.commentsView.setTag(null);
        this.descriptionView.setTag(null);
        this.avatarView.setTag(null);
        this.likesView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (de.hdodenhof.circleimageview.CircleImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.nameView.setTag(null);
        this.container.setTag(null);
        this.viewsView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested (0x11, 0x18, 0x14, 0x12), so one full-rebind
                // bit refreshes all views.
                mDirtyFlags = 0x10L;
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
        // Ids 2, 43, 52 and 1 select chat, clickAction, clickListener and icon; an unknown id
        // returns false.
        if (2 == variableId) {
            setChat((quadalin.lovechat.model.entity.SandboxChat) variable);
        }
        else if (43 == variableId) {
            setClickAction((kotlin.jvm.functions.Function0) variable);
        }
        else if (52 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setIcon((quadalin.arch.mvvm.desc.DrawableDesc) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(quadalin.arch.mvvm.desc.DrawableDesc Icon) {
        this.icon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setChat(quadalin.lovechat.model.entity.SandboxChat Chat) {
        this.chat = Chat;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setClickAction(kotlin.jvm.functions.Function0 ClickAction) {
        this.clickAction = ClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so setter calls made during binding are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        quadalin.lovechat.model.entity.SandboxChat chat = this.chat;
        kotlin.jvm.functions.Function0 clickAction = this.clickAction;
        android.view.View.OnClickListener clickListener = this.clickListener;
        quadalin.arch.mvvm.desc.DrawableDesc icon = this.icon;
        java.lang.String chatViewsFormatted = null;
        boolean chatOwnerNotNull = false;
        java.lang.String chatOwnerPhotoUrl = null;
        java.lang.String chatCommentsFormatted = null;
        quadalin.lovechat.model.entity.User chatOwner = null;
        boolean iconNotNullIconNotNull = false;
        java.lang.String chatDescription = null;
        java.lang.String chatName = null;
        java.lang.String chatAvatarUrl = null;
        java.lang.String chatLikesFormatted = null;

        // 0x11 means chat changed or a full bind; everything read from chat, including its owner,
        // is recomputed together.
        if ((dirtyFlags & 0x11L) != 0) {

                if (chat != null) {
                    chatViewsFormatted = chat.getViewsFormatted();
                    chatCommentsFormatted = chat.getCommentsFormatted();
                    chatOwner = chat.getOwner();
                    chatDescription = chat.getDescription();
                    chatName = chat.getName();
                    chatAvatarUrl = chat.getAvatarUrl();
                    chatLikesFormatted = chat.getLikesFormatted();
                }

                // A null chat also leaves chatOwner null, so the owner photo URL stays null and
                // container is hidden.
                if (chatOwner != null) {
                    chatOwnerPhotoUrl = chatOwner.getPhotoUrl();
                }

                chatOwnerNotNull = (chatOwner) != (null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                    // A null icon hides iconView; for example setIcon(null) sets 0x8, matches
                    // 0x18, and passes null to the drawable adapter and false to the visibility
                    // adapter.
                    iconNotNullIconNotNull = (icon) != (null);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            quadalin.arch.mvvm.databinding.DrawableDescAdapters.setImageDrawableDesc(this.iconView, icon);
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.iconView, iconNotNullIconNotNull, false);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentsView, chatCommentsFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, chatDescription);
            // Both image loads use the pic drawable for the two drawable arguments and null for
            // the last two.
            quadalin.arch.mvvm.databinding.GlideAdapters.loadImage(this.avatarView, chatAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), quadalin.telefake.R.drawable.pic), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatarView.getContext(), quadalin.telefake.R.drawable.pic), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likesView, chatLikesFormatted);
            quadalin.arch.mvvm.databinding.GlideAdapters.loadImage(this.mboundView4, chatOwnerPhotoUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), quadalin.telefake.R.drawable.pic), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView4.getContext(), quadalin.telefake.R.drawable.pic), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, chatName);
            // container is visible only when the chat has an owner.
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.container, chatOwnerNotNull, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewsView, chatViewsFormatted);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14: only a clickListener change or a full bind reassigns it, and a null
            // listener is set as null.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12: clickAction is handed to the long-click adapter on the root only when it
            // changes or on a full bind.
            quadalin.lovechat.utils.BindingAdapter.setOnLongClick(this.mboundView0, clickAction);
        }
    }

    // 0x1: chat, 0x2: clickAction, 0x4: clickListener, 0x8: icon, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds one moderation chat row by pushing a ServerChat, a subtitle, a time, an online flag and
 * two click callbacks into the row's views. Each setter stores its value, raises one bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and touches only the views whose bit, or the full-rebind bit 0x80, is set. The chat feeds
 * the chat avatar, description and name and the owner's photo, name, likes and badge, while online
 * drives the status label and colour. The root's click listener and the Function0 wrapper are
 * attached once, and they read the current callback fields only when they fire.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.lovechat.model.entity.ServerChat;
import quadalin.lovechat.model.entity.User;
import quadalin.lovechat.utils.BindingAdapter;

public class ItemModerationChatBindingImpl extends ItemModerationChatBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener, quadalin.lovechat.generated.callback.Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only foul_lang is mapped by id. It lands in slot 11 of the 12-slot bindings array and
        // becomes the second view passed to the base constructor.
        sViewsWithIds.put(quadalin.telefake.R.id.foul_lang, 11);
    }

    /**
     * Wrapper created with id 1. Its taps arrive in onClick(int, View), which runs mOnItemClick.
     */
    private final View.OnClickListener clickListener;

    /**
     * Function0 wrapper with id 2 that this binding listens to through onCallback. It is the
     * object handed to BindingAdapter.setOnLongClick together with the root layout.
     */
    private final kotlin.jvm.functions.Function0 onAvatarClick2;

    // one bit per bound variable, 0x80 marks a full rebind
    private long dirtyFlags = -1L;
    private final de.hdodenhof.circleimageview.CircleImageView userAvatar;
    private final android.widget.TextView userName;
    private final android.widget.TextView likesText;
    private final android.widget.TextView statusView;
    private final android.widget.TextView messageView;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Maps the inflated layout into a 12-slot array before the private constructor picks out each
     * view by index.
     */
    public ItemModerationChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    /**
     * The indexes in bindings fix which view is which: 0 is the root and 11 is foul_lang. The
     * views owned by the base class go to super, and the rest are kept in private fields.
     */
    private ItemModerationChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (android.widget.LinearLayout) bindings[11]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[1], (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[2]
        );
        // Clearing each view's tag removes the marker that mapBindings used to find it.
        this.avatarImage.setTag(null);
        this.countText.setTag(null);
        this.likesText = (android.widget.TextView) bindings[10];
        this.likesText.setTag(null);
        this.messageView = (android.widget.TextView) bindings[6];
        this.messageView.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusView = (android.widget.TextView) bindings[5];
        this.statusView.setTag(null);
        this.timeText.setTag(null);
        this.userAvatar = (de.hdodenhof.circleimageview.CircleImageView) bindings[8];
        this.userAvatar.setTag(null);
        this.userName = (android.widget.TextView) bindings[9];
        this.userName.setTag(null);
        this.badgeLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        this.onAvatarClick2 = new quadalin.lovechat.generated.callback.Function0(this, 2);
        this.clickListener = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit 0x80, so the first executeBindings fills every view and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void setTitle(String title) {
        this.mTitle = title;
    }

    /**
     * Sets bit 0x2. executeBindings tests it with 0x82 and rewrites only messageView.
     */
    @Override
    public void setSubtitle(String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which drives every chat- and owner-derived view through the 0x84 test. For
     * example, flags 0x04 give 0x04 & 0x84 = 0x04, so those views refresh, while 0x04 & 0xa0 = 0
     * leaves the status view alone.
     */
    @Override
    public void setChat(ServerChat chat) {
        this.mChat = chat;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Bit 0x8 is not tested in executeBindings. onCallback reads mOnAvatarClick when it fires, so
     * a new callback takes effect without any view work.
     */
    @Override
    public void setOnAvatarClick(kotlin.jvm.functions.Function0 onAvatarClick) {
        this.mOnAvatarClick = onAvatarClick;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Sets bit 0x10, which is tested with 0x90 and refreshes countText with the time string.
     */
    @Override
    public void setTime(String time) {
        this.mTime = time;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Sets bit 0x20, which is tested with 0xa0 and recomputes the status text and colour. A null
     * value is unboxed as false.
     */
    @Override
    public void setOnline(Boolean online) {
        this.mIsOnline = online;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Bit 0x40 needs no view update because onClick reads mOnItemClick at tap time.
     */
    @Override
    public void setOnItemClick(kotlin.jvm.functions.Function0 onItemClick) {
        this.mOnItemClick = onItemClick;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Routes a variable id to its typed setter and returns false for any other id. A value of the
     * wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setTitle((String) variable);
        } else if (7 == variableId) {
            setSubtitle((String) variable);
        } else if (2 == variableId) {
            setChat((ServerChat) variable);
        } else if (40 == variableId) {
            setOnAvatarClick((kotlin.jvm.functions.Function0) variable);
        } else if (29 == variableId) {
            setTime((String) variable);
        } else if (17 == variableId) {
            setOnline((Boolean) variable);
        } else if (34 == variableId) {
            setOnItemClick((kotlin.jvm.functions.Function0) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The base constructor gets a local field count of 0, so no observable fields are tracked and
     * nothing here can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes dirtyFlags under the lock. A setter called during the pass therefore marks
     * a fresh rebind instead of having its bit lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String mavatarimageAvatarImageUrl = null;
        String mPhotoUrl = null;
        String time = this.mTime;
        String subtitle = this.mSubtitle;
        java.lang.Boolean mOnline = this.mIsOnline;
        int statusViewAndroidColorRedStatusViewAndroidColorGreen = 0;
        java.lang.String userLikesFormatted = null;
        java.lang.String statusViewAndroidStringMatyStatusViewAndroidStringChysto = null;
        User mowner = null;
        String mdescription = null;
        java.lang.String mNameOwner = null;
        boolean mownerNotNull = false;
        java.lang.String mName1 = null;
        quadalin.lovechat.model.entity.ServerChat chat = this.mChat;

        // Chat-derived values are read only when the chat bit or the full-rebind bit is set. A
        // null chat leaves all of them null, and it also leaves the owner null.
        if ((dirtyFlags & 0x84L) != 0) {
        if (chat != null) {
        // read chat.avatarUrl
        mavatarimageAvatarImageUrl = chat.getAvatarUrl();
        // read chat.description
    mdescription = chat.getDescription();
        // read chat.name
    mName1 = chat.getName();
        // read chat.owner
    mowner = chat.getOwner();
        }


        // When the chat has no owner, the owner's name, photo URL and likes text stay null and
        // ownerNotNull is false.
        if ((dirtyFlags & 0x84L) != 0) {
        if (mowner != null) {
        // read chat.owner.name
    mNameOwner = mowner.getName();
        // read chat.owner.photoUrl
    mPhotoUrl = mowner.getPhotoUrl();
        // read chat.owner.likesFormatted
    userLikesFormatted = mowner.getLikesFormatted();
        }
        }
        // read chat.owner != null
    mownerNotNull = (mowner) != (null);
        }
        // Online true picks the red colour and the first fixed label. False or null picks green
        // and the second label.
        if ((dirtyFlags & 0xa0L) != 0) {
        if((dirtyFlags & 0xa0L) != 0) {
        if(ViewDataBinding.safeUnbox(mOnline)) {
        dirtyFlags |= 0xa00L;
        }
        else {
        dirtyFlags |= 0x500L;
        }
        }


        // read online ? R.color.red : R.color.green
            statusViewAndroidColorRedStatusViewAndroidColorGreen =ViewDataBinding.getColorFromResource(statusView,ViewDataBinding.safeUnbox(mOnline) ? quadalin.telefake.R.color.red : quadalin.telefake.R.color.green);
            // read online ? first label : second label
        statusViewAndroidStringMatyStatusViewAndroidStringChysto = ViewDataBinding.safeUnbox(mOnline) ? "\u043c\u0430\u0442\u044b" : "\u0447\u0438\u0441\u0442\u043e";
        }

        // nameText receives the chat description and timeText the chat name. avatarImage gets the
        // chat avatar URL, and userAvatar, userName and likesText get the owner's photo, name and
        // likes text.
        if ((dirtyFlags & 0x84L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, mdescription);

            // The pic drawable is passed for both drawable arguments of loadImage, and the last
            // two arguments are null.
            GlideAdapters.loadImage(this.avatarImage, mavatarimageAvatarImageUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), quadalin.telefake.R.drawable.pic), AppCompatResources.getDrawable(this.avatarImage.getContext(), quadalin.telefake.R.drawable.pic), null, null);
        TextViewBindingAdapter.setText(this.likesText, userLikesFormatted);
        GlideAdapters.loadImage(this.userAvatar, mPhotoUrl, AppCompatResources.getDrawable(this.userAvatar.getContext(), quadalin.telefake.R.drawable.pic), AppCompatResources.getDrawable(this.userAvatar.getContext(), quadalin.telefake.R.drawable.pic), null, null);
        TextViewBindingAdapter.setText(this.userName, mNameOwner);
        TextViewBindingAdapter.setText(this.timeText, mName1);
        // badgeLayout's visibility follows whether the chat has an owner.
        ViewAdapters.setVisibleAnimated(this.badgeLayout,mownerNotNull,false);
        }
        // Listeners are attached only on a full rebind because they read the callback fields when
        // fired. Changing a callback never re-attaches them.
        if ((dirtyFlags & 0x80L) != 0) {

        this.rootLayout.setOnClickListener(clickListener);
        BindingAdapter.setOnLongClick(this.rootLayout, onAvatarClick2);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

        TextViewBindingAdapter.setText(this.statusView, statusViewAndroidStringMatyStatusViewAndroidStringChysto);
            this.statusView.setTextColor(statusViewAndroidColorRedStatusViewAndroidColorGreen);
        }
        // messageView shows the subtitle and is refreshed on a subtitle change or a full rebind.
        if ((dirtyFlags & 0x82L) != 0) {
            TextViewBindingAdapter.setText(this.messageView, subtitle);
        }
        // countText receives the time string on a time change or a full rebind.
        if((dirtyFlags & 0x90L) != 0) {
        TextViewBindingAdapter.setText(countText, time);
        }

    }
    // callback impls
    @Override
    public final void onClick(int position, android.view.View v) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function0 onItemClick = this.mOnItemClick;
        // onItemClick != null
        boolean onItemClickNotNull = false;
        // onItemClick.invoke()
        Unit onItemClickResult = null;


        // A tap while mOnItemClick is null does nothing, and the returned Unit is not used. The
        // position is not consulted.
        onItemClickNotNull = onItemClick != null;
        if (onItemClickNotNull) {


            onItemClickResult = (Unit) onItemClick.invoke();
        }
    }
    /**
     * Runs mOnAvatarClick if it is set and returns null whatever the callback returned. The
     * position argument is ignored.
     */
    @Override
    public final Unit onCallback(int position) {
        // localize variables for thread safety
        // onAvatarClick.invoke()
        Unit onAvatarClickResult = null;
        kotlin.jvm.functions.Function0 onAvatarClick = this.mOnAvatarClick;
        // onAvatarClick != null
        boolean onAvatarClickNotNull = false;



        onAvatarClickNotNull = onAvatarClick != null;
        if (onAvatarClickNotNull) {


            onAvatarClickResult = (Unit) onAvatarClick.invoke();
        }
        return null;
    }
    /**
     * Any set bit, including the full-rebind bit, means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the flags with 0x80 alone instead of ORing. Every update test in executeBindings
     * (0x84, 0xa0, 0x80, 0x82, 0x90) includes that bit, so it selects all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 128L;
        }
        requestRebind();
    }

}

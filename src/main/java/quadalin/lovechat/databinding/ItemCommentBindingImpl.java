/*
 * Renders a comment row: date, message, and the author's name, like count and photo taken from the
 * comment's User. The click listener goes straight onto the avatar view, while long clicks on the
 * root go through the final mCallback3 proxy, which calls the current mLongClickCallback. Dirty
 * bits are 0x1 click listener, 0x2 comment, 0x4 long-click callback and 0x8 full rebind.
 * executeBindings clears them under the lock and then applies the listener, content and long-click
 * steps in that order.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.lovechat.generated.callback.Function0;
import quadalin.lovechat.model.entity.Comment;
import quadalin.lovechat.model.entity.User;
import quadalin.lovechat.utils.BindingAdapter;
import quadalin.telefake.R;

public class ItemCommentBindingImpl extends ItemCommentBinding implements Function0.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id: the header, barrier and bottom space
        // land in slots 6 to 8.
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.barrierBottom, 7);
        sViewsWithIds.put(R.id.spaceBottom, 8);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final kotlin.jvm.functions.Function0 mCallback3;

    public ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the bindings array size, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.avatarImage.setTag(null);
        this.dateText.setTag(null);
        this.nameText.setTag(null);
        // The root keeps no bound content but carries the long-click proxy.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText.setTag(null);
        this.likesText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first bind attaches it. onCallback ignores the
        // source id.
        mCallback3 = new Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches the 0xa, 0x9 and 0x8 masks, so a full pass runs every step in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Routes a variable by its numeric id to the typed setter and returns false for ids
            // this layout does not declare.
            if (54 == variableId) {
                setClickListener((android.view.View.OnClickListener) variable);
            }
            else if (3 == variableId) {
                setComment((quadalin.lovechat.model.entity.Comment) variable);
            }
            else if (43 == variableId) {
                setLongClickCallback((kotlin.jvm.functions.Function0) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setComment(quadalin.lovechat.model.entity.Comment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x2 is only in the 0xa mask, so a new comment refreshes text and photo without
            // touching the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLongClickCallback(kotlin.jvm.functions.Function0 LongClickCallback) {
        this.mLongClickCallback = LongClickCallback;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings; the new callback is picked up through
            // the field when the proxy fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Bit 0x1 is only in the 0x9 mask, so a new listener is set on the avatar without
            // reloading the photo.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener clickListener = mClickListener;
        Comment comment = mComment;
        java.lang.String commentDateFormatted = null;
        java.lang.String commentMessage = null;
        User commentUser = null;
        java.lang.String commentUserLikesFormatted = null;
        java.lang.String commentUserPhotoUrl = null;
        java.lang.String commentUserName = null;

        // 0xa: comment changed or full rebind
        if ((dirtyFlags & 0xaL) != 0) {
            if (comment != null) {
                commentDateFormatted = comment.getDateFormatted();
                commentMessage = comment.getMessage();
                commentUser = comment.getUser();
            }
            // A comment without a user leaves name, likes and photo URL null, so loadImage gets a
            // null URL with the pic drawable as both fallbacks.
            if (commentUser != null) {
                commentUserLikesFormatted = commentUser.getLikesFormatted();
                commentUserPhotoUrl = commentUser.getPhotoUrl();
                commentUserName = commentUser.getName();
            }
        }
        // 0x9: clickListener changed or full rebind
        if ((dirtyFlags & 0x9L) != 0) {
            // Passing null removes the avatar's click listener.
            this.avatarImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            GlideAdapters.loadImage(this.avatarImage, commentUserPhotoUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.pic), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.pic), null, null);
            TextViewBindingAdapter.setText(this.dateText, commentDateFormatted);
            TextViewBindingAdapter.setText(this.nameText, commentUserName);
            TextViewBindingAdapter.setText(this.messageText, commentMessage);
            TextViewBindingAdapter.setText(this.likesText, commentUserLikesFormatted);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full rebind; mCallback3 is final, so later callback changes need
            // no re-attach.
            BindingAdapter.setOnLongClick(this.mboundView0, mCallback3);
        }
    }

    @Override
    public final Unit onCallback(int sourceId) {
        // Read once into a local so a concurrent setter cannot null it between the check and the
        // call; with no callback set, the long click does nothing.
        kotlin.jvm.functions.Function0 callback = mLongClickCallback;
        if (callback != null) {
            callback.invoke();
        }
        return null;
    }
    // dirty bits of changed variables; the initial value forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills a chat list row from a Chat: avatar, name, last message text, formatted last date, and an
 * indicator shown when a next message exists. Clicks and long clicks on the root go through two
 * final proxy objects created in the constructor; these call back into onClick and onCallback,
 * which read the current callback fields at event time. Setters OR bits into mDirtyFlags (0x1
 * click, 0x2 chat, 0x4 long click, 0x8 full rebind) and request a rebind. executeBindings clears
 * the flags under the lock and refreshes views only for the masks that match.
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
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.lovechat.db.room.entity.Chat;
import quadalin.lovechat.db.room.entity.ChatMessage;
import quadalin.lovechat.generated.callback.Function0;
import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.lovechat.utils.BindingAdapter;
import quadalin.telefake.R;

public class ItemChatBindingImpl extends ItemChatBinding implements Function0.Listener, OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has no binding expressions, so it is found by id at slot 6.
        sViewsWithIds.put(R.id.divider, 6);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Both proxies are attached only on a full rebind; swapping mOnClickCallback or
     * mOnLongClickCallback needs no view update because the proxies look the field up on each
     * event.
     */
    private final kotlin.jvm.functions.Function0 mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ItemChatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.avatarImage.setTag(null);
        this.lastDateText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.lastMessageText.setTag(null);
        this.nameText.setTag(null);
        this.nextMessageIndicator.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first full pass attaches non-null proxies; the ids 2
        // and 1 come back as sourceId, which onClick and onCallback do not read.
        mCallback1 = new Function0(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 hits both the 0xa content mask and the 0x8 listener mask, so one pass fills
                // the views and attaches both proxies.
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
            if (49 == variableId) {
                setOnClickCallback((kotlin.jvm.functions.Function0) variable);
            }
            else if (2 == variableId) {
                setChat((quadalin.lovechat.db.room.entity.Chat) variable);
            }
            else if (42 == variableId) {
                setOnLongClickCallback((kotlin.jvm.functions.Function0) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setOnLongClickCallback(kotlin.jvm.functions.Function0 OnLongClickCallback) {
        this.mOnLongClickCallback = OnLongClickCallback;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings, so the rebind changes no view; the new
            // callback takes effect through the field when the long-click proxy fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setChat(quadalin.lovechat.db.room.entity.Chat Chat) {
        this.mChat = Chat;
        synchronized(this) {
            // Bit 0x2 is in the 0xa mask, so every chat-derived view refreshes while the listeners
            // stay as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOnClickCallback(kotlin.jvm.functions.Function0 OnClickCallback) {
        this.mOnClickCallback = OnClickCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps bits set by a concurrent setter
            // for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Chat chat = this.mChat;
        // With a null chat these defaults apply: null avatar URL and texts, and the next-message
        // indicator hidden.
        java.lang.String chatLastMessageText = null;
        java.lang.String chatImageUrl = null;
        java.lang.String chatLastDateFormatted = null;
        java.lang.String chatName = null;
        boolean chatHasNextMessage = false;
        ChatMessage chatNextMessage = null;
        ChatMessage chatLastMessage = null;

        // 0xa: chat changed or full rebind
        if ((dirtyFlags & 0xaL) != 0) {
            if (chat != null) {
                chatLastMessage = chat.getLastMessage();
                chatLastDateFormatted = chat.getLastDateFormatted();
                chatNextMessage = chat.getNextMessage();
                chatName = chat.getName();
                chatImageUrl = chat.getImageUrl();
            }
            // A chat with no last message leaves the message line empty instead of throwing.
            if (chatLastMessage != null) {
                chatLastMessageText = chatLastMessage.getText();
            }
            // For example, a chat whose getNextMessage returns null hides the indicator, and any
            // message object shows it.
            chatHasNextMessage = chatNextMessage != null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            GlideAdapters.loadImage(this.avatarImage, chatImageUrl, AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.pic), AppCompatResources.getDrawable(this.avatarImage.getContext(), R.drawable.pic), null, null);
            TextViewBindingAdapter.setText(this.lastDateText, chatLastDateFormatted);
            TextViewBindingAdapter.setText(this.lastMessageText, chatLastMessageText);
            TextViewBindingAdapter.setText(this.nameText, chatName);
            ViewAdapters.setVisibleAnimated(this.nextMessageIndicator, chatHasNextMessage, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
            // The long click goes through the project's BindingAdapter.setOnLongClick with the
            // Function0 proxy, not through a View listener.
            BindingAdapter.setOnLongClick(this.mboundView0, mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Read once into a local so a concurrent setter cannot null it between the check and the
        // call; with no callback set, the click does nothing.
        kotlin.jvm.functions.Function0 callback = mOnClickCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    @Override
    public final Unit onCallback(int sourceId) {
        kotlin.jvm.functions.Function0 callback = mOnLongClickCallback;
        // Same pattern for long clicks: with no callback set, the long click does nothing and the
        // callback's own return value is dropped.
        if (callback != null) {
            callback.invoke();
        }
        return null;
    }
    // dirty bits of changed variables; the initial value forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

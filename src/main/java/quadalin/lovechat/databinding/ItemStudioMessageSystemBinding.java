/*
 * Declares the binding for a system message row. It holds one messageView TextView and four
 * bindable inputs: the ChatMessage, an active flag, a click listener and a Function0 callback.
 * Values arrive through the abstract setters, which ItemStudioMessageSystemBindingImpl implements
 * by storing into the protected m-fields and requesting a rebind.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.db.room.entity.ChatMessage;

public abstract class ItemStudioMessageSystemBinding extends ViewDataBinding {
    @Bindable
    protected ChatMessage mMessage;
    @Bindable
    protected Boolean mActive;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected Function0 mCallback;

    /**
     * Exposed as a public final field so callers can reach the message text view directly.
     */
    public final TextView messageView;

    protected ItemStudioMessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
    }

    public abstract void setMessage(@Nullable ChatMessage Message);

    public abstract void setCallback(@Nullable Function0 Callback);

    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    public abstract void setActive(@Nullable Boolean Active);

}

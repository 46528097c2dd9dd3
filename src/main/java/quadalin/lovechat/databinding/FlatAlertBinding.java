/*
 * Declares the three values an alert layout binds to: a state, a click action and a message. Each
 * changes only through an abstract setter, which the implementing binding overrides to mark its
 * views for update.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.FlatState;

public abstract class FlatAlertBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected FlatState mState;
    @Nullable
    protected kotlin.jvm.functions.Function0 mAction;
    @Nullable
    protected quadalin.arch.mvvm.desc.StringDesc mMessage;

    // Property setters
    public abstract void setState(@Nullable FlatState State);
    public abstract void setAction(@Nullable kotlin.jvm.functions.Function0 Action);
    public abstract void setMessage(@Nullable quadalin.arch.mvvm.desc.StringDesc Message);

    /**
     * _localFieldCount is the number of observable fields the subclass may register; the
     * implementation passes 0.
     */
    protected FlatAlertBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Base type for an alert layout binding. It holds the title and message text views plus two
 * bindable values, a Boolean flag and a Function0 callback, which subclasses store through the
 * abstract setters.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class EmptyFlatAlertBinding extends androidx.databinding.ViewDataBinding {
    protected java.lang.Boolean mFlag;
    protected kotlin.jvm.functions.Function0 mCallback;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView messageText;

    protected EmptyFlatAlertBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView messageText
    ) {
        // localFieldCount reserves the base class's observable slots before the text views are
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Both setters accept null.
     */
    public abstract void setFlag(@Nullable java.lang.Boolean flag);
    public abstract void setCallback(@Nullable kotlin.jvm.functions.Function0 callback);

}

/*
 * Declares the single nullable Boolean that a progress layout binds to. It changes only through
 * setLoading, so the implementation can mark its view for update.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FlatProgressBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected Boolean mLoading;

    // Property setters
    public abstract void setLoading(@Nullable Boolean Loading);

    protected FlatProgressBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Declares the bindable state of an ad option row: checked, disabled and visible flags and a click
 * callback. These are stored in protected fields that the generated implementation assigns through
 * the four abstract setters.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMoreAdBinding extends ViewDataBinding {

    protected Boolean checked;
    protected Boolean disabled;
    protected kotlin.jvm.functions.Function0 onClick;
    protected Boolean visible;

    protected ItemMoreAdBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setChecked(Boolean checked);

    public abstract void setDisabled(Boolean disabled);

    public abstract void setOnClick(kotlin.jvm.functions.Function0 onClick);

    public abstract void setVisible(Boolean visible);

}

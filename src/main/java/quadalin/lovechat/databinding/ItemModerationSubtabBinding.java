/*
 * Declares the bindable state of a moderation sub-tab item: an active flag, a click callback and a
 * StringDesc label. These are held in protected fields that the generated implementation fills
 * through the three abstract setters.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.desc.StringDesc;

public abstract class ItemModerationSubtabBinding extends ViewDataBinding {

    protected Boolean active;
    protected kotlin.jvm.functions.Function0 onClick;
    protected StringDesc text;

    protected ItemModerationSubtabBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setActive(Boolean active);

    public abstract void setOnClick(kotlin.jvm.functions.Function0 onClick);


    public abstract void setText(StringDesc text);

}

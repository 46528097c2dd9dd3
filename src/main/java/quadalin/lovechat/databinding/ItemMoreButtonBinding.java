/*
 * Declares the bindable state of a button row: an icon DrawableDesc, a click callback and a
 * StringDesc label. It also holds the public label TextView, which the implementation passes in
 * and binds the text to.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.desc.DrawableDesc;
import quadalin.arch.mvvm.desc.StringDesc;

public abstract class ItemMoreButtonBinding extends ViewDataBinding {

    protected DrawableDesc icon;
    protected kotlin.jvm.functions.Function0 onClick;
    protected StringDesc text;

    public final TextView label;

    protected ItemMoreButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setIcon(DrawableDesc icon);

    public abstract void setOnClick(kotlin.jvm.functions.Function0 onClick);


    public abstract void setText(StringDesc text);

}

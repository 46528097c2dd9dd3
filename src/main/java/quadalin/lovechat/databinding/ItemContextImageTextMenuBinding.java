/*
 * Declares the binding for a menu row that shows a round avatar image next to a title. Its
 * variables are an ImageTextMenuItem and a no-argument click action, which a concrete subclass
 * sets and binds.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContextImageTextMenuBinding extends ViewDataBinding {
    // views
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    public final android.widget.TextView title;
    // variables
    protected quadalin.lovechat.ui.menu.ImageTextMenuItem item;
    protected kotlin.jvm.functions.Function0<kotlin.Unit> clickAction;
    public abstract void setItem(quadalin.lovechat.ui.menu.ImageTextMenuItem item);
    public abstract void setClickAction(kotlin.jvm.functions.Function0<kotlin.Unit> clickAction);
    protected ItemContextImageTextMenuBinding(Object bindingComponent, View root, int localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatar
        , android.widget.TextView title
        ) {
        // The subclass passes in views already found in the inflated layout, and they are kept as
        // public fields for direct access.
        super(bindingComponent, root, localFieldCount);
        this.avatar = avatar;
        this.title = title;
    }
}

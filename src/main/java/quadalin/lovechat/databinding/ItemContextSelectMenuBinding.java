/*
 * Declares the binding for a selectable menu row with a check box, an icon and a title. It holds a
 * SelectMenuItem and a no-argument click action, which a concrete subclass sets and binds.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContextSelectMenuBinding extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    public final android.widget.ImageView icon;
    public final android.widget.TextView title;
    // variables
    protected quadalin.lovechat.ui.menu.SelectMenuItem item;
    protected kotlin.jvm.functions.Function0<kotlin.Unit> clickAction;
    public abstract void setItem(quadalin.lovechat.ui.menu.SelectMenuItem item);
    public abstract void setClickAction(kotlin.jvm.functions.Function0<kotlin.Unit> clickAction);
    protected ItemContextSelectMenuBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatCheckBox checkBox
        , android.widget.ImageView icon
        , android.widget.TextView title
        ) {
        // Stores the views handed in by the subclass. The subclass chooses which looked-up view
        // fills each parameter, so the parameter order must match its casts.
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.icon = icon;
        this.title = title;
    }
}

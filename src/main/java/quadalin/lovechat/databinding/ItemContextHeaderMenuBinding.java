/*
 * Declares the binding for a header menu row. It exposes its title TextView and a protected
 * HeaderMenuItem that a concrete subclass sets through setItem.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContextHeaderMenuBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView title;
    // variables
    protected quadalin.lovechat.ui.menu.HeaderMenuItem item;
    public abstract void setItem(quadalin.lovechat.ui.menu.HeaderMenuItem item);
    protected ItemContextHeaderMenuBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView title
        ) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}

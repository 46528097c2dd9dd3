/*
 * Declares the binding for a divider menu row. It exposes no child views and only holds a
 * DividerMenuItem, which a concrete subclass sets through setItem.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemContextDividerMenuBinding extends ViewDataBinding {
    // variables
    protected quadalin.lovechat.ui.menu.DividerMenuItem item;
    public abstract void setItem(quadalin.lovechat.ui.menu.DividerMenuItem item);
    protected ItemContextDividerMenuBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount
        );
    }
}

/*
 * Base binding for a layout with no bindable variables; its constructor only forwards its
 * arguments to ViewDataBinding.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMoreDividerBinding extends ViewDataBinding {

    protected ItemMoreDividerBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}

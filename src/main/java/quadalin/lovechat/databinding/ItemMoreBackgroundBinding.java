/*
 * Base binding for a layout with no bindable variables; it only passes its arguments on to
 * ViewDataBinding.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemMoreBackgroundBinding extends ViewDataBinding {

    protected ItemMoreBackgroundBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}

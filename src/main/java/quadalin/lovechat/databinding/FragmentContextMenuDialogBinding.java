/*
 * Base binding that only holds a RecyclerView reference, assigned once in the constructor. It
 * declares no view model, so nothing here fills the list.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentContextMenuDialogBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    protected FragmentContextMenuDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }
}

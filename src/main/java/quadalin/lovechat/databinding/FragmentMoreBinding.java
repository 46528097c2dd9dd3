/*
 * Abstract binding for the more screen: it exposes a RecyclerView and holds a MoreViewModel that a
 * subclass sets and uses to fill the list. The model field is protected so the implementation's
 * binding pass can read it.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.feature.more.MoreViewModel;

public abstract class FragmentMoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected MoreViewModel mViewModel;


    protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable MoreViewModel viewModel);
}

/*
 * Abstract binding for a published-items list that exposes an action button and a RecyclerView. It
 * holds a PublishedListViewModel that the subclass uses to wire the button's click and the list's
 * items and visibility.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.feature.studio.published.PublishedListViewModel;

public abstract class FragmentPublishedListBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    protected PublishedListViewModel mViewModel;


    protected FragmentPublishedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable PublishedListViewModel viewModel);
}

/*
 * Holds the catalog screen's included alert binding, its RecyclerView and the CatalogViewModel
 * whose LiveData values fill them. The implementing class reads the view model during its rebind
 * pass.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalin.lovechat.feature.catalog.CatalogViewModel;

public abstract class FragmentCatalogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final FlatAlertBinding alert;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    // variables
    @Nullable
    protected CatalogViewModel mViewModel;

    // Property setters
    public abstract void setViewModel(@Nullable CatalogViewModel ViewModel);

    /**
     * Both view references are fixed here and never reassigned.
     */
    protected FragmentCatalogBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull FlatAlertBinding alert
        , @NonNull RecyclerView list
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alert = alert;
        this.list = list;
    }
}

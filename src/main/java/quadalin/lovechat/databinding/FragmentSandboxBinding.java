/*
 * Abstract binding for a sandbox screen. It exposes two RecyclerViews, a FrameLayout and the
 * binding of an included alert layout as public final fields. It also holds a SandboxViewModel
 * that an implementing subclass stores through setViewModel. The constructor only records the
 * views it is given.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.feature.sandbox.SandboxViewModel;

public abstract class FragmentSandboxBinding extends ViewDataBinding {
    /**
     * This is a nested binding for an included layout, not a view; its own fields reach the
     * included views.
     */
    @NonNull
    public final FlatAlertBinding flatAlert;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView sandboxList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyList;
    @NonNull
    public final FrameLayout containerLayout;
    /**
     * Protected so the implementing subclass can read it while binding, and null until a model is
     * set.
     */
    protected SandboxViewModel mViewModel;


    protected FragmentSandboxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlatAlertBinding flatAlert
        , androidx.recyclerview.widget.RecyclerView sandboxList
        , androidx.recyclerview.widget.RecyclerView historyList
        , FrameLayout containerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flatAlert = flatAlert;
        this.sandboxList = sandboxList;
        this.historyList = historyList;
        this.containerLayout = containerLayout;
    }
    public abstract void setViewModel(@Nullable SandboxViewModel viewModel);
}

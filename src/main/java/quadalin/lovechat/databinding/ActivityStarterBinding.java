/*
 * Base type for the starter screen binding. It exposes the alert include, list, button and toolbar
 * as public final fields set once by the subclass constructor, and keeps the StarterViewModel in a
 * protected field that the subclass writes in setViewModel and reads while binding.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityStarterBinding extends androidx.databinding.ViewDataBinding {
    protected quadalin.lovechat.feature.starter.StarterViewModel mViewModel;
    @NonNull
    public final FlatAlertBinding flatAlert;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.Button button;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityStarterBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , FlatAlertBinding flatAlert
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.Button button
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // localFieldCount reserves the observable slots in the base class; the subclass passes
        // six.
        super(bindingComponent, root, localFieldCount);
        this.flatAlert = flatAlert;
        this.recyclerView = recyclerView;
        this.button = button;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable quadalin.lovechat.feature.starter.StarterViewModel viewModel);

}

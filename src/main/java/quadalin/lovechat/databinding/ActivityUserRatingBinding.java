/*
 * Base type for the user rating screen binding. It holds the app bar, collapsing toolbar,
 * coordinator root, two text views, alert include, list, swipe refresh and toolbar as public final
 * fields, plus the UserRatingViewModel in a protected field. The subclass constructor passes every
 * view in once, and the fields never change afterwards. setViewModel is how a model reaches the
 * subclass, which then reads mViewModel while binding.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityUserRatingBinding extends androidx.databinding.ViewDataBinding {
    protected quadalin.lovechat.feature.more.rating.UserRatingViewModel mViewModel;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final FlatAlertBinding flatAlert;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ActivityUserRatingBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.TextView titleText
        , FlatAlertBinding flatAlert
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView subtitleText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // localFieldCount reserves the base class's observable slots; the subclass passes six.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.titleText = titleText;
        this.flatAlert = flatAlert;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted.
     */
    public abstract void setViewModel(@Nullable quadalin.lovechat.feature.more.rating.UserRatingViewModel viewModel);

}

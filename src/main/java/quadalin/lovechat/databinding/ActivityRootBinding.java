/*
 * Abstract binding base for the root screen. It exposes the toolbar, the buttons, the fab, the
 * navigation host, the bottom navigation, the ecpm text and the included ad binding as final
 * fields set once by the constructor. It keeps the RootViewModel for a subclass to bind.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadalin.lovechat.feature.root.RootViewModel;

public abstract class ActivityRootBinding extends ViewDataBinding {

    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

    public final TextView ecpmText;

    public final FloatingActionButton fab;

    public final ItemAdBinding adBinding;

    public final ImageButton startButton;

    public final androidx.fragment.app.FragmentContainerView navHostContainer;

    public final android.widget.ImageButton endButton;

    public final android.widget.ImageButton topButton;

    public final android.widget.TextView titleText;

    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * Set through setViewModel and may be null. The click handling in ActivityRootBindingImpl
     * treats null as "do nothing".
     */
    protected RootViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed slots the subclass uses, and the views come from
     * the subclass's mapped bindings array.
     */
    protected ActivityRootBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation, TextView ecpmText, FloatingActionButton fab, ItemAdBinding adBinding, ImageButton startButton, androidx.fragment.app.FragmentContainerView navHostContainer, ImageButton endButton, ImageButton topButton, TextView titleText, androidx.appcompat.widget.Toolbar toolbar) {

        super(_bindingComponent, _root, _localFieldCount);

        this.bottomNavigation = bottomNavigation;
        this.ecpmText = ecpmText;
        this.fab = fab;
        this.adBinding = adBinding;
        this.startButton = startButton;
        this.navHostContainer = navHostContainer;
        this.endButton = endButton;
        this.topButton = topButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    /**
     * ActivityRootBindingImpl stores the model, marks it dirty and requests a rebind.
     */
    public abstract void setViewModel(RootViewModel viewModel);

}

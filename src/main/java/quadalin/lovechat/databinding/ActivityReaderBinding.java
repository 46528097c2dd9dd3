/*
 * Abstract binding for the reader screen that exposes its mapped views as public final fields: the
 * toolbar with back and more buttons and titles, the page list, an avatar, a floating action
 * button and an actions row, loading and progress containers, and seven Lottie animation views.
 * The constructor only stores the views it is handed, so the concrete subclass decides which
 * inflated view goes into which field. The view model lives in a protected field, and setViewModel
 * is left to that subclass.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.feature.reader.ReaderViewModel;

public abstract class ActivityReaderBinding extends ViewDataBinding {
    public final android.widget.FrameLayout progressContainer;
    public final android.widget.ImageButton backButton;
    public final android.widget.TextView titleText;
    public final com.google.android.material.floatingactionbutton.FloatingActionButton actionFab;
    public final android.widget.ImageView avatarImage;
    public final android.widget.LinearLayout actionsLayout;
    public final android.widget.FrameLayout loadingContainer;
    public final androidx.recyclerview.widget.RecyclerView pagesList;
    public final com.airbnb.lottie.LottieAnimationView loadingAnimation;
    public final com.airbnb.lottie.LottieAnimationView likeAnimation;
    public final com.airbnb.lottie.LottieAnimationView pageAnimation;
    public final com.airbnb.lottie.LottieAnimationView shareAnimation;
    public final com.airbnb.lottie.LottieAnimationView bookmarkAnimation;
    public final com.airbnb.lottie.LottieAnimationView pullAnimation;
    public final com.airbnb.lottie.LottieAnimationView pageCountLabelAnimation;
    public final android.widget.TextView pageCountLabel;
    public final android.widget.ImageButton moreButton;
    public final android.widget.TextView subtitleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Held for the subclass; callers set it only through setViewModel.
     */
    protected ReaderViewModel mViewModel;
    /**
     * Views arrive in field order after the observable-field count, which goes straight to
     * ViewDataBinding; none of them is checked for null here.
     */
    protected ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout progressContainer
        , android.widget.ImageButton backButton
        , android.widget.TextView titleText
        , com.google.android.material.floatingactionbutton.FloatingActionButton actionFab
        , android.widget.ImageView avatarImage
        , android.widget.LinearLayout actionsLayout
        , android.widget.FrameLayout loadingContainer
        , androidx.recyclerview.widget.RecyclerView pagesList
        , com.airbnb.lottie.LottieAnimationView loadingAnimation
        , com.airbnb.lottie.LottieAnimationView likeAnimation
        , com.airbnb.lottie.LottieAnimationView pageAnimation
        , com.airbnb.lottie.LottieAnimationView shareAnimation
        , com.airbnb.lottie.LottieAnimationView bookmarkAnimation
        , com.airbnb.lottie.LottieAnimationView pullAnimation
        , com.airbnb.lottie.LottieAnimationView pageCountLabelAnimation
        , android.widget.TextView pageCountLabel
        , android.widget.ImageButton moreButton
        , android.widget.TextView subtitleText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The superclass is built first; the assignments that follow let callers read each view
        // directly from this binding without searching the hierarchy.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressContainer = progressContainer;
        this.backButton = backButton;
        this.titleText = titleText;
        this.actionFab = actionFab;
        this.avatarImage = avatarImage;
        this.actionsLayout = actionsLayout;
        this.loadingContainer = loadingContainer;
        this.pagesList = pagesList;
        this.loadingAnimation = loadingAnimation;
        this.likeAnimation = likeAnimation;
        this.pageAnimation = pageAnimation;
        this.shareAnimation = shareAnimation;
        this.bookmarkAnimation = bookmarkAnimation;
        this.pullAnimation = pullAnimation;
        this.pageCountLabelAnimation = pageCountLabelAnimation;
        this.pageCountLabel = pageCountLabel;
        this.moreButton = moreButton;
        this.subtitleText = subtitleText;
        this.toolbar = toolbar;
    }
    /**
     * Implementations store the reader view model and decide whether setting it schedules a
     * rebind.
     */
    public abstract void setViewModel(ReaderViewModel viewModel);
}

/*
 * Declares one public final reference for each view of the studio screen, from the app bar and
 * avatar to the tab layout and view pager, plus a protected slot for a StudioViewModel. A subclass
 * looks the views up, hands them to the constructor, and keeps them current from the model it
 * receives through setViewModel. Callers read views through these fields and pass the model in.
 * They never rebuild the references, because each field is final and assigned once.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.lovechat.feature.studio.StudioViewModel;

/**
 * Abstract because the binding logic, dirty tracking and click handling live in a subclass; this
 * type fixes only the view fields and the setViewModel contract.
 */
public abstract class FragmentStudioBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final Button boostButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final ImageButton moreButton;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView storyCountText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView likesCountLabel;

  @NonNull
  public final TextView likesCountText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView storyCountLabel;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View overlay;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected and non-final so the subclass can swap it in setViewModel. It may be null until a
   * model is bound, and the implementing class checks for that before each use.
   */
  protected StudioViewModel viewModel;

  /**
   * Parameters follow a fixed order that differs from the field declarations: scrollView comes
   * right after coordinatorLayout and before storyCountText. A caller must match this signature,
   * not the field list.
   */
  protected FragmentStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CircleImageView avatar, ImageView badgeImage, Button boostButton,
      ImageView shareButton, Button sendButton, ImageButton moreButton, Button subscribeButton,
      CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinatorLayout,
      NestedScrollView scrollView,
      TextView storyCountText, View divider, TextView nameText, TextView likesCountLabel,
      TextView likesCountText, TextView subtitleText, TextView storyCountLabel,
      TextView statusText, TextView headerText, TabLayout tabLayout, View overlay,
      ViewPager viewPager) {
    // The third argument is the count of observable slots the base class tracks; the implementing
    // class passes 9.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.avatar = avatar;
    this.badgeImage = badgeImage;
    this.boostButton = boostButton;
    this.shareButton = shareButton;
    this.sendButton = sendButton;
    this.moreButton = moreButton;
    this.subscribeButton = subscribeButton;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.storyCountText = storyCountText;
    this.divider = divider;
    this.nameText = nameText;
    this.likesCountLabel = likesCountLabel;
    this.likesCountText = likesCountText;
    this.subtitleText = subtitleText;
    this.storyCountLabel = storyCountLabel;
    this.statusText = statusText;
    this.headerText = headerText;
    this.tabLayout = tabLayout;
    this.overlay = overlay;
    this.viewPager = viewPager;
  }

  /**
   * Null is accepted; the model is then cleared and the bound views fall back to null or false
   * values at the next rebind.
   */
  public abstract void setViewModel(@Nullable StudioViewModel viewModel);
}

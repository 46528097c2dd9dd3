/*
 * Declares the profile screen's binding: nineteen views and one included alert binding exposed as
 * public final fields, and a protected view model field that a concrete subclass fills through
 * setViewModel.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.lovechat.feature.profile.ProfileViewModel;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  public final CircleImageView avatarImage;

  public final ImageButton backButton;

  public final Button primaryButton;

  public final ProgressBar primaryProgress;

  public final Button secondaryButton;

  public final ProgressBar secondaryProgress;

  public final LinearLayoutCompat buttonsContainer;

  public final TextView nameText;

  public final View divider;

  /**
   * flatAlert is a binding for an included layout, not a View, so its views are reached through
   * its own fields.
   */
  public final FlatAlertBinding flatAlert;

  public final TextView subtitleText;

  public final TextView bioText;

  public final RecyclerView itemsList;

  public final ImageButton menuButton;

  public final TextView ageText;

  public final TextView cityText;

  public final TextView heightText;

  public final TextView jobText;

  public final TextView statusText;

  public final Toolbar toolbar;

  /**
   * Holds the view model for subclasses; nothing in this class assigns it.
   */
  protected ProfileViewModel viewModel;

  /**
   * Each field is assigned straight from the argument of the same name, so a subclass must pass
   * the views in this parameter order. _localFieldCount goes to the base class as the number of
   * observed slots.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarImage, ImageButton backButton, Button primaryButton,
      ProgressBar primaryProgress, Button secondaryButton, ProgressBar secondaryProgress,
      LinearLayoutCompat buttonsContainer, TextView nameText, View divider,
      FlatAlertBinding flatAlert, TextView subtitleText, TextView bioText, RecyclerView itemsList,
      ImageButton menuButton, TextView ageText, TextView cityText, TextView heightText,
      TextView jobText, TextView statusText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.primaryButton = primaryButton;
    this.primaryProgress = primaryProgress;
    this.secondaryButton = secondaryButton;
    this.secondaryProgress = secondaryProgress;
    this.buttonsContainer = buttonsContainer;
    this.nameText = nameText;
    this.divider = divider;
    this.flatAlert = flatAlert;
    this.subtitleText = subtitleText;
    this.bioText = bioText;
    this.itemsList = itemsList;
    this.menuButton = menuButton;
    this.ageText = ageText;
    this.cityText = cityText;
    this.heightText = heightText;
    this.jobText = jobText;
    this.statusText = statusText;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract, so each concrete subclass decides how the view model is stored and when the
   * views refresh.
   */
  public abstract void setViewModel(ProfileViewModel viewModel);
}

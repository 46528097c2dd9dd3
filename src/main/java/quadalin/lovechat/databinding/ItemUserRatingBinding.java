/*
 * Declares the seven view references and five bound values of a user rating row, leaving the
 * setters abstract for the subclass, whose setters schedule rebinds; the views are set once by the
 * constructor and are final.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.lovechat.feature.more.rating.UserRatingType;
import quadalin.lovechat.model.entity.User;

public abstract class ItemUserRatingBinding extends ViewDataBinding {
  public final CircleImageView avatar;

  public final FrameLayout countLayout;

  public final TextView nameText;

  public final TextView ratingValue;

  public final TextView likesText;

  public final TextView chatsText;

  public final TextView subscribersText;

  /**
   * These values are written by the subclass setters and read by its executeBindings, and stay
   * null until set; a null accented is unboxed to false there.
   */
  protected Boolean accented;

  protected User user;

  protected View.OnClickListener clickListener;

  protected String ratingLabel;

  protected UserRatingType ratingType;

  /**
   * The subclass passes views from its bindings array in exactly this parameter order, so swapping
   * two TextView parameters would bind text to the wrong view without any error.
   */
  protected ItemUserRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatar, FrameLayout countLayout, TextView nameText, TextView ratingValue,
      TextView likesText, TextView chatsText, TextView subscribersText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.countLayout = countLayout;
    this.nameText = nameText;
    this.ratingValue = ratingValue;
    this.likesText = likesText;
    this.chatsText = chatsText;
    this.subscribersText = subscribersText;
  }

  public abstract void setAccented(Boolean accented);

  public abstract void setUser(User user);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setRatingLabel(String ratingLabel);

  public abstract void setRatingType(UserRatingType ratingType);
}

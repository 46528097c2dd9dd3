/*
 * Holds the two text views and three bound values of the current user's rating header, with the
 * setters left abstract for the subclass.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.lovechat.feature.more.rating.UserRatingType;

public abstract class ItemUserRatingCurrentBinding extends ViewDataBinding {
  public final TextView descriptionView;

  public final TextView ratingView;

  /**
   * Unlike ratingText, description is a StringDesc rather than a String; the subclass passes it to
   * StringDescAdapters to set the text.
   */
  protected StringDesc description;

  protected UserRatingType ratingType;

  protected String ratingText;

  protected ItemUserRatingCurrentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionView, TextView ratingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.ratingView = ratingView;
  }

  public abstract void setDescription(StringDesc description);

  public abstract void setRatingType(UserRatingType ratingType);

  public abstract void setRatingText(String ratingText);
}

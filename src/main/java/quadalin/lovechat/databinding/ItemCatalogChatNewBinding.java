/*
 * Base binding for an alternative catalog chat card. It exposes the avatar, card, rating bar and
 * name views and holds a CatalogChatWrapper, a selected flag and separate primary and secondary
 * click listeners. Implementations set these through the four abstract setters.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.lovechat.feature.catalog.CatalogChatWrapper;

public abstract class ItemCatalogChatNewBinding extends ViewDataBinding {
  public final CircleImageView avatarView;

  public final CardView cardView;

  public final RatingBar ratingBar;

  public final TextView nameView;

  protected CatalogChatWrapper mChatWrapper;

  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean mSelected;

  protected View.OnClickListener mPrimaryClickListener;

  protected View.OnClickListener mSecondaryClickListener;

  protected ItemCatalogChatNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView avatarView, CardView cardView, RatingBar ratingBar, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.ratingBar = ratingBar;
    this.nameView = nameView;
  }

  public abstract void setChatWrapper(CatalogChatWrapper chatWrapper);

  public abstract void setSelected(Boolean selected);

  public abstract void setPrimaryClickListener(View.OnClickListener primaryClickListener);

  public abstract void setSecondaryClickListener(
      View.OnClickListener secondaryClickListener);
}

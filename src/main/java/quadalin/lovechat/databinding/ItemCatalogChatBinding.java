/*
 * Base binding for a catalog chat list item. It exposes the item's description, name, text and
 * avatar views plus its info layout and divider. It also holds three variables: a
 * CatalogChatWrapper, a free text string and a click listener. The abstract setters let the
 * subclass store each variable and schedule a rebind.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.lovechat.feature.catalog.CatalogChatWrapper;

public abstract class ItemCatalogChatBinding extends ViewDataBinding {
  public final TextView descriptionView;

  public final View divider;

  public final CircleImageView avatarView;

  public final LinearLayout infoLayout;

  public final TextView nameView;

  public final TextView textView;

  /**
   * Source of every value shown in the row except the text line and the click listener.
   */
  protected CatalogChatWrapper mChatWrapper;

  protected String mText;

  protected View.OnClickListener mListener;

  protected ItemCatalogChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView, View divider, CircleImageView avatarView, LinearLayout infoLayout,
      TextView nameView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.divider = divider;
    this.avatarView = avatarView;
    this.infoLayout = infoLayout;
    this.nameView = nameView;
    this.textView = textView;
  }

  public abstract void setChatWrapper(CatalogChatWrapper chatWrapper);

  public abstract void setText(String text);

  public abstract void setListener(View.OnClickListener listener);
}

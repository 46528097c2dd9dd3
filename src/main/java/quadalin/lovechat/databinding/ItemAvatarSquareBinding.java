/*
 * Base binding for a square avatar item. It holds the avatar ImageView plus the selected flag, the
 * image URL and the click callback, whose setters the subclass implements to store each value and
 * schedule a rebind.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

public abstract class ItemAvatarSquareBinding extends ViewDataBinding {
  public final ImageView avatarView;

  protected Boolean mSelected;

  protected String mAvatarUrl;

  protected Function0 mOnClick;

  protected ItemAvatarSquareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setAvatarUrl(String avatarUrl);

  public abstract void setOnClick(Function0 onClick);
}

/*
 * Holds the one TextView that a message row layout exposes as messageText. It also declares the
 * row's two inputs, a ChatMessage and a click listener, whose abstract setters a concrete subclass
 * implements to push them into the views.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.db.room.entity.ChatMessage;

public abstract class ItemMessageIncomingBinding extends ViewDataBinding {
  public final TextView messageText;

  protected ChatMessage mMessage;

  protected View.OnClickListener mClickListener;

  protected ItemMessageIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  public abstract void setMessage(ChatMessage message);

  public abstract void setClickListener(View.OnClickListener clickListener);
}

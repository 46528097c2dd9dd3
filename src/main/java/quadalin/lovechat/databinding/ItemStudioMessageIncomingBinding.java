/*
 * Declares the single text view and the four variables of an incoming studio message row: the
 * message, a selected flag, a click listener and a click action, each set through an abstract
 * setter.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.db.room.entity.ChatMessage;

public abstract class ItemStudioMessageIncomingBinding extends ViewDataBinding {
  public final TextView textView;

  protected ChatMessage message;

  protected Boolean selected;

  protected View.OnClickListener clickListener;

  protected Function0 clickAction;

  protected ItemStudioMessageIncomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setMessage(ChatMessage message);

  public abstract void setClickAction(Function0 clickAction);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setSelected(Boolean selected);
}

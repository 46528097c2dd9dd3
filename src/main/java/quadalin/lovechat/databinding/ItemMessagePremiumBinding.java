package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

/**
 * Exposes the two text views of the premium row. mCallback is a no-argument Kotlin function
 * written by setCallback, and it may be null.
 */
public abstract class ItemMessagePremiumBinding extends ViewDataBinding {
  public final AppCompatTextView commentingText;

  public final TextView complainText;

  protected Function0 mCallback;

  protected ItemMessagePremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commentingText, TextView complainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentingText = commentingText;
    this.complainText = complainText;
  }

  public abstract void setCallback(kotlin.jvm.functions.Function0 callback);
}

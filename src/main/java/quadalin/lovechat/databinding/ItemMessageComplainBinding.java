/*
 * Base type for a card with two text views and a Function0 click callback; it declares only
 * setClickCallback, since no data variable fills the text views.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

public abstract class ItemMessageComplainBinding extends ViewDataBinding {

  public final AppCompatTextView commenting;

  public final TextView complainText;

  protected Function0 clickCallback;


  protected ItemMessageComplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView commenting, TextView complainText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commenting = commenting;
    this.complainText = complainText;
  }

  public abstract void setClickCallback(Function0 ClickCallback);

}

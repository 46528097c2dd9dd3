/*
 * Base type for a language row with a divider view and a TextView, carrying a Language and a
 * Function0 click callback; the subclass implements the two setters and writes the language text.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.model.entity.Language;

public abstract class ItemLanguageOldBinding extends ViewDataBinding {

  public final View divider;

  public final TextView textView;

  protected Language language;

  protected Function0 clickCallback;


  protected ItemLanguageOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textView = textView;
  }

  public abstract void setLanguage(Language Language);

  public abstract void setClickCallback(Function0 ClickCallback);

}

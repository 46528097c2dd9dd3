/*
 * Base type for a row with a RadioButton and three variables: a Language whose text is shown, a
 * Boolean selected state and a Function0 callback run on click; the subclass provides the setters
 * and the bindings.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.model.entity.Language;

public abstract class ItemLanguageBinding extends ViewDataBinding {

  public final RadioButton radioButton;

  protected Language language;

  protected Function0 clickCallback;

  protected Boolean selected;


  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }

  public abstract void setSelected(Boolean Selected);

  public abstract void setLanguage(Language Language);

  public abstract void setClickCallback(Function0 ClickCallback);

}

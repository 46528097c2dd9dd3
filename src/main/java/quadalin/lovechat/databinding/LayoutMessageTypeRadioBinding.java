/*
 * Exposes a radio group's three message-type buttons and the selectedType value the subclass keeps
 * in two-way sync with the group's checked button.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMessageTypeRadioBinding extends ViewDataBinding {
  public final RadioButton incomingButton;

  public final RadioButton outgoingButton;

  public final RadioButton systemButton;

  /**
   * Holds a radio button view id rather than an index, because the subclass writes
   * getCheckedRadioButtonId into it.
   */
  protected Integer selectedType;

  protected LayoutMessageTypeRadioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton incomingButton, RadioButton outgoingButton,
      RadioButton systemButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incomingButton = incomingButton;
    this.outgoingButton = outgoingButton;
    this.systemButton = systemButton;
  }

  public abstract void setSelectedType(Integer selectedType);

  public Integer getSelectedType() {
    return selectedType;
  }
}

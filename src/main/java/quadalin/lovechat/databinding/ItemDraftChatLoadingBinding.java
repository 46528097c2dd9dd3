/*
 * Holds the two views of a layout made of a message TextView and a ProgressBar and declares no
 * data variables; the subclass supplies both views from the mapped array.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemDraftChatLoadingBinding extends ViewDataBinding {

  public final TextView message;

  public final ProgressBar progressBar;

  protected ItemDraftChatLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView message, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.message = message;
    this.progressBar = progressBar;
  }
}

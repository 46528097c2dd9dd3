/*
 * Holds the two views of a layout, an included FlatAlertBinding and a RecyclerView, together with
 * a SubscribersViewModel slot that a subclass fills through setViewModel.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalin.lovechat.feature.subscribers.SubscribersViewModel;

public abstract class FragmentSubscribersDialogBinding extends ViewDataBinding {
  @NonNull
  public final FlatAlertBinding alert;

  @NonNull
  public final RecyclerView subscribersList;

  protected SubscribersViewModel viewModel;

  protected FragmentSubscribersDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlatAlertBinding alert, RecyclerView subscribersList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alert = alert;
    this.subscribersList = subscribersList;
  }

  /**
   * Null is allowed; what a bound model does to these views is decided by the implementing class.
   */
  public abstract void setViewModel(@Nullable SubscribersViewModel viewModel);
}

/*
 * Declares the notification screen's binding: the action button, the included alert binding and
 * the list as public final fields, plus a protected view model that a concrete subclass fills
 * through setViewModel.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalin.lovechat.feature.notification.NotificationViewModel;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  public final Button actionButton;

  public final FlatAlertBinding flatAlert;

  public final RecyclerView recyclerView;

  protected NotificationViewModel viewModel;

  /**
   * _localFieldCount goes to the base class as the number of observed slots;
   * ActivityNotificationBindingImpl passes 6.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, FlatAlertBinding flatAlert, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.flatAlert = flatAlert;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(NotificationViewModel viewModel);
}

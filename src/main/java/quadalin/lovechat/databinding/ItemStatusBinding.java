/*
 * Declares the two variables of a status row, a loading flag and a status text, each changed
 * through an abstract setter that the implementation binds.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.desc.StringDesc;

public abstract class ItemStatusBinding extends ViewDataBinding {
  protected Boolean loading;

  protected StringDesc statusText;

  protected ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoading(Boolean loading);

  public abstract void setStatusText(StringDesc statusText);
}

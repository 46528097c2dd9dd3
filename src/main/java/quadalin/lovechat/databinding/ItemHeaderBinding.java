/*
 * Base type for a layout whose only data is a StringDesc title; it exposes no views and leaves the
 * setter to the subclass.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.desc.StringDesc;

public abstract class ItemHeaderBinding extends ViewDataBinding {

  protected StringDesc title;


  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTitle(StringDesc Title);

}

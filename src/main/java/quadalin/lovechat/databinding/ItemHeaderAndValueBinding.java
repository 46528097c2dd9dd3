/*
 * Base type for a layout with a header TextView and a value TextView, each filled from a
 * StringDesc; the subclass implements both setters and decides when each view is redrawn.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.desc.StringDesc;

public abstract class ItemHeaderAndValueBinding extends ViewDataBinding {

  public final TextView headerView;

  public final TextView valueView;

  protected StringDesc header;

  protected StringDesc value;


  protected ItemHeaderAndValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.valueView = valueView;
  }

  public abstract void setHeader(StringDesc Header);

  public abstract void setValue(StringDesc Value);

}

/*
 * Declares the variables of a sandbox sub-tab button: selection state, title text and a click
 * action, each changed through an abstract setter the implementation binds.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.desc.StringDesc;

public abstract class ItemSandboxSubtabBinding extends ViewDataBinding {
  protected Boolean selected;

  protected StringDesc title;

  protected Function0 clickAction;

  protected ItemSandboxSubtabBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelected(Boolean selected);

  public abstract void setClickAction(Function0 clickAction);

  public abstract void setTitle(StringDesc title);
}

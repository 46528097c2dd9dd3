/*
 * Fills the header and value text views from two StringDesc variables. Each setter stores its
 * value, marks its own bit (0x1 for header, 0x2 for value) and requests a rebind. invalidateAll
 * sets 0x4, which covers both. executeBindings then clears the flags under the lock and rewrites
 * only the views whose own bit, or the full-refresh bit, is set.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.desc.StringDesc;

public class ItemHeaderAndValueBindingImpl extends ItemHeaderAndValueBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewsWithIds = null;
  }

  public ItemHeaderAndValueBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three views are found by binding tag, since viewsWithIds is null: the root at 0, headerView
    // at 1 and valueView at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private ItemHeaderAndValueBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.headerView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 58 and 61 match the notifyPropertyChanged calls in setHeader and setValue; other ids
    // return false.
    if (58 == variableId) {
      setHeader((StringDesc) variable);
    } else if (61 == variableId) {
      setValue((StringDesc) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeader(StringDesc Header) {
    this.header = Header;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public void setValue(StringDesc Value) {
    this.value = Value;
    synchronized(this) {
      // Bit 0x2 lies in the value mask 0x6 but not in the header mask 0x5, so only valueView is
      // touched on the next pass.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(61);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field quadalin.lovechat.databinding.ItemHeaderAndValueBinding.header
    StringDesc header = null;
    // field quadalin.lovechat.databinding.ItemHeaderAndValueBinding.value
    StringDesc value = null;

    // Both fields are read on every pass, even when only one view will be updated.
    header = this.header;
    value = this.value;

    // Example: setHeader alone gives flags 0x1, and 0x1 & 0x5 = 1 while 0x1 & 0x6 = 0, so only
    // headerView is rewritten; after invalidateAll, 0x4 matches both masks.
    if ((dirtyFlags & 0x5L) != 0) {
      StringDescAdapters.setTextViewText(this.headerView, header);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      StringDescAdapters.setTextViewText(this.valueView, value);
    }
  }
}

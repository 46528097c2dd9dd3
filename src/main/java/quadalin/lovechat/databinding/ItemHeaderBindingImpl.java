/*
 * Shows a single StringDesc title in a TextView inside a FrameLayout root. setTitle stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings takes
 * and clears the flags under the lock and rewrites the title when either bit is set.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.desc.StringDesc;

public class ItemHeaderBindingImpl extends ItemHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final FrameLayout rootLayout;
  /**
   * Kept private because the base type exposes no views; it comes from index 1 of the mapped
   * array.
   */
  private final TextView titleView;
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewsWithIds = null;
  }

  public ItemHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two tagged views are mapped: the FrameLayout root at index 0 and the title TextView at index
    // 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
  }

  private ItemHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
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
      dirtyFlags = 0x2L;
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
    // Id 58 is also the id setTitle passes to notifyPropertyChanged; any other id is rejected with
    // false.
    if (58 == variableId) {
      setTitle((StringDesc) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(StringDesc Title) {
    this.title = Title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags to zero under the lock lets a concurrent setTitle schedule a new pass
    // instead of having its bit cleared.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // field quadalin.lovechat.databinding.ItemHeaderBinding.title
    StringDesc title = null;

    title = this.title;

    // Mask 0x3 covers both bits, so the title is rewritten after setTitle (0x1) or invalidateAll
    // (0x2); with flags at 0 nothing changes.
    if ((dirtyFlags & 0x3L) != 0) {
      StringDescAdapters.setTextViewText(this.titleView, title);
    }
  }
}

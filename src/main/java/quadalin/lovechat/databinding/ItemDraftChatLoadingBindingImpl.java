/*
 * Connects the message-and-progress layout to the binding framework without binding any data. The
 * two views are found by view id, and each rebind pass only clears the dirty flags. Because there
 * is no variable setter, hasPendingBindings stays false after the pass triggered in the
 * constructor until invalidateAll runs again.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalin.telefake.R;

public class ItemDraftChatLoadingBindingImpl extends ItemDraftChatLoadingBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final ConstraintLayout rootLayout;
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // These views are located by their resource ids at indices 1 and 2, matching the casts in the
    // private constructor; index 0 is the root.
    viewsWithIds.put(R.id.progressBar, 1);
    viewsWithIds.put(R.id.message, 2);
  }

  public ItemDraftChatLoadingBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private ItemDraftChatLoadingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (ProgressBar) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // Any non-zero value is enough here, as executeBindings ignores the bits and only resets
      // them.
      dirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to push into the views, so the pass only marks the binding as up to date.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

/*
 * Binds the ad item layout by finding the root FrameLayout and the banner view. It has nothing to
 * update afterwards, so a rebind only clears the dirty flag.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.appodeal.ads.BannerView;

import quadalin.telefake.R;

public class ItemAdBindingImpl extends ItemAdBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The banner is located by its view id and stored in slot 1. The root takes slot 0, which
    // gives the two slots passed to mapBindings.
    sViewsWithIds.put(R.id.banner_view, 1);
  }

  private final FrameLayout containerLayout;

  private long dirtyFlags = -1;

  public ItemAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: the item observes nothing, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (BannerView) bindings[1]
        );

    this.containerLayout = (FrameLayout) bindings[0];
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit is enough here because executeBindings does no per-field work.
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}

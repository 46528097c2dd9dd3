/*
 * Connects a card layout to one click callback. Clicks on the inner ConstraintLayout run
 * clickCallback, and the two text views are located but never filled. setClickCallback marks bit
 * 0x1 and invalidateAll marks 0x2. executeBindings clears both bits but acts only on 0x2,
 * attaching the listener. The callback is read at click time, so replacing it needs no view
 * update.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.telefake.R;

public class ItemMessageComplainBindingImpl extends ItemMessageComplainBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final CardView cardView;
  private final ConstraintLayout rootLayout;
  private final View.OnClickListener clickListener;
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // These two views are found by resource id at indices 2 and 3; the CardView at 0 and the inner
    // layout at 1 come from binding tags.
    viewsWithIds.put(R.id.complain_text, 2);
    viewsWithIds.put(R.id.commenting, 3);
  }

  public ItemMessageComplainBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  private ItemMessageComplainBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // commenting is cast from index 3 and complainText from index 2, matching the indices put in
    // viewsWithIds.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[3], (TextView) bindings[2]);
    this.cardView = (CardView) bindings[0];
    this.cardView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // This is the only listener, so onClick ignores its source id.
    this.clickListener = new OnClickListener(this, 1);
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
    // Id 37 is the one setClickCallback reports through notifyPropertyChanged; other ids return
    // false.
    if (37 == variableId) {
      setClickCallback((Function0) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    Function0 clickCallback = this.clickCallback;
    // clickCallback != null
    boolean clickCallbackJavaLangObjectNull = false;

    clickCallbackJavaLangObjectNull = (clickCallback) != (null);
    // A null callback makes the click a no-op.
    if (clickCallbackJavaLangObjectNull) {
      clickCallback.invoke();
    }
  }

  @Override
  public void setClickCallback(Function0 ClickCallback) {
    this.clickCallback = ClickCallback;
    synchronized(this) {
      // Bit 0x1 is not checked in executeBindings, so the resulting pass changes no view.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Only a full invalidation attaches the listener, and it goes on the inner layout rather than
    // on the CardView root.
    if ((dirtyFlags & 0x2L) != 0) {
      this.rootLayout.setOnClickListener(this.clickListener);
    }
  }
}

/*
 * Binds a layout with no variables whose only mapped view is a root FrameLayout, so binding comes
 * down to one dirty bit. The constructor maps the views and calls invalidateAll, which sets the
 * bit and requests a rebind. executeBindings only clears the bit, and after that
 * hasPendingBindings reports false.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemMoreDividerBindingImpl extends ItemMoreDividerBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray sparseViewIds = null;
	
	// views
	private final FrameLayout rootLayout;

	// bit 0: full rebind
	private long dirtyFlags = -1L;

	public ItemMoreDividerBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Passes a slot count of 1, so the mapped array holds only the root, at index 0.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, sparseViewIds));
	}
	private ItemMoreDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x1L;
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
	public boolean setVariable(int variableId, Object data) {
		// Reports every variable id as accepted, even though no variable is stored.
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

}

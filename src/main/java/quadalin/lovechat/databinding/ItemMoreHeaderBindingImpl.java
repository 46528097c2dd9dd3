/*
 * Binds a header layout by pushing a StringDesc into its TextView through StringDescAdapters.
 * setDesc, or setVariable with id 57, stores the value, sets bit 0 and requests a rebind.
 * executeBindings later takes and clears the flags under the lock and writes the text.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.desc.StringDesc;

public class ItemMoreHeaderBindingImpl extends ItemMoreHeaderBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray sparseViewIds = null;
	
	// views
	private final FrameLayout rootLayout;

	// bit 0: desc, bit 1: full rebind
	private long dirtyFlags = -1L;

	public ItemMoreHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Two slots: the root FrameLayout at index 0 and the header TextView at index 1.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseViewIds));
	}
	private ItemMoreHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
		this.rootLayout = (android.widget.FrameLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.headerText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Only the full-rebind bit is set, replacing the initial all-ones value, so the first
			// pass writes the text even when desc was never set.
			dirtyFlags = 0x2L;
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
		boolean variableSet = true;
		if (57 == variableId) {
			setDesc((StringDesc) data);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setDesc(StringDesc Desc) {
		this.desc = Desc;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(57);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		StringDesc desc = this.desc;
		// Mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 is
		// nonzero, so a null desc is still handed to the adapter.
		if ((dirtyFlags & 0x3L) != 0) {
			StringDescAdapters.setTextViewText(this.headerText, desc);
		}
	}

}

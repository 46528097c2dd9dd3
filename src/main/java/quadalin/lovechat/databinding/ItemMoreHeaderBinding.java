/*
 * Declares a header item binding that exposes one TextView and keeps a StringDesc. The concrete
 * subclass implements setDesc to store the value and schedule a rebind.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.desc.StringDesc;

public abstract class ItemMoreHeaderBinding extends ViewDataBinding {

	// variables
	protected StringDesc desc;

	// views
	public final TextView headerText;

	protected ItemMoreHeaderBinding(Object bindingComponent, View root, int localFieldCount, TextView headerText) {
		super(bindingComponent, root, localFieldCount);
		this.headerText = headerText;
	}

	public abstract void setDesc(StringDesc value);
}

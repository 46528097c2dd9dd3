/*
 * Declares the binding for a sub-header row whose only input is a StringDesc, stored in mDesc
 * through setDesc. It exposes no view fields.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import quadalin.arch.mvvm.desc.StringDesc;

public abstract class ItemSubHeaderBinding extends ViewDataBinding {
    @Bindable
    protected StringDesc mDesc;

    protected ItemSubHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDesc(@Nullable StringDesc Desc);

}

/*
 * Binds a SelectMenuItem onto a row of a check box, an icon and a title inside a ConstraintLayout,
 * and passes row taps to a no-argument click action. Each setter stores its variable, raises a bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock. When the item
 * bit or the whole-binding bit is set, it sets the checked state, icon, title, title color,
 * focusability, clickability, and the alpha of both the check box and the icon. The check box
 * follows the item only when a pass runs.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.telefake.R;

public class ItemContextSelectMenuBindingImpl extends ItemContextSelectMenuBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback2;

    public ItemContextSelectMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots are looked up: 0 is the root layout, 1 the icon, 2 the title and 3 the check
        // box. The check box comes first in the constructor call even though it is slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemContextSelectMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // The listener held in mCallback2 still uses callback id 1; onClick does not look at the
        // id.
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first bind, so the row starts unchecked, dimmed and non-clickable until an
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask, forcing a full rewrite of the views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 49 goes to setClickAction and id 24 to setItem. Other ids return false, and an object
        // of the wrong type fails at the cast.
        if (49 == variableId) {
            setClickAction((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (24 == variableId) {
            setItem((quadalin.lovechat.ui.menu.SelectMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(quadalin.lovechat.ui.menu.SelectMenuItem item) {
        this.item = item;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the requested rebind redraws the row from the new
            // item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setClickAction(kotlin.jvm.functions.Function0<kotlin.Unit> clickAction) {
        this.clickAction = clickAction;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so no view is rewritten. The new action is used
            // because onClick reads the field on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps bits raised during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalin.lovechat.ui.menu.SelectMenuItem item = this.item;
        float checkBoxAndroidAlphaItemEnabledAlpha = 0;
        boolean itemEnabled = false;
        quadalin.arch.mvvm.desc.DrawableDesc itemIcon = null;
        quadalin.arch.mvvm.desc.StringDesc itemTitle = null;
        int titleTextAndroidColorItemDisabledTextColor = 0;
        boolean itemChecked = false;

        // Runs only for bit 0x2 or 0x4. An enabled item gives alpha 1 and a color from colorText.
        // A disabled or null item gives alpha 0.5 and a color from black50.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the check box unchecked, the icon and title null, and the row
                // disabled.
                if (item != null) {
                    // read item.isSelected
                    itemChecked = item.isSelected();
                    // read item.iconRes
                    itemIcon = item.getIconRes();
                    // read item.isEnabled
                    itemEnabled = item.isEnabled();
                    // read item.text
                    itemTitle = item.getText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(itemEnabled) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read item.enabled ? 1F : 0.5F
                checkBoxAndroidAlphaItemEnabledAlpha = itemEnabled ? 1F : 0.5F;
                // resolve item.enabled ? R.color.colorText : R.color.black50
                titleTextAndroidColorItemDisabledTextColor = ViewDataBinding.getColorFromResource(title,
                    itemEnabled ? R.color.colorText : R.color.black50);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The checked state is taken from the item's selection flag, not from any tap on this
            // row.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, itemChecked);
            quadalin.arch.mvvm.databinding.DrawableDescAdapters.setImageDrawableDesc(this.icon, itemIcon);
            this.mboundView0.setFocusable(itemEnabled);
            // The listener is attached on each pass, but the row is clickable only when the item
            // is enabled.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback2, itemEnabled);
            quadalin.arch.mvvm.databinding.StringDescAdapters.setTextViewText(this.title, itemTitle);
            this.title.setTextColor(titleTextAndroidColorItemDisabledTextColor);

                // api target 11

                if (ViewDataBinding.getBuildSdkInt() >= 11) {

                    // The check box and the icon share one alpha value. Both calls sit behind the
                    // API 11 check because View.setAlpha needs it.
                    this.checkBox.setAlpha(checkBoxAndroidAlphaItemEnabledAlpha);

                    this.icon.setAlpha(checkBoxAndroidAlphaItemEnabledAlpha);
                }
        }
    }
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function0<kotlin.Unit> clickAction = this.clickAction;
        boolean clickActionJavaLangObjectNull = false;



        // With no action set, a tap does nothing.
        clickActionJavaLangObjectNull = (clickAction) != (null);
        if (clickActionJavaLangObjectNull) {


            clickAction.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickAction
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}

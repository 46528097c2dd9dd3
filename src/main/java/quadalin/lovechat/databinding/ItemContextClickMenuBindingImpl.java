/*
 * Binds a ClickMenuItem onto a row made of an icon ImageView and a title TextView inside a
 * ConstraintLayout, and passes taps on the row to a no-argument callback. Each setter stores its
 * variable, raises a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears those bits under the lock. If the item bit or the whole-binding bit is set, it rewrites
 * the icon, title, text color, icon alpha, focusability and clickability. The click callback is
 * never written to a view: onClick reads it at tap time, so changing only the callback leaves the
 * views untouched.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.telefake.R;

public class ItemContextClickMenuBindingImpl extends ItemContextClickMenuBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with callback id 1, it sends row taps to onClick on this
     * binding. executeBindings reattaches this same instance on each pass that rewrites the views.
     */
    private final android.view.View.OnClickListener mCallback1;

    public ItemContextClickMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are looked up in the inflated root into a three-slot array: slot 0 is the root
        // layout, 1 the icon and 2 the title, which is the order the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContextClickMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Marks the whole binding dirty and schedules the first bind, so the row shows its dimmed,
        // non-clickable defaults even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the whole-binding bit. It lies inside the 0x6 mask tested in
                // executeBindings, so it forces every view to be rewritten.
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
        // Id 49 goes to setClickCallback and id 24 to setMenuItem. Any other id returns false so
        // the caller knows the variable is not part of this layout. An object of the wrong type
        // for a known id fails at the cast.
        boolean variableSet = true;
        if (49 == variableId) {
            setClickCallback((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (24 == variableId) {
            setMenuItem((quadalin.lovechat.ui.menu.ClickMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(quadalin.lovechat.ui.menu.ClickMenuItem menuItem) {
        this.mMenuItem = menuItem;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the rebind requested below rewrites every bound
            // view from the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setClickCallback(kotlin.jvm.functions.Function0 clickCallback) {
        this.mClickCallback = clickCallback;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so this rebind leaves the views as they are. The
            // new callback still takes effect, because onClick reads the field on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor is given a field count of 0, so there are no observed fields whose
        // changes could trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits inside the lock means that a setter running during
            // this pass raises fresh bits, and those survive for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalin.lovechat.ui.menu.ClickMenuItem menuItem = this.mMenuItem;
        float iconImageAndroidAlphaMenuItemDisabledAlpha = 0;
        int titleTextAndroidColorMenuItemDisabledTextColor = 0;
        quadalin.arch.mvvm.desc.DrawableDesc menuItemIcon = null;
        boolean menuItemEnabled = false;
        quadalin.arch.mvvm.desc.StringDesc menuItemTitle = null;
        float iconImageAndroidAlphaMenuItemEnabledAlpha = 0;
        int titleTextAndroidColorMenuItemEnabledTextColor = 0;

        // Runs only when bit 0x2 or 0x4 is set. For an enabled item, the title color is resolved
        // from colorText and the icon alpha is 1. For a disabled or null item, the color comes
        // from black50 and the alpha is 0.5.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item keeps the defaults: no icon, a null title and enabled false, so the
                // row is drawn dimmed and ignores taps.
                if (menuItem != null) {
                    // read menuItem.iconRes
                    menuItemIcon = menuItem.getIconRes();
                    // read menuItem.isEnabled
                    menuItemEnabled = menuItem.isEnabled();
                    // read menuItem.text
                    menuItemTitle = menuItem.getText();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(menuItemEnabled) {
                        dirtyFlags |= 0x50L;
                }
                else {
                        dirtyFlags |= 0x28L;
                }
            }


                // read menuItem.enabled ? R.color.colorText : R.color.black50
                titleTextAndroidColorMenuItemEnabledTextColor = menuItemEnabled ? R.color.colorText :
                    R.color.black50;
                // resolve the chosen color resource
                titleTextAndroidColorMenuItemDisabledTextColor = ViewDataBinding.getColorFromResource(titleText,
                    titleTextAndroidColorMenuItemEnabledTextColor);


                // read menuItem.enabled ? 1F : 0.5F
                iconImageAndroidAlphaMenuItemEnabledAlpha = menuItemEnabled ? 1F : 0.5F;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // api target 11

                if (ViewDataBinding.getBuildSdkInt() >= 11) {

                    // The alpha stays 0 unless the device reports API 11 or later, the same check
                    // that guards setAlpha below.
                    iconImageAndroidAlphaMenuItemDisabledAlpha = iconImageAndroidAlphaMenuItemEnabledAlpha;
                }
            quadalin.arch.mvvm.databinding.DrawableDescAdapters.setImageDrawableDesc(this.iconImage, menuItemIcon);
            this.mboundView0.setFocusable(menuItemEnabled);
            // Attaches the listener each time but makes the row clickable only when the item is
            // enabled, so a disabled row never reaches onClick.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, menuItemEnabled);
            quadalin.arch.mvvm.databinding.StringDescAdapters.setTextViewText(this.titleText, menuItemTitle);
            // The value passed here is already a resolved color int, not a resource id.
            this.titleText.setTextColor(titleTextAndroidColorMenuItemDisabledTextColor);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                // View.setAlpha exists only from API 11, hence the version check.
                this.iconImage.setAlpha(iconImageAndroidAlphaMenuItemDisabledAlpha);
            }
        }
    }
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function0<kotlin.Unit> clickCallback = this.mClickCallback;
        boolean clickCallbackJavaLangObjectNull = false;



        // With no callback set, a tap does nothing. The callbackId and view arguments are ignored
        // because this binding has only one listener.
        clickCallbackJavaLangObjectNull = (clickCallback) != (null);
        if (clickCallbackJavaLangObjectNull) {


            clickCallback.invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickCallback
        flag 1 (0x2L): menuItem
        flag 2 (0x4L): null
    flag mapping end*/
}

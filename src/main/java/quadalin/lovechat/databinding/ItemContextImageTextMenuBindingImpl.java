/*
 * Binds an ImageTextMenuItem onto a row of a round avatar and a title inside a ConstraintLayout,
 * and passes row taps to a no-argument click action. Each setter stores its variable, raises a bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock. When the item
 * bit or the whole-binding bit is set, it sets avatar alpha, loads the avatar from the item's
 * image URL, and sets title text and color, focusability and clickability. The click action is
 * read only when a tap arrives, never bound to a view.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.telefake.R;

public class ItemContextImageTextMenuBindingImpl extends ItemContextImageTextMenuBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ItemContextImageTextMenuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are looked up: 0 is the root layout, 1 the avatar and 2 the title, which is
        // the order the casts below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemContextImageTextMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // One listener with callback id 1, reused on each pass that rewrites the views.
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind, so the row starts dimmed, non-clickable and showing the
        // fallback drawable before any item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x6 mask tested in executeBindings, so it forces every
                // view to be rewritten.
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
        // Id 49 goes to setClickAction and id 24 to setItem. Any other id returns false, and an
        // object of the wrong type fails at the cast.
        if (49 == variableId) {
            setClickAction((kotlin.jvm.functions.Function0<kotlin.Unit>) variable);
        }
        else if (24 == variableId) {
            setItem((quadalin.lovechat.ui.menu.ImageTextMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(quadalin.lovechat.ui.menu.ImageTextMenuItem item) {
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
            // Bit 0x1 is outside the 0x6 mask, so the views are not rewritten. onClick picks up
            // the new action because it reads the field on each tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count given to the base is 0, so no observed field can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits in the same locked step keeps bits raised by a concurrent setter
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalin.lovechat.ui.menu.ImageTextMenuItem item = this.item;
        boolean itemEnabled = false;
        quadalin.arch.mvvm.desc.StringDesc itemTitle = null;
        int titleTextAndroidColorItemEnabledTextColor = 0;
        float avatarAndroidAlphaItemEnabledAlpha = 0;
        int titleTextAndroidColorItemDisabledTextColor = 0;
        java.lang.String itemAvatar = null;

        // Runs only when bit 0x2 or 0x4 is set. Enabled gives avatar alpha 1 and a title color
        // resolved from colorText. Disabled or a null item gives alpha 0.5 and black50.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves a null image URL, a null title and enabled false.
                if (item != null) {
                    // read item.isEnabled
                    itemEnabled = item.isEnabled();
                    // read item.imageUrl
                    itemAvatar = item.getImageUrl();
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
                avatarAndroidAlphaItemEnabledAlpha = itemEnabled ? 1F : 0.5F;
                // read item.enabled ? R.color.colorText : R.color.black50
                titleTextAndroidColorItemEnabledTextColor = itemEnabled ? R.color.colorText :
                    R.color.black50;
                // resolve the chosen color resource
                titleTextAndroidColorItemDisabledTextColor = ViewDataBinding.getColorFromResource(title,
                    titleTextAndroidColorItemEnabledTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // api target 11

                if (ViewDataBinding.getBuildSdkInt() >= 11) {

                    // View.setAlpha exists only from API 11; on older devices the avatar alpha is
                    // left unchanged.
                    this.avatar.setAlpha(avatarAndroidAlphaItemEnabledAlpha);
                }
            // Loads the image URL into the avatar. The same pic drawable is resolved twice and
            // passed in two slots, and a null URL is passed through as is.
            quadalin.arch.mvvm.databinding.GlideAdapters.loadImage(this.avatar, itemAvatar, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.pic), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.pic), null, null);
            this.mboundView0.setFocusable(itemEnabled);
            // The listener is attached on each pass, but the row is clickable only when the item
            // is enabled.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, itemEnabled);
            quadalin.arch.mvvm.databinding.StringDescAdapters.setTextViewText(this.title, itemTitle);
            // The value is already a resolved color int, not a resource id.
            this.title.setTextColor(titleTextAndroidColorItemDisabledTextColor);
        }
    }
    @Override
    public final void onClick(int callbackId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        kotlin.jvm.functions.Function0<kotlin.Unit> clickAction = this.clickAction;
        boolean clickActionJavaLangObjectNull = false;



        // If no action has been set, the tap is ignored. The callbackId is not checked because
        // there is only one listener.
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

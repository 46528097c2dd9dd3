/*
 * Binds an ad option row made of a root, a clickable container, a SwitchCompat and a second
 * container whose visibility is driven. checked sets the switch, and visible drives the second
 * container. disabled dims the first container and controls whether it is clickable, and taps on
 * it run onClick. Setters mark dirty bits and request a rebind. executeBindings snapshots and
 * clears the bits and updates only the matching views, with 0x10 as the full-rebind bit.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlin.Unit;

import quadalin.arch.mvvm.databinding.ViewAdapters;

public class ItemMoreAdBindingImpl extends ItemMoreAdBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final View.OnClickListener clickListener;

    // one bit per bound variable, 0x10 marks a full rebind
    private long dirtyFlags = -1L;
    /**
     * Taken from bindings[1], this view receives the alpha and the click listener.
     */
    private final android.widget.LinearLayout container;
    private final android.widget.LinearLayout root;
    /**
     * Taken from bindings[3], this view has its visibility driven by visible.
     */
    private final android.widget.LinearLayout visibilityContainer;
    private final androidx.appcompat.widget.SwitchCompat switchView;

    public ItemMoreAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMoreAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (android.widget.LinearLayout) bindings[1];
        this.container.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.switchView = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.switchView.setTag(null);
        this.visibilityContainer = (android.widget.LinearLayout) bindings[3];
        this.visibilityContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Sets bit 0x8, which is tested with 0x18. Flags 0x8 give 0x8 & 0x18 = 0x8, so alpha and
     * clickability are refreshed, while 0x8 & 0x11 = 0 leaves the switch alone.
     */
    @Override
    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Bit 0x4 is tested nowhere in executeBindings. onClick(int, View) reads the field when the
     * container is tapped.
     */
    @Override
    public void setOnClick(kotlin.jvm.functions.Function0 onClick) {
        this.onClick = onClick;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2, which is tested with 0x12 and updates only the visibility container.
     */
    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Returns false for ids other than 10, 18, 45 and 16.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            setChecked((Boolean) variable);
        } else if (18 == variableId) {
            setVisible((Boolean) variable);
        } else if (45 == variableId) {
            setOnClick((kotlin.jvm.functions.Function0) variable);
        } else if (16 == variableId) {
            setDisabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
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
        java.lang.Boolean checked = this.checked;

        float containerAlpha = 0;
        // the container is clickable only while not disabled
        boolean clickable = false;

        java.lang.Boolean visible = this.visible;

        java.lang.Boolean disabled2 = this.disabled;

        // Each flag is unboxed only when its own bit or the full-rebind bit is set. Otherwise the
        // local stays false, but the view that uses it is not touched, so that false is never
        // written.
        boolean checkedValue = (dirtyFlags & 0x11L) != 0 ? ViewDataBinding.safeUnbox(checked) : false;
        boolean visibleValue = (dirtyFlags & 0x12L) != 0 ? ViewDataBinding.safeUnbox(visible) : false;

        // Disabled true gives alpha 0.5 and no clicks. False or null gives alpha 1 and a clickable
        // container.
        if((dirtyFlags & 0x18L) != 0) {
        // a null value counts as enabled
        boolean disabled1 = ViewDataBinding.safeUnbox(disabled2);
        if((dirtyFlags & 0x18L) != 0) {
        if(disabled1) {
        dirtyFlags |= 0x40L;
        }
        else {
        dirtyFlags |= 0x20L;
        }
        }


        // read disabled ? 0.5 : 1
        containerAlpha = disabled1 ? 0.5F : 1F;
        clickable = ViewDataBinding.safeUnbox(!disabled1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
        // The alpha call is skipped below API 11.
        if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.container.setAlpha(containerAlpha);
        }

        // setOnClick receives clickListener together with the clickable flag, so re-running it on
        // every disabled change keeps both in step.
        ViewBindingAdapter.setOnClick(this.container, clickListener, clickable);
        }
        if ((dirtyFlags & 0x11L) != 0) {

        // The switch is set from checked only on a checked change or a full rebind.
        CompoundButtonBindingAdapter.setChecked(this.switchView, checkedValue);
        }
        if ((dirtyFlags & 0x12L) != 0) {

        ViewAdapters.setVisibleAnimated(this.visibilityContainer, visibleValue, false);
        }

    }
    // callback impls
    @Override
    public final void onClick(int position, android.view.View v) {
        // localize variables for thread safety
        // onClick != null
        boolean mOnClickNullable3 = false;
        // onClick
        kotlin.jvm.functions.Function0 mOnClick = this.onClick;
        // onClick.invoke()
        Unit mOnClickInvoke4 = null;


        // Does nothing when no callback is set, and the returned Unit is not used.
        mOnClickNullable3 = mOnClick != null;
        if (mOnClickNullable3) {


            mOnClickInvoke4 = (Unit) mOnClick.invoke();
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 0x10 alone is enough because each update test (0x11, 0x12, 0x18) includes it.
        synchronized(this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

}

/*
 * Binds one sub-tab button. active chooses its background drawable and text colour, text sets its
 * label, and onClick runs when the button is tapped. Each setter stores a value, sets a dirty bit
 * and requests a rebind. executeBindings then snapshots and clears the bits and updates only the
 * matching button properties. The click listener is attached only under the full-rebind bit 0x8,
 * and it reads onClick at tap time.
 */
package quadalin.lovechat.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import kotlin.Unit;

import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.telefake.R;

public class ItemModerationSubtabBindingImpl extends ItemModerationSubtabBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final View.OnClickListener clickListener;

    // one bit per bound variable, 0x8 marks a full rebind
    private long dirtyFlags = -1L;
    /**
     * The whole layout is this single Button, taken from index 0 of the one-slot bindings array.
     */
    private final android.widget.Button button;

    public ItemModerationSubtabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemModerationSubtabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.button = (android.widget.Button) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets bit 0x1. executeBindings tests 0x9, so flags 0x1 give 0x1 & 0x9 = 0x1 and both the
     * background and the text colour are recomputed.
     */
    @Override
    public void setActive(Boolean active) {
        this.active = active;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is never tested in executeBindings.
     */
    @Override
    public void setOnClick(kotlin.jvm.functions.Function0 onClick) {
        this.onClick = onClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which is tested with 0xc, so only the label is rewritten.
     */
    @Override
    public void setText(StringDesc text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Returns false for ids other than 19, 49 and 57. Each value is cast to its setter's type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setActive((Boolean) variable);
        } else if (49 == variableId) {
            setOnClick((kotlin.jvm.functions.Function0) variable);
        } else if (57 == variableId) {
            setText((StringDesc) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields exist because the local field count is 0, so this never asks for a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so setters running during the pass set bits
     * for the next rebind.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean active = this.active;

        int buttonTextColor = 0;
        Drawable buttonBackground = null;
        StringDesc text = this.text;

        // Both style values come from the same unboxed flag, so the background and the text colour
        // always match.
        if((dirtyFlags & 0x9L) != 0) {
        // a null value counts as inactive
        boolean activeValue = ViewDataBinding.safeUnbox(active);
        if((dirtyFlags & 0x9L) != 0) {
        if(activeValue) {
        dirtyFlags |= 0xa0L;
        }
        else {
        dirtyFlags |= 0x50L;
        }
        }


        // active ? @drawable/shape_sub_tab_active : @drawable/shape_sub_tab_normal
            buttonBackground = AppCompatResources.getDrawable(this.button.getContext(), activeValue ? R.drawable.shape_sub_tab_active : R.drawable.shape_sub_tab_normal);
        // active ? R.color.colorAccent : R.color.colorSubText
        buttonTextColor = (activeValue) ? (ViewDataBinding.getColorFromResource(button, R.color.colorAccent)) : (ViewDataBinding.getColorFromResource(button, R.color.colorSubText));
        }

        // Background and text colour are written together on an active change or a full rebind.
        if ((dirtyFlags & 0x9L) != 0) {

        ViewBindingAdapter.setBackground(this.button, buttonBackground);
            this.button.setTextColor(buttonTextColor);
        }
        // The listener is attached once. onClick(int, View) reads onClick when tapped, so setOnClick
        // only has to store the field.
        if ((dirtyFlags & 0x8L) != 0) {
        this.button.setOnClickListener(clickListener);
        }
        // Hands the StringDesc to setButtonText on a text change or a full rebind.
        if ((dirtyFlags & 0xcL) != 0) {
        StringDescAdapters.setButtonText(this.button, text);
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
        // Any remaining bit means a rebind is still due.
        synchronized(this) {
            if(dirtyFlags!=0){
                return true;
            }
        }
        return false;
    }

    /**
     * Setting only 0x8 is enough because every update test in executeBindings (0x9, 0x8, 0xc)
     * includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}

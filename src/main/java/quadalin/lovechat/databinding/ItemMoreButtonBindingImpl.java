/*
 * Binds a button row. The icon DrawableDesc goes to the image view, the StringDesc text goes to
 * label, and taps on the container run onClick. Each setter stores a value, sets a dirty bit and
 * requests a rebind. executeBindings then snapshots and clears the bits and updates only the
 * matching views. The full-rebind bit 0x8 attaches the click listener once, and the listener reads
 * onClick at tap time.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;

import quadalin.arch.mvvm.databinding.DrawableDescAdapters;
import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.desc.DrawableDesc;
import quadalin.arch.mvvm.desc.StringDesc;

public class ItemMoreButtonBindingImpl extends ItemMoreButtonBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final View.OnClickListener clickListener;

    // one bit per bound variable, 0x8 marks a full rebind
    private long dirtyFlags = -1L;
    private final android.widget.FrameLayout container;
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    private final android.widget.FrameLayout root;

    public ItemMoreButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Index 3 is the label handed to the base class. Index 0 is the root, 1 the clickable
     * container and 2 the icon view.
     */
    private ItemMoreButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        );
        this.container = (android.widget.FrameLayout) bindings[1];
        this.container.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.iconView.setTag(null);
        this.label.setTag(null);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets bit 0x1, which is tested with 0x9. Flags 0x1 refresh the icon only, since 0x1 & 0xc =
     * 0.
     */
    @Override
    public void setIcon(DrawableDesc icon) {
        this.icon = icon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 0x2 is never tested in executeBindings, because the container's listener reads onClick
     * when it is tapped.
     */
    @Override
    public void setOnClick(kotlin.jvm.functions.Function0 onClick) {
        this.onClick = onClick;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which is tested with 0xc and rewrites only the label.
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
     * Returns false for ids other than 8, 45 and 57.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setIcon((DrawableDesc) variable);
        } else if (45 == variableId) {
            setOnClick((kotlin.jvm.functions.Function0) variable);
        } else if (57 == variableId) {
            setText((StringDesc) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock before reading icon and text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        quadalin.arch.mvvm.desc.DrawableDesc icon = this.icon;
        StringDesc text = this.text;


        // Only the full-rebind bit attaches the listener, so this happens once after construction
        // or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

        this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            DrawableDescAdapters.setImageDrawableDesc(this.iconView, icon);
        }
        if ((dirtyFlags & 0xcL) != 0) {
        StringDescAdapters.setTextViewText(this.label, text);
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

    /**
     * 0x8 alone covers every update test (0x8, 0x9, 0xc).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

}

/*
 * Binds a single Button sub-tab whose root is the button itself: selected picks its background and
 * text color, title sets its text, and taps run clickAction. Setters mark bits in mDirtyFlags and
 * request a rebind, and executeBindings applies only what the matching masks allow. Taps go
 * through mCallback1 into onClick, which reads clickAction at that moment.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import quadalin.telefake.R;

public class ItemSandboxSubtabBindingImpl extends ItemSandboxSubtabBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    private final android.widget.Button mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public ItemSandboxSubtabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot only: the root Button is the one bound view, and no ids are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSandboxSubtabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.Button) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Callback source id 1 routes button taps to onClick; it is attached during the first full
        // bind.
        mCallback1 = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every tested mask (0x9, 0x8, 0xc), so it alone rebinds
                // background, color, listener and title.
                mDirtyFlags = 0x8L;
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
        // Ids 19, 49 and 57 select selected, clickAction and title; any other id returns false.
        if (19 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setClickAction((kotlin.jvm.functions.Function0) variable);
        }
        else if (57 == variableId) {
            setTitle((quadalin.arch.mvvm.desc.StringDesc) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.selected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setClickAction(kotlin.jvm.functions.Function0 ClickAction) {
        this.clickAction = ClickAction;
        synchronized(this) {
            // No mask in executeBindings tests 0x2; the action is read only at tap time in
            // onClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setTitle(quadalin.arch.mvvm.desc.StringDesc Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and zero the bits under the lock so concurrent setter calls are not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        quadalin.arch.mvvm.desc.StringDesc title = this.title;
        boolean selectedBoolean0false = false;
        int selectedBoolean0colorAccentViewDataBinding39TargetBooleandefaultColorSubtextViewDataBinding40TargetBoolean0 = 0;
        android.graphics.drawable.Drawable selectedBoolean0shapeSubTabActiveAppCompatResourcesDBDrawableAppCompatResourcesDBDrawableTargetDrawable = null;

        if ((dirtyFlags & 0x9L) != 0) {

                // safeUnbox turns a null Boolean into false, so an unset selected draws the normal
                // tab.
                selectedBoolean0false = androidx.databinding.ViewDataBinding.safeUnbox(selected);
            if((dirtyFlags & 0x9L) != 0) {
                if(selectedBoolean0false) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
            // active or normal tab background, then the matching text color
            selectedBoolean0shapeSubTabActiveAppCompatResourcesDBDrawableAppCompatResourcesDBDrawableTargetDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), selectedBoolean0false ? R.drawable.shape_sub_tab_active : R.drawable.shape_sub_tab_normal);
                // true takes colorAccent, while false or null takes colorSubText, each resolved
                // from the button's own context.
                if (selectedBoolean0false) {
                        selectedBoolean0colorAccentViewDataBinding39TargetBooleandefaultColorSubtextViewDataBinding40TargetBoolean0 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.colorAccent);
                } else {
                        selectedBoolean0colorAccentViewDataBinding39TargetBooleandefaultColorSubtextViewDataBinding40TargetBoolean0 = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, R.color.colorSubText);
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // Background and text color are applied together, so both always reflect the same
                // selected value.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, selectedBoolean0shapeSubTabActiveAppCompatResourcesDBDrawableAppCompatResourcesDBDrawableTargetDrawable);
                this.mboundView0.setTextColor(selectedBoolean0colorAccentViewDataBinding39TargetBooleandefaultColorSubtextViewDataBinding40TargetBoolean0);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // mCallback1 is fixed for the binding's life, so it is set only on a full bind.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Mask 0xc: a title change or a full bind; a null title is passed on to the adapter
            // unchanged.
            quadalin.arch.mvvm.databinding.StringDescAdapters.setButtonText(this.mboundView0, title);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Reading the field here lets a new action apply without a rebind; a null action makes the
        // tap a no-op, and the returned Unit is discarded.
        kotlin.jvm.functions.Function0 clickAction = this.clickAction;
        if ((clickAction) != null) {
            kotlin.Unit callbackAction_0 = (kotlin.Unit) clickAction.invoke();
        }
    }

    // 0x1: selected, 0x2: clickAction, 0x4: title, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

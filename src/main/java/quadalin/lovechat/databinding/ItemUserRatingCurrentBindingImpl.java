/*
 * Shows a description and a rating string in two text views. setDescription and setRatingText each
 * mark a dirty bit and request a rebind, and executeBindings pushes only the changed values; 0x8
 * from invalidateAll refreshes both. setRatingType only stores its value: it marks nothing dirty
 * and executeBindings never reads it.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.lovechat.feature.more.rating.UserRatingType;

public class ItemUserRatingCurrentBindingImpl extends ItemUserRatingCurrentBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    /**
     * Bits: 0x1 rating text, 0x4 description, 0x8 full invalidation; the -1 start keeps a binding
     * pending until the first pass.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ItemUserRatingCurrentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots, per the casts below: 0 root, 1 description view, 2 rating view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ItemUserRatingCurrentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionView.setTag(null);
        this.ratingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids change nothing and return false.
        boolean variableSet = true;
        if (61 == variableId) {
            setRatingText((String) variable);
        }
        else if (59 == variableId) {
            setRatingType((UserRatingType) variable);
        }
        else if (57 == variableId) {
            setDescription((StringDesc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDescription(StringDesc Description) {
        this.description = Description;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Override
    public void setRatingType(UserRatingType RatingType) {
        this.ratingType = RatingType;
    }
    @Override
    public void setRatingText(String RatingText) {
        this.ratingText = RatingText;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps changes made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String ratingText = this.ratingText;
        StringDesc description = this.description;

        // 0xc is 0x8|0x4, so the description is re-applied on a full invalidation or after
        // setDescription.
        if ((dirtyFlags & 0xcL) != 0) {

            StringDescAdapters.setTextViewText(this.descriptionView, description);
        }
        // 0x9 is 0x8|0x1, so the rating text is re-applied on a full invalidation or after
        // setRatingText.
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.ratingView, ratingText);
        }
    }
}

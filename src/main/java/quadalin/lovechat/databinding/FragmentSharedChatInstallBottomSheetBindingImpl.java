/*
 * Binds a shared-chat product and two click listeners to a bottom sheet with a constraint root.
 * Each setter stores its value, sets one dirty bit, notifies its property id and requests a
 * rebind. executeBindings takes and clears the bits under the lock and applies only the groups
 * whose bit, or the full-invalidation bit 0x8, is set. The product fills the avatar image and
 * three text views. No LiveData is observed, so nothing changes until a setter or invalidateAll
 * runs again.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.telefake.R;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.lovechat.model.entity.SharedChatProduct;

public class FragmentSharedChatInstallBottomSheetBindingImpl extends FragmentSharedChatInstallBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.info, 7);
    }

    public FragmentSharedChatInstallBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentSharedChatInstallBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] binds) {
        // Zero local fields, since all three inputs are plain variables set through setters, not
        // observables.
        super(bindingComponent, root, 0,
            (CircleImageView) binds[1],
            (Button) binds[5],
            (Button) binds[6],
            (TextView) binds[4],
            (TextView) binds[3],
            (TextView) binds[2],
            (TextView) binds[7]);
        this.dirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.dismissButton.setTag(null);
        this.installButton.setTag(null);
        this.descriptionText.setTag(null);
        this.nameText.setTag(null);
        this.firstNameText.setTag(null);
        (this.rootLayout = (ConstraintLayout) binds[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of each of the masks 0xA, 0xC and 0x9, so a full pass rewrites the
            // texts, the image and both listeners.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean bound;
        // The ids 35, 55 and 38 are the same ones each setter passes to notifyPropertyChanged. A
        // value of the wrong type throws ClassCastException.
        if (35 == variableId) {
            this.setInstallListener((View.OnClickListener) variable);
            bound = true;
        } else if (55 == variableId) {
            this.setProduct((SharedChatProduct) variable);
            bound = true;
        } else if (38 == variableId) {
            this.setDismissListener((View.OnClickListener) variable);
            bound = true;
        } else {
            bound = false;
        }
        return bound;
    }

    @Override
    public void setInstallListener(View.OnClickListener installListener) {
        this.installListener = installListener;
        synchronized (this) {
            // Bit 0x1 is tested only by the 0x9 mask, so a new install listener rebinds just the
            // install button.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setProduct(SharedChatProduct product) {
        this.product = product;
        synchronized (this) {
            // Example: after setProduct alone, the flags are 0x2. 0x2 & 0xA is non-zero, so the
            // image and texts update, while 0x2 & 0xC and 0x2 & 0x9 are 0, so both listeners are
            // left as they are.
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setDismissListener(View.OnClickListener dismissListener) {
        this.dismissListener = dismissListener;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long local_dirtyFlags;
        synchronized (this) {
            local_dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener local_installListener = this.installListener;
        SharedChatProduct local_product = this.product;
        View.OnClickListener local_dismissListener = this.dismissListener;
        String local_avatarUrl;
        String local_firstName;
        String local_description;
        StringDesc local_nameFormatted;
        // A null product gives null for every field, so the texts are set to null and the image
        // loader gets a null URL.
        if (((local_dirtyFlags & 0xA) != 0)) {
            if (local_product != null) {
                local_avatarUrl = local_product.getAvatarUrl();
                local_firstName = local_product.getFirstName();
                local_nameFormatted = local_product.getNameFormatted();
                local_description = local_product.getDescription();
            } else {
                local_description = null;
                local_firstName = null;
                local_avatarUrl = null;
                local_nameFormatted = null;
            }
        } else {
            // These nulls are never used, because the apply step below checks the same 0xA mask.
            local_description = null;
            local_firstName = null;
            local_avatarUrl = null;
            local_nameFormatted = null;
        }
        if (((local_dirtyFlags & 0xA) != 0)) {
            // The same drawable is passed in both fallback positions, so a missing or failed URL
            // shows that picture either way.
            GlideAdapters.loadImage(this.avatarImage,
                local_avatarUrl,
                AppCompatResources.getDrawable(this.avatarImage.getContext(), quadalin.telefake.R.drawable.pic),
                AppCompatResources.getDrawable(this.avatarImage.getContext(), quadalin.telefake.R.drawable.pic),
                null, null);
            TextViewBindingAdapter.setText(this.descriptionText, local_description);
            // The formatted name is a StringDesc, so it goes through its own adapter rather than
            // the plain text setter.
            StringDescAdapters.setTextViewText(this.nameText, local_nameFormatted);
            TextViewBindingAdapter.setText(this.firstNameText, local_firstName);
        }
        if (((local_dirtyFlags & 0xC) != 0)) {
            // A null listener passed here clears any earlier click handler on the dismiss button.
            this.dismissButton.setOnClickListener(local_dismissListener);
        }
        if (((local_dirtyFlags & 0x9) != 0)) {
            this.installButton.setOnClickListener(local_installListener);
        }
    }
}

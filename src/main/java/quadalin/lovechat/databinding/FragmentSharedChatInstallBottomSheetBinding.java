/*
 * Base type for a bottom sheet that offers to install a shared chat product. It exposes the
 * avatar, two buttons and four text views as public fields. The product and the two click
 * listeners are kept as protected state that the implementation's setters fill before a binding
 * pass writes them into the views.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.lovechat.model.entity.SharedChatProduct;

public abstract class FragmentSharedChatInstallBottomSheetBinding extends ViewDataBinding {

    protected View.OnClickListener dismissListener;
    protected View.OnClickListener installListener;
    public final CircleImageView avatarImage;
    public final Button dismissButton;
    public final Button installButton;
    public final TextView descriptionText;
    public final TextView nameText;
    public final TextView firstNameText;
    public final TextView infoText;
    /**
     * Source of the avatar URL, first name, formatted name and description shown by the
     * implementation.
     */
    protected SharedChatProduct product;

    /**
     * Slot order differs from parameter order in the implementation: avatar 1, dismiss 5, install
     * 6, description 4, name 3, first name 2, info 7.
     */
    protected FragmentSharedChatInstallBottomSheetBinding(Object viewDataBinding, View root, int localFieldCount, CircleImageView avatarImage, Button dismissButton, Button installButton, TextView descriptionText, TextView nameText, TextView firstNameText, TextView infoText) {
        super(viewDataBinding, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.dismissButton = dismissButton;
        this.installButton = installButton;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.firstNameText = firstNameText;
        this.infoText = infoText;
    }

    public abstract void setDismissListener(View.OnClickListener dismissListener);

    public abstract void setInstallListener(View.OnClickListener installListener);

    public abstract void setProduct(SharedChatProduct product);
}

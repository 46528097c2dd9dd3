/*
 * Abstract binding that exposes the views of a draft-chat menu bottom sheet as public final
 * fields: five buttons, two status texts and a ConstraintLayout. A subclass locates the views and
 * passes them to the constructor along with the binding component, root and local field count. No
 * variable setter is declared, so nothing here is bound from data.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMenuDraftChatBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button publishButton;
    @NonNull
    public final TextView helpStatusText;
    @NonNull
    public final Button deleteButton;
    @NonNull
    public final Button editButton;
    @NonNull
    public final Button readButton;
    @NonNull
    public final Button shareButton;
    @NonNull
    public final TextView nameStatusText;
    @NonNull
    public final ConstraintLayout publishBlock;


    /**
     * Arguments are taken in the order of the field declarations, and each is stored unchanged;
     * the subclass is responsible for reordering its layout slots to match.
     */
    protected FragmentMenuDraftChatBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button publishButton
        , TextView helpStatusText
        , Button deleteButton
        , Button editButton
        , Button readButton
        , Button shareButton
        , TextView nameStatusText
        , ConstraintLayout publishBlock
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.publishButton = publishButton;
        this.helpStatusText = helpStatusText;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.readButton = readButton;
        this.shareButton = shareButton;
        this.nameStatusText = nameStatusText;
        this.publishBlock = publishBlock;
    }

}

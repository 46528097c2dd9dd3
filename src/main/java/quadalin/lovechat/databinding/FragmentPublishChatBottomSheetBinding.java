/*
 * Abstract binding for a publish-chat bottom sheet that exposes its two AppCompat buttons as
 * public final fields. It binds no data and declares no variable setter.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPublishChatBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton finishButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton saveButton;


    /**
     * A subclass passes in the two buttons it located, along with the root and the local field
     * count.
     */
    protected FragmentPublishChatBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton finishButton
        , androidx.appcompat.widget.AppCompatButton saveButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.finishButton = finishButton;
        this.saveButton = saveButton;
    }

}

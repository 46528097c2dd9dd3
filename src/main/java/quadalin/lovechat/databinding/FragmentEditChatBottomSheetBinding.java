/*
 * Base binding holding six view references for a chat edit sheet: save and close buttons, a title
 * and three text inputs. They are assigned once in the constructor. No variables are declared, so
 * nothing here fills or reads the inputs.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentEditChatBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextInputEditText userNameInput;
    @NonNull
    public final TextInputEditText chatNameInput;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextInputEditText descriptionInput;

    /**
     * The argument order differs from the bindings-array order, and the subclass casts each slot
     * to match.
     */
    protected FragmentEditChatBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, Button closeButton, TextInputEditText userNameInput, TextInputEditText chatNameInput, TextView titleView, TextInputEditText descriptionInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.closeButton = closeButton;
        this.userNameInput = userNameInput;
        this.chatNameInput = chatNameInput;
        this.titleView = titleView;
        this.descriptionInput = descriptionInput;
    }
}

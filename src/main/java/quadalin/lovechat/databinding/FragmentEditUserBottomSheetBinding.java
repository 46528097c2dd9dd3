/*
 * Base binding holding five view references, assigned once in the constructor: a save button and
 * two AppCompatEditText inputs, each paired with a TextInputLayout. It declares no variables and
 * no setViewModel, so it carries no data of its own. A subclass passes in the views and the
 * observed-field count through the constructor.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditUserBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @NonNull
    public final TextInputLayout userNameLayout;
    @NonNull
    public final AppCompatEditText userNameInput;
    @NonNull
    public final TextInputLayout secondaryLayout;
    @NonNull
    public final AppCompatEditText secondaryInput;

    protected FragmentEditUserBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, Button saveButton, TextInputLayout userNameLayout, AppCompatEditText userNameInput, TextInputLayout secondaryLayout, AppCompatEditText secondaryInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.userNameLayout = userNameLayout;
        this.userNameInput = userNameInput;
        this.secondaryLayout = secondaryLayout;
        this.secondaryInput = secondaryInput;
    }
}

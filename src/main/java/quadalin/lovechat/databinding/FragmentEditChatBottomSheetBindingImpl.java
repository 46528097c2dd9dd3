/*
 * Maps the views of a chat edit sheet onto the base binding and binds nothing else: there are no
 * observed fields and no variables. Each view is found by its id through sViewsWithIds, and the
 * root LinearLayout sits at index 0. mDirtyFlags only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import quadalin.telefake.R;

public class FragmentEditChatBottomSheetBindingImpl extends FragmentEditChatBottomSheetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        sIncludes = null;

        // The ids map to indexes 1 to 6 of the seven-slot bindings array. The constructor casts
        // slots 5 and 6 to the save and close buttons, and slots 2 to 4 to the inputs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(quadalin.telefake.R.id.userNameEditView, 2);
        sViewsWithIds.put(quadalin.telefake.R.id.chatNameEditView, 3);
        sViewsWithIds.put(quadalin.telefake.R.id.chatDescriptionEditView, 4);
        sViewsWithIds.put(quadalin.telefake.R.id.buttonSave, 5);
        sViewsWithIds.put(quadalin.telefake.R.id.buttonClose, 6);
    }

    public FragmentEditChatBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentEditChatBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count, so onFieldChange always returns false. The remaining
        // arguments follow the base constructor's order, not the array order.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag that mapBindings used to find it.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update. Clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

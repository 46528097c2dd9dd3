/*
 * Concrete binding for the draft-chat menu bottom sheet. Its static table gives each of eight view
 * ids a slot, and mapBindings fills a nine-element array from the root. The private constructor
 * casts those slots into the parent's fields. With no variables or observed fields, invalidateAll
 * marks the single rebind bit and executeBindings only resets it.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import quadalin.telefake.R;

public class FragmentMenuDraftChatBottomSheetBindingImpl extends FragmentMenuDraftChatBottomSheetBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 8 in this order, and the constructor's casts depend on it: for example,
        // slot 4 (buttonPublish) becomes publishButton and slot 8 (menuDelete) becomes
        // deleteButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publish_block, 1);
        sViewsWithIds.put(R.id.nameStatus, 2);
        sViewsWithIds.put(R.id.helpStatus, 3);
        sViewsWithIds.put(R.id.buttonPublish, 4);
        sViewsWithIds.put(R.id.menuEdit, 5);
        sViewsWithIds.put(R.id.menuRead, 6);
        sViewsWithIds.put(R.id.menuShare, 7);
        sViewsWithIds.put(R.id.menuDelete, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentMenuDraftChatBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 plus the ids at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMenuDraftChatBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are read out of sequence as 4,
        // 3, 8, 5, 6, 7, 2, 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first pass sees a complete binding.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has no view updates; clearing the flag is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Keeps the language list's RecyclerView in step with the view model's language items. The
 * constructor maps two slots, the root and the list, and then invalidates everything. Setting the
 * view model, or a change in the observed items LiveData, sets dirty bits and requests a rebind.
 * executeBindings hands the current list to BindingAdapters.setItems.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.feature.language.LanguageViewModel;

public class ActivityLanguageBindingImpl extends ActivityLanguageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the layout has no views looked up by id only; both of its slots are the root
     * and the bound list.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;

    // Dirty flag bits: 0x1 language items LiveData, 0x2 view model, 0x4 invalidate all.
    private long dirtyFlags = -1L;

    public ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
        );
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * fieldId 0 is a change of the LiveData's value; it sets bit 0x1 and returns true so a rebind
     * is requested, and other ids return false.
     */
    private boolean onChangeLanguageItems(LiveData<?> data, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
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
            // 0x4 lies inside mask 7, so the next pass re-registers the observer and resets the
            // list.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLanguageItems((LiveData<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 62 is accepted and passed to setViewModel; any other id returns false.
        if (62 == variableId) {
            setViewModel((LanguageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LanguageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        List languageItemsValue = null;
        LiveData<?> languageItemsLiveData;
        LanguageViewModel viewModel = this.viewModel;

        // Any bit refetches the items, because a new view model may expose a different LiveData;
        // registration on slot 0 moves the observer to it, or drops it when it is null.
        if ((7L & dirtyFlags) != 0) {
            languageItemsLiveData = null;
            if (viewModel != null) {
                languageItemsLiveData = viewModel.getLanguageItems();
            }

            updateLiveDataRegistration(0, languageItemsLiveData);
            if (languageItemsLiveData != null) {
                // The value is passed on as a raw List; it stays null when there is no view model
                // or LiveData, and setItems receives that null.
                languageItemsValue = (List) languageItemsLiveData.getValue();
            }
        }

        // Same mask as the fetch above, so the list is set exactly on the passes that computed it.
        if ((7L & dirtyFlags) != 0) {
            BindingAdapters.setItems(this.recyclerView, languageItemsValue);
        }
    }

}

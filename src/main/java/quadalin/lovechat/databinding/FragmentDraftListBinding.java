/*
 * Base binding for a drafts screen. It holds a RecyclerView and the DraftListViewModel that
 * FragmentDraftListBindingImpl reads when it rebinds.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalin.lovechat.feature.studio.draft.DraftListViewModel;

public abstract class FragmentDraftListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;
    /**
     * Read on each executeBindings pass. While it is null, both LiveData slots are unregistered.
     */
    protected DraftListViewModel mViewModel;

    protected FragmentDraftListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(@Nullable DraftListViewModel viewModel);
}

/*
 * Base type for the language screen's binding: holds the RecyclerView from the layout and a
 * LanguageViewModel field, which subclasses store and bind through setViewModel.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalin.lovechat.feature.language.LanguageViewModel;

public abstract class ActivityLanguageBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    protected LanguageViewModel viewModel;

    protected ActivityLanguageBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(LanguageViewModel viewModel);

}

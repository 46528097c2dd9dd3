/*
 * Base type for the avatar-selection dialog binding. It exposes the alert include, the avatar list
 * and the title as public fields, and it keeps the view model as protected state that the
 * generated implementation fills through setViewModel.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalin.lovechat.feature.add.dialog.avatar.SelectAvatarViewModel;

public abstract class FragmentSelectAvatarDialogBinding extends ViewDataBinding {

    public final FlatAlertBinding flatAlert;
    public final RecyclerView list;
    public final TextView title;
    /**
     * Written only by the implementation's setViewModel, which also marks every observed field for
     * re-reading.
     */
    protected SelectAvatarViewModel viewModel;

    protected FragmentSelectAvatarDialogBinding(Object viewDataBinding, View root, int localFieldCount, FlatAlertBinding flatAlert, RecyclerView list, TextView title) {
        super(viewDataBinding, root, localFieldCount);
        this.flatAlert = flatAlert;
        this.list = list;
        this.title = title;
    }

    public abstract void setViewModel(SelectAvatarViewModel viewModel);
}

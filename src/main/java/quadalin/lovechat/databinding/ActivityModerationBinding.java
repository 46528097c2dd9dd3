/*
 * Base type for the moderation screen's binding. It exposes the included alert binding and two
 * lists, one for moderation and one for preview, and leaves storing and binding the
 * ModerationViewModel to subclasses through setViewModel.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import quadalin.lovechat.feature.moderation.ModerationViewModel;

public abstract class ActivityModerationBinding extends ViewDataBinding {

    /**
     * A nested binding for the included alert layout; its own values, such as the action and
     * state, are set through it.
     */
    public final FlatAlertBinding flatAlert;
    public final RecyclerView moderationList;
    public final RecyclerView previewList;
    protected ModerationViewModel viewModel;

    protected ActivityModerationBinding(Object bindingComponent, View root, int localFieldCount
            , FlatAlertBinding flatAlert
            , RecyclerView moderationList
            , RecyclerView previewList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.flatAlert = flatAlert;
        this.moderationList = moderationList;
        this.previewList = previewList;
    }

    public abstract void setViewModel(ModerationViewModel viewModel);

}

/*
 * Base type for the moderation preview chat screen's binding. It exposes the layout's header
 * views, message list and two buttons as final fields, and has a protected
 * ModerationPreviewChatViewModel field that subclasses store through setViewModel.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.lovechat.feature.moderation.preview.ModerationPreviewChatViewModel;

public abstract class ActivityModerationPreviewChatBinding extends ViewDataBinding {

    public final AppBarLayout appBarLayout;
    public final Button button;
    public final CircleImageView avatarView;
    public final RecyclerView messageList;
    public final TextView titleView;
    public final Button secondButton;
    public final TextView subtitleView;
    public final Toolbar toolbar;
    /**
     * Protected so the subclass that implements setViewModel can store and read it; as an
     * unassigned field it is null until then.
     */
    protected ModerationPreviewChatViewModel viewModel;

    protected ActivityModerationPreviewChatBinding(Object bindingComponent, View root, int localFieldCount
            , AppBarLayout appBarLayout
            , Button button
            , CircleImageView avatarView
            , RecyclerView messageList
            , TextView titleView
            , Button secondButton
            , TextView subtitleView
            , Toolbar toolbar
    ) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register by index.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.button = button;
        this.avatarView = avatarView;
        this.messageList = messageList;
        this.titleView = titleView;
        this.secondButton = secondButton;
        this.subtitleView = subtitleView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ModerationPreviewChatViewModel viewModel);

}

/*
 * Abstract binding for a chat preview dialog. It exposes thirty views and one included layout's
 * binding as public final fields, and holds a PreviewChatViewModel slot. The fields include
 * buttons, text views, progress bars, a rating bar, an edit text, a RecyclerView, a nested scroll
 * view, two circle image views and several layout containers. A subclass finds these views and
 * passes them to the constructor in declared order. It also implements setViewModel to store the
 * model and trigger binding.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.feature.preview.PreviewChatViewModel;

public abstract class FragmentPreviewChatDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView messageList;
    @NonNull
    public final LinearLayout inputLayout;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView counterText;
    /**
     * This is a nested binding for an included layout rather than a view; the included layout's
     * views are reached through its own fields.
     */
    @NonNull
    public final FlatAlertBinding flatAlert;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat actionLayout;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final TextView nameText;
    /**
     * avatarImage and badgeImage share this circular image view type from a third-party library.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView ratingLabel;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final ProgressBar footerProgress;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    /**
     * divider and separator are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView badgeImage;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final View separator;
    /**
     * Protected so the implementing subclass can read it during binding. It is null until
     * setViewModel stores a model.
     */
    protected PreviewChatViewModel mViewModel;


    /**
     * Each argument is stored unchanged in the field of the same name, so the subclass's call must
     * pass the views in exactly this order.
     */
    protected FragmentPreviewChatDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button backButton
        , ProgressBar loadingBar
        , androidx.cardview.widget.CardView cardView
        , TextView titleText
        , com.google.android.material.floatingactionbutton.FloatingActionButton floatingButton
        , EditText messageInput
        , androidx.recyclerview.widget.RecyclerView messageList
        , LinearLayout inputLayout
        , TextView statusText
        , TextView counterText
        , FlatAlertBinding flatAlert
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.appcompat.widget.LinearLayoutCompat actionLayout
        , Button sendButton
        , TextView nameText
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , ConstraintLayout contentLayout
        , TextView ratingLabel
        , TextView subtitleText
        , ImageView iconImage
        , RatingBar ratingBar
        , androidx.core.widget.NestedScrollView scrollView
        , ProgressBar footerProgress
        , TextView priceText
        , TextView dateText
        , TextView timeText
        , View divider
        , de.hdodenhof.circleimageview.CircleImageView badgeImage
        , TextView infoText
        , TextView hintText
        , View separator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.loadingBar = loadingBar;
        this.cardView = cardView;
        this.titleText = titleText;
        this.floatingButton = floatingButton;
        this.messageInput = messageInput;
        this.messageList = messageList;
        this.inputLayout = inputLayout;
        this.statusText = statusText;
        this.counterText = counterText;
        this.flatAlert = flatAlert;
        this.headerLayout = headerLayout;
        this.actionLayout = actionLayout;
        this.sendButton = sendButton;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.ratingLabel = ratingLabel;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.ratingBar = ratingBar;
        this.scrollView = scrollView;
        this.footerProgress = footerProgress;
        this.priceText = priceText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.divider = divider;
        this.badgeImage = badgeImage;
        this.infoText = infoText;
        this.hintText = hintText;
        this.separator = separator;
    }
    public abstract void setViewModel(@Nullable PreviewChatViewModel viewModel);
}

/*
 * Declares the views and variables of a bottom sheet that shows one catalog chat: nine public view
 * references and three variables, namely a CatalogChat and two click listeners. The references are
 * set once in the constructor. The variables change only through the abstract setters, which the
 * implementing class overrides to record which views need updating.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.model.entity.CatalogChat;

public abstract class FragmentCatalogChatInfoBottomSheetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView avatar;
    @NonNull
    public final TextView category;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView firstName;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final ImageView cover;
    /**
     * The implementation sets this bar from the chat's rating, with 0 when the rating is missing.
     */
    @NonNull
    public final RatingBar rating;
    @NonNull
    public final TextView name;
    /**
     * A plain View found by layout id rather than by tag; no binding expression writes to it.
     */
    @NonNull
    public final View divider;
    // variables
    @Nullable
    protected View.OnClickListener mSecondaryClickListener;
    @Nullable
    protected CatalogChat mChat;
    @Nullable
    protected View.OnClickListener mClickListener;

    // Property setters
    public abstract void setSecondaryClickListener(@Nullable View.OnClickListener SecondaryClickListener);
    public abstract void setChat(@Nullable CatalogChat Chat);
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);

    /**
     * _localFieldCount is the number of observable fields the subclass may register; the
     * implementation passes 0 because it observes none.
     */
    protected FragmentCatalogChatInfoBottomSheetBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull de.hdodenhof.circleimageview.CircleImageView avatar
        , @NonNull TextView category
        , @NonNull TextView description
        , @NonNull TextView firstName
        , @NonNull Button actionButton
        , @NonNull ImageView cover
        , @NonNull RatingBar rating
        , @NonNull TextView name
        , @NonNull View divider
        ) {
        // Each reference is assigned exactly once, which is what lets the fields be final.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.category = category;
        this.description = description;
        this.firstName = firstName;
        this.actionButton = actionButton;
        this.cover = cover;
        this.rating = rating;
        this.name = name;
        this.divider = divider;
    }
}

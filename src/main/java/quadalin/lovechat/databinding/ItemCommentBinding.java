/*
 * Declares the views of a comment row, including layout-only ones (barrier, header container,
 * bottom space), and three variables: the Comment, a long-click callback and a
 * View.OnClickListener. The concrete subclass stores each variable through the abstract setters
 * and pushes it into the views, while callers keep this type and use the public view fields
 * directly.
 */
package quadalin.lovechat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCommentBinding extends ViewDataBinding {

    public final de.hdodenhof.circleimageview.CircleImageView avatarImage;
    public final androidx.constraintlayout.widget.Barrier barrier;
    public final android.widget.TextView dateText;
    public final android.widget.TextView nameText;
    public final com.google.android.flexbox.FlexboxLayout headerLayout;
    public final android.widget.TextView messageText;
    public final android.view.View bottomSpace;
    public final android.widget.TextView likesText;
    /**
     * The Comment supplies the row's text and its User supplies the author fields.
     */
    protected quadalin.lovechat.model.entity.Comment mComment;
    /**
     * The long-click callback is a no-argument Function0, unlike mClickListener below, which
     * receives the clicked view.
     */
    protected kotlin.jvm.functions.Function0 mLongClickCallback;
    protected android.view.View.OnClickListener mClickListener;

    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.hdodenhof.circleimageview.CircleImageView avatarImage
        , androidx.constraintlayout.widget.Barrier barrier
        , android.widget.TextView dateText
        , android.widget.TextView nameText
        , com.google.android.flexbox.FlexboxLayout headerLayout
        , android.widget.TextView messageText
        , android.view.View bottomSpace
        , android.widget.TextView likesText
    ) {
        // _localFieldCount is passed to the base class, which uses it to size its tracking of
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.barrier = barrier;
        this.dateText = dateText;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.messageText = messageText;
        this.bottomSpace = bottomSpace;
        this.likesText = likesText;
    }

    public abstract void setComment(quadalin.lovechat.model.entity.Comment Comment);

    public abstract void setLongClickCallback(kotlin.jvm.functions.Function0 LongClickCallback);

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}

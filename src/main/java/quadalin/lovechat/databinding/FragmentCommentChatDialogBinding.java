/*
 * Base binding for a comment dialog layout. It holds eight view references, assigned once in the
 * constructor, and the CommentChatViewModel that FragmentCommentChatDialogBindingImpl reads when
 * it rebinds.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadalin.lovechat.feature.comment.CommentChatViewModel;

public abstract class FragmentCommentChatDialogBinding extends ViewDataBinding {

    /**
     * A click calls sendComment. The button is enabled and fully opaque only while the view
     * model's state is true.
     */
    @NonNull
    public final FloatingActionButton sendButton;
    /**
     * Two-way bound: the text comes from messageText, and each edit is written back to it.
     */
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final LinearLayoutCompat inputContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final LinearLayoutCompat actionsContainer;
    /**
     * Shown only while the sending state is true.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView infoView;
    /**
     * Shown while the state is not true. A click on it calls checkAccess.
     */
    @NonNull
    public final View divider;
    protected CommentChatViewModel mViewModel;

    protected FragmentCommentChatDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton sendButton, EditText commentInput, LinearLayoutCompat inputContainer, TextView titleView, LinearLayoutCompat actionsContainer, ProgressBar progressBar, TextView infoView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendButton = sendButton;
        this.commentInput = commentInput;
        this.inputContainer = inputContainer;
        this.titleView = titleView;
        this.actionsContainer = actionsContainer;
        this.progressBar = progressBar;
        this.infoView = infoView;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable CommentChatViewModel viewModel);
}

/*
 * Declares the comment block binding used inside a notification row: six public views and one
 * Comment variable, whose setter the concrete subclass implements.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.lovechat.model.entity.Comment;

public abstract class ItemNotificationCommentBinding extends ViewDataBinding {

	// variables
	protected Comment comment;

	// views
	public final CircleImageView avatar;
	public final Barrier barrier;
	public final TextView name;
	public final TextView message;
	/**
	 * Typed as a plain View; the subclass fills it from the slot mapped from the spaceBottom id.
	 */
	public final View divider;
	public final TextView likes;

	protected ItemNotificationCommentBinding(Object bindingComponent, View root, int localFieldCount, CircleImageView avatar, Barrier barrier, TextView name, TextView message, View divider, TextView likes) {
		super(bindingComponent, root, localFieldCount);
		this.avatar = avatar;
		this.barrier = barrier;
		this.name = name;
		this.message = message;
		this.divider = divider;
		this.likes = likes;
	}

	public abstract void setComment(Comment value);
}

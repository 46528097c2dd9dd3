/*
 * Declares the chat card binding shown on a profile: nine public views, including a barrier, plus
 * a CommonChat and a click action as variables. The concrete subclass implements both setters, and
 * each one stores its value, marks a dirty bit and requests a rebind.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.model.entity.CommonChat;

public abstract class ItemProfileChatBinding extends ViewDataBinding {

	// variables
	protected CommonChat chat;

	/**
	 * Raw Function0; the subclass invokes it with no arguments when the card root is clicked and
	 * skips the call when it is null.
	 */
	protected Function0 onClickAction;

	// views
	public final Barrier barrier;
	public final TextView comments;
	public final TextView createdAt;
	public final TextView description;
	public final CircleImageView avatar;
	public final TextView likes;
	public final TextView name;
	public final ImageView hotIcon;
	public final TextView views;

	protected ItemProfileChatBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, TextView comments, TextView createdAt, TextView description, CircleImageView avatar, TextView likes, TextView name, ImageView hotIcon, TextView views) {
		super(bindingComponent, root, localFieldCount);
		this.barrier = barrier;
		this.comments = comments;
		this.createdAt = createdAt;
		this.description = description;
		this.avatar = avatar;
		this.likes = likes;
		this.name = name;
		this.hotIcon = hotIcon;
		this.views = views;
	}

	public abstract void setChat(CommonChat value);

	public abstract void setOnClickAction(Function0 value);
}

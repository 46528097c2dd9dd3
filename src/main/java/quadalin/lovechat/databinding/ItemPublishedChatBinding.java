/*
 * Declares the binding for a published chat card: ten public views, among them a barrier and a
 * footer TextView, and two variables, a UserChat and a click action. Unlike the profile card, it
 * holds a UserChat and adds the footer. Any concrete subclass must supply setChat and
 * setOnClickAction.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.model.entity.UserChat;

public abstract class ItemPublishedChatBinding extends ViewDataBinding {

	// variables
	protected UserChat chat;

	/**
	 * Raw Function0, so any no-argument action fits, and no type is checked on its result.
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
	public final TextView views;
	public final ImageView hotIcon;
	public final TextView footer;

	/**
	 * Stores each view as given; the caller decides which mapped view fills which parameter.
	 */
	protected ItemPublishedChatBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, TextView comments, TextView createdAt, TextView description, CircleImageView avatar, TextView likes, TextView name, TextView views, ImageView hotIcon, TextView footer) {
		super(bindingComponent, root, localFieldCount);
		this.barrier = barrier;
		this.comments = comments;
		this.createdAt = createdAt;
		this.description = description;
		this.avatar = avatar;
		this.likes = likes;
		this.name = name;
		this.views = views;
		this.hotIcon = hotIcon;
		this.footer = footer;
	}

	public abstract void setChat(UserChat value);

	public abstract void setOnClickAction(Function0 value);
}

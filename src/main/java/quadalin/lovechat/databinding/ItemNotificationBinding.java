/*
 * Declares the notification row binding: eight public views and three variables, a selection flag,
 * the Notification shown and a click action. The concrete subclass implements the three setters,
 * and each one stores its value, marks its dirty bit and requests a rebind.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.model.entity.Notification;

public abstract class ItemNotificationBinding extends ViewDataBinding {

	// variables
	protected Boolean selected;

	protected Notification notification;

	/**
	 * Raw Function0 with no type argument; it is invoked with no arguments when the row is
	 * clicked.
	 */
	protected Function0 onClickAction;

	// views
	public final TextView body;
	public final CircleImageView avatar;
	public final TextView name;
	public final FrameLayout commentContainer;
	public final TextView date;
	public final ImageView icon;
	public final View divider;
	public final TextView title;

	protected ItemNotificationBinding(Object bindingComponent, View root, int localFieldCount, TextView body, CircleImageView avatar, TextView name, FrameLayout commentContainer, TextView date, ImageView icon, View divider, TextView title) {
		super(bindingComponent, root, localFieldCount);
		this.body = body;
		this.avatar = avatar;
		this.name = name;
		this.commentContainer = commentContainer;
		this.date = date;
		this.icon = icon;
		this.divider = divider;
		this.title = title;
	}

	/**
	 * A boxed Boolean, so null is allowed; the subclass unboxes null as false.
	 */
	public abstract void setSelected(Boolean value);

	public abstract void setNotification(Notification value);

	public abstract void setOnClickAction(Function0 value);
}

/*
 * Binds a notification row and its nested comment layout. The setters store selected, notification
 * or onClickAction, set a dirty bit and request a rebind. executeBindings snapshots and clears the
 * bits, then reads the notification, its chat and its comment to fill text, avatar, icon and
 * visibility, and hands the comment to the included ItemNotificationCommentBinding. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to that child, so both
 * rebind together. Clicks on the root go through a generated listener back to onClick.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.databinding.DrawableDescAdapters;
import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.arch.mvvm.desc.DrawableDesc;
import quadalin.lovechat.model.entity.Comment;
import quadalin.lovechat.model.entity.Notification;
import quadalin.lovechat.model.entity.UserChat;

public class ItemNotificationBindingImpl extends ItemNotificationBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts includedLayouts;
	static {
		// Ten slots in total; the include sits in the container at index 8, and its child binding
		// lands at index 9.
		includedLayouts = new ViewDataBinding.IncludedLayouts(10);
		includedLayouts.setIncludes(
			8,
			new String[]{"item_notification_comment"},
			new int[]{9},
			new int[]{quadalin.telefake.R.layout.item_notification_comment});
	}
	private static final SparseIntArray sparseViewIds = null;
	
	// views
	private final LinearLayoutCompat rootLayout;
	private final ItemNotificationCommentBinding commentBinding;
	
	// listeners
	private final android.view.View.OnClickListener clickListener;

	// bit 0: notification, bit 1: onClickAction, bit 2: selected, bit 3: full rebind
	private long dirtyFlags = -1L;

	public ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sparseViewIds));
	}
	private ItemNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Array order differs from parameter order: body 4, avatar 7, name 6, container 8, date 5,
		// icon 1, divider 2, title 3, with the root at 0.
		super(bindingComponent, root, 0, (android.widget.TextView) bindings[4], (de.hdodenhof.circleimageview.CircleImageView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.FrameLayout) bindings[8], (android.widget.TextView) bindings[5], (android.widget.ImageView) bindings[1], (android.view.View) bindings[2], (android.widget.TextView) bindings[3]);
		this.body.setTag(null);
		this.avatar.setTag(null);
		this.name.setTag(null);
		this.commentContainer.setTag(null);
		this.date.setTag(null);
		this.icon.setTag(null);
		this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
		this.rootLayout.setTag(null);
		this.commentBinding = (quadalin.lovechat.databinding.ItemNotificationCommentBinding) bindings[9];
		// Registers the included binding as a child of this one.
		setContainedBinding(this.commentBinding);
		this.divider.setTag(null);
		this.title.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included comment binding uses the same lifecycle owner as this row.
		this.commentBinding.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 0x8L;
		}
		// Also invalidates the child, so a full invalidation rebinds the comment views as well.
		commentBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (commentBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object data) {
		boolean variableSet = true;
		// Variable ids: 30 is notification, 49 is onClickAction and 23 is selected; any other id
		// returns false.
		if (30 == variableId) {
			setNotification((Notification) data);
		}
		else if (49 == variableId) {
			setOnClickAction((Function0) data);
		}
		else if (23 == variableId) {
			setSelected((Boolean) data);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setSelected(Boolean Selected) {
		this.selected = Selected;
		synchronized(this) {
			dirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	public void setNotification(Notification Notification) {
		this.notification = Notification;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public void setOnClickAction(Function0 OnClickAction) {
		this.onClickAction = OnClickAction;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(49);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public final void onClick(int callbackId, View v) {
		// localize variables for thread safety
		Function0 onClickAction = this.onClickAction;
		// onClickAction != null
		boolean onClickActionJavaLangObjectNull = false;

		// A click with no action set does nothing. The action is looked up at click time, so
		// setting a new one takes effect without rebinding the listener.
		onClickActionJavaLangObjectNull = (onClickAction) != (null);
		if (onClickActionJavaLangObjectNull) {
			onClickAction.invoke();
		}
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String notificationBody = null;
		java.lang.String notificationDate = null;
		java.lang.String notificationTitle = null;
		String chatAvatarUrl = null;
		DrawableDesc notificationIcon = null;
		Notification notification = this.notification;
		Comment notificationComment = null;
		UserChat notificationChat = null;
		boolean countNotificationIndicatorChatNull = false;
		java.lang.String chatName = null;
		boolean countNotificationIndicatorCommentNull = false;
		boolean selected = false;
		Boolean selected1 = this.selected;
		// 0xc is selected (0x4) plus full rebind (0x8). safeUnbox turns a null Boolean into false,
		// which hides the divider.
		if ((dirtyFlags & 0xcL) != 0) {
			selected = safeUnbox(selected1);
		}

		// 0x9 is notification (0x1) plus full rebind (0x8). With a null notification every derived
		// value stays null or false, so its text views are cleared and the avatar, name and
		// comment container are hidden.
		if ((dirtyFlags & 0x9L) != 0) {
			if (notification != null) {
				// read notification.icon
				notificationIcon = notification.getIcon();
				// read notification.body
				notificationBody = notification.getBody();
				// read notification.date
				notificationDate = notification.getDate();
				// read notification.comment
				notificationComment = notification.getComment();
				// read notification.chat
				notificationChat = notification.getChat();
				// read notification.title
				notificationTitle = notification.getTitle();
			}

			// read notification.comment != null
			countNotificationIndicatorCommentNull = (notificationComment) != (null);

			// read notification.chat != null
			countNotificationIndicatorChatNull = (notificationChat) != (null);
			if (countNotificationIndicatorChatNull) {
				// read notification.chat.avatarUrl
				chatAvatarUrl = notificationChat.getAvatarUrl();
				// read notification.chat.name
				chatName = notificationChat.getName();
			}
		}
		if ((dirtyFlags & 0x9L) != 0) {
			TextViewBindingAdapter.setText(this.body, notificationBody);
			CircleImageView view5 = this.avatar;
			// The same drawable serves as both the placeholder and the error image; the last two
			// arguments are null.
			GlideAdapters.loadImage(view5, chatAvatarUrl, AppCompatResources.getDrawable(view5.getContext(), quadalin.telefake.R.drawable.pic), AppCompatResources.getDrawable(this.avatar.getContext(), quadalin.telefake.R.drawable.pic), null, null);
			// Avatar and name are visible only when the notification has a chat; the comment
			// container likewise depends on a comment being present.
			ViewAdapters.setVisibleAnimated(this.avatar, countNotificationIndicatorChatNull, false);
			TextViewBindingAdapter.setText(this.name, chatName);
			ViewAdapters.setVisibleAnimated(this.name, countNotificationIndicatorChatNull, false);
			ViewAdapters.setVisibleAnimated(this.commentContainer, countNotificationIndicatorCommentNull, false);
			TextViewBindingAdapter.setText(this.date, notificationDate);
			DrawableDescAdapters.setImageDrawableDesc(this.icon, notificationIcon);
			// May pass null, which clears the included comment views on their next pass.
			this.commentBinding.setComment(notificationComment);
			TextViewBindingAdapter.setText(this.title, notificationTitle);
		}
		// The listener is attached only on a full rebind. No mask here tests bit 0x2, because
		// onClick reads onClickAction when the click happens.
		if ((dirtyFlags & 0x8L) != 0) {
			this.rootLayout.setOnClickListener(clickListener);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			ViewAdapters.setVisibleAnimated(this.divider, selected, false);
		}
		// Runs the child's pending bindings last, after setComment above has marked it dirty.
		executeBindingsOn(this.commentBinding);
	}

}

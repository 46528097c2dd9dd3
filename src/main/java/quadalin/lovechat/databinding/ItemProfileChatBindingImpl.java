/*
 * Binds a profile chat card from a CommonChat: formatted counts, name, description, creation date,
 * an avatar via GlideAdapters and a hot icon shown only for hot chats. setChat and
 * setOnClickAction store their value, set a dirty bit and request a rebind. executeBindings
 * snapshots and clears the flags under the lock, then writes the chat views. On a full rebind it
 * also attaches the root click listener that calls back into onClick.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.lovechat.model.entity.CommonChat;

public class ItemProfileChatBindingImpl extends ItemProfileChatBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray sparseViewIds;
	static {
		sparseViewIds = new SparseIntArray();
		// The barrier has no binding expression, so it is found by id and placed in slot 9.
		sparseViewIds.put(quadalin.telefake.R.id.barrier, 9);
	}
	
	// views
	private final ConstraintLayout rootLayout;
	
	// listeners
	private final android.view.View.OnClickListener clickListener;

	// bit 0: onClickAction, bit 1: chat, bit 2: full rebind
	private long dirtyFlags = -1L;

	public ItemProfileChatBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Ten slots: root 0, then the tagged views up to createdAt 8, with the id-mapped barrier
		// last.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sparseViewIds));
	}
	private ItemProfileChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot order: avatar 1, hotIcon 2, name 3, description 4, comments 5, views 6, likes 7,
		// createdAt 8, barrier 9.
		super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Barrier) bindings[9], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[4], (de.hdodenhof.circleimageview.CircleImageView) bindings[1], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[3], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[6]);
		this.comments.setTag(null);
		this.createdAt.setTag(null);
		this.description.setTag(null);
		this.avatar.setTag(null);
		this.likes.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.name.setTag(null);
		this.hotIcon.setTag(null);
		this.views.setTag(null);
		setRootTag(root);
		// listeners
		clickListener = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 2 is the full rebind; on the first pass it both fills the chat views and
			// attaches the listener.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object data) {
		boolean variableSet = true;
		// Variable ids: 2 is chat and 49 is onClickAction; any other id is rejected with false.
		if (2 == variableId) {
			setChat((CommonChat) data);
		}
		else if (49 == variableId) {
			setOnClickAction((Function0) data);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setChat(CommonChat Chat) {
		this.chat = Chat;
		synchronized(this) {
			dirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	public void setOnClickAction(Function0 OnClickAction) {
		this.onClickAction = OnClickAction;
		synchronized(this) {
			// Bit 0 is never tested in executeBindings, because the action is read when the click
			// happens, not copied into a view.
			dirtyFlags |= 0x1L;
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

		// With no action set, a click does nothing.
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
		java.lang.String viewsFormatted = null;
		java.lang.String numOfLikesFormatted = null;
		java.lang.String commentsFormatted = null;
		java.lang.String chatName = null;
		boolean chatIsHot = false;
		java.lang.String createdAtFormatted = null;
		java.lang.String chatDescription = null;
		String chatAvatarUrl = null;
		CommonChat chat = this.chat;
		// 0x6 is chat (0x2) plus full rebind (0x4). A null chat leaves every string null and
		// chatIsHot false, so the texts are cleared and the hot icon is hidden.
		if ((dirtyFlags & 0x6L) != 0) {
			if (chat != null) {
				// read chat.viewsFormatted
				viewsFormatted = chat.getViewsFormatted();
				// read chat.likesFormatted
				numOfLikesFormatted = chat.getLikesFormatted();
				// read chat.commentsFormatted
				commentsFormatted = chat.getCommentsFormatted();
				// read chat.name
				chatName = chat.getName();
				// read chat.isHot
				chatIsHot = chat.isHot();
				// read chat.createdAtFormatted
				createdAtFormatted = chat.getCreatedAtFormatted();
				// read chat.description
				chatDescription = chat.getDescription();
				// read chat.avatarUrl
				chatAvatarUrl = chat.getAvatarUrl();
			}
		}
		if ((dirtyFlags & 0x6L) != 0) {
			TextViewBindingAdapter.setText(this.comments, commentsFormatted);
			TextViewBindingAdapter.setText(this.createdAt, createdAtFormatted);
			TextViewBindingAdapter.setText(this.description, chatDescription);
			CircleImageView view6 = this.avatar;
			// The same drawable is used as both placeholder and error image; a null URL goes to
			// the adapter as is.
			GlideAdapters.loadImage(view6, chatAvatarUrl, AppCompatResources.getDrawable(view6.getContext(), quadalin.telefake.R.drawable.pic), AppCompatResources.getDrawable(this.avatar.getContext(), quadalin.telefake.R.drawable.pic), null, null);
			TextViewBindingAdapter.setText(this.likes, numOfLikesFormatted);
			TextViewBindingAdapter.setText(this.name, chatName);
			ViewAdapters.setVisibleAnimated(this.hotIcon, chatIsHot, false);
			TextViewBindingAdapter.setText(this.views, viewsFormatted);
		}
		// Only a full rebind sets the listener. It is a single reusable instance, so later
		// variable changes need not reattach it.
		if ((dirtyFlags & 0x4L) != 0) {
			this.rootLayout.setOnClickListener(clickListener);
		}
	}

}

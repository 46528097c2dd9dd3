/*
 * Binds a comment layout from one Comment: the message text plus the author's name, formatted
 * likes and photo, loaded through GlideAdapters. setComment, or setVariable with id 3, stores the
 * comment, sets bit 0 and requests a rebind. executeBindings snapshots and clears the flags under
 * the lock and writes all four views whenever either bit is set.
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

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.lovechat.model.entity.Comment;
import quadalin.lovechat.model.entity.User;
import quadalin.telefake.R;

public class ItemNotificationCommentBindingImpl extends ItemNotificationCommentBinding {

	private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
	private static final SparseIntArray sparseViewIds;
	static {
		// Views with no binding expression are located by id: barrierBottom fills slot 5 and
		// spaceBottom fills slot 6.
		sparseViewIds = new SparseIntArray();
		sparseViewIds.put(R.id.barrierBottom, 5);
		sparseViewIds.put(R.id.spaceBottom, 6);
	}
	
	// views
	private final ConstraintLayout rootLayout;

	// bit 0: comment, bit 1: full rebind
	private long dirtyFlags = -1L;

	public ItemNotificationCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
		// Seven slots: root 0, avatar 1, name 2, likes 3, message 4, plus the two id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sparseViewIds));
	}
	private ItemNotificationCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The barrier and divider fields take slots 5 and 6, so they come from the id-mapped views
		// rather than tagged ones, and their tags are not cleared below.
		super(bindingComponent, root, 0, (de.hdodenhof.circleimageview.CircleImageView) bindings[1], (androidx.constraintlayout.widget.Barrier) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.view.View) bindings[6], (android.widget.TextView) bindings[3]);
		this.avatar.setTag(null);
		this.name.setTag(null);
		this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.message.setTag(null);
		this.likes.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Bit 1 is the full rebind, so the first pass runs even before a comment is set.
			dirtyFlags = 0x2L;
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
		if (3 == variableId) {
			setComment((Comment) data);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setComment(Comment Comment) {
		this.comment = Comment;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(3);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String commentMessage = null;
		java.lang.String userLikesFormatted = null;
		java.lang.String photoUrl = null;
		java.lang.String userName = null;
		Comment comment = this.comment;
		User commentUser = null;
		// 0x3 covers bit 0 (comment) and bit 1 (full rebind), so either setComment or
		// invalidateAll makes the views refresh.
		if ((dirtyFlags & 0x3L) != 0) {
			if (comment != null) {
				// read comment.message
				commentMessage = comment.getMessage();
				// read comment.user
				commentUser = comment.getUser();
			}

			// A null comment, or a comment without a user, leaves the name, likes and photo URL
			// null, which clears those views.
			if (commentUser != null) {
				// read user.likesFormatted
				userLikesFormatted = commentUser.getLikesFormatted();
				// read user.photoUrl
				photoUrl = commentUser.getPhotoUrl();
				// read user.name
				userName = commentUser.getName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			CircleImageView view5 = this.avatar;
			// The same drawable serves as both the placeholder and the error image.
			GlideAdapters.loadImage(view5, photoUrl, AppCompatResources.getDrawable(view5.getContext(), R.drawable.pic), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.pic), null, null);
			TextViewBindingAdapter.setText(this.name, userName);
			TextViewBindingAdapter.setText(this.message, commentMessage);
			TextViewBindingAdapter.setText(this.likes, userLikesFormatted);
		}
	}

}

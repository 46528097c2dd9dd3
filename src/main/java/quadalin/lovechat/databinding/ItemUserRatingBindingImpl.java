/*
 * Fills one rating row from a user, a rating label, an accent flag, a rating type and a row click
 * listener. Each setter stores its value, ORs one bit into dirtyFlags and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock, then updates only the views tied
 * to the set bits; 0x20 from invalidateAll covers all of them. The rating type decides which of
 * the likes, chats and subscribers counters are visible, and the accent flag picks the colour of
 * the rating value.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.lovechat.feature.more.rating.UserRatingType;
import quadalin.lovechat.model.entity.User;
import quadalin.telefake.R;

public class ItemUserRatingBindingImpl extends ItemUserRatingBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * The count view has no binding tag, so it is found by its id and placed in slot 7, which
     * becomes countLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.count, 7);
    }
    /**
     * Starts at -1 so a binding is pending before the first pass. Setter bits: 0x1 accented, 0x2
     * user, 0x4 click listener, 0x8 rating label, 0x10 rating type; 0x20 comes only from
     * invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public ItemUserRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots, per the casts below: 0 root, 1 rating value, 2 avatar, 3 name, 4 likes, 5
        // subscribers, 6 chats, 7 count layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private ItemUserRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
        );
        // countLayout gets no setTag(null) call because it is located through viewIdMap rather
        // than a binding tag.
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingValue.setTag(null);
        this.likesText.setTag(null);
        this.chatsText.setTag(null);
        this.subscribersText.setTag(null);
        setRootTag(root);
        // Runs after every final field is assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a full invalidation refreshes
            // every view and the click listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids change nothing and return false; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (26 == variableId) {
            setAccented((Boolean) variable);
        }
        else if (60 == variableId) {
            setUser((User) variable);
        }
        else if (54 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setRatingLabel((String) variable);
        }
        else if (59 == variableId) {
            setRatingType((UserRatingType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccented(Boolean Accented) {
        this.accented = Accented;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setUser(User User) {
        // A null user is allowed: executeBindings then clears every text and hands loadImage a
        // null url.
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setRatingLabel(String RatingLabel) {
        this.ratingLabel = RatingLabel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setRatingType(UserRatingType RatingType) {
        this.ratingType = RatingType;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps bits set by a setter during this pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean accented = this.accented;
        User user = this.user;
        View.OnClickListener clickListener = this.clickListener;
        String ratingLabel = this.ratingLabel;
        UserRatingType ratingType = this.ratingType;

        int colorText = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxAccentedBoolean0 = false;
        String userLikesFormatted = null;
        String userSubscribersFormatted = null;
        String userName = null;
        String userChatsFormatted = null;
        String userPhotoUrl = null;
        boolean ratingTypeCanShowLikes = false;
        boolean ratingTypeCanShowSubscribers = false;
        boolean ratingTypeCanShowChats = false;

        if ((dirtyFlags & 0x21L) != 0) {

            if ((dirtyFlags & 0x21L) != 0) {
                // read safeUnbox(accented)
                androidxDatabindingViewDataBindingSafeUnboxAccentedBoolean0 = ViewDataBinding.safeUnbox(accented);
                if((dirtyFlags & 0x21L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAccentedBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read accented ? colorAccent : colorText
                colorText = androidxDatabindingViewDataBindingSafeUnboxAccentedBoolean0 ? ViewDataBinding.getColorFromResource(ratingValue, R.color.colorAccent) : ViewDataBinding.getColorFromResource(ratingValue, R.color.colorText);
            }
        }
        // With a null user all five strings stay null, so the name and three counters are cleared.
        if (((dirtyFlags & 0x22L) != 0) && (user != null)) {

                // read user.likesFormatted
                userLikesFormatted = user.getLikesFormatted();
                // read user.subscribersFormatted
                userSubscribersFormatted = user.getSubscribersFormatted();
                // read user.name
                userName = user.getName();
                // read user.chatsFormatted
                userChatsFormatted = user.getChatsFormatted();
                // read user.photoUrl
                userPhotoUrl = user.getPhotoUrl();
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // A null rating type leaves all three flags false, hiding every counter.
            if (ratingType != null) {
                    // isPopular shows subscribers, isLikes shows likes and isProductivity shows
                    // chats; example: a type where only isLikes is true leaves just likesText
                    // visible.
                    ratingTypeCanShowSubscribers = ratingType.isPopular();
                    ratingTypeCanShowLikes = ratingType.isLikes();
                    ratingTypeCanShowChats = ratingType.isProductivity();
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {

            GlideAdapters.loadImage(this.avatar, userPhotoUrl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.pic), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.pic), null, null);
            TextViewBindingAdapter.setText(this.nameText, userName);
            TextViewBindingAdapter.setText(this.likesText, userLikesFormatted);
            TextViewBindingAdapter.setText(this.chatsText, userChatsFormatted);
            TextViewBindingAdapter.setText(this.subscribersText, userSubscribersFormatted);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // A null listener removes the row's click listener.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.ratingValue, ratingLabel);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // Uses the colour computed above under the same 0x21 mask, so it changes only when
            // accented changes or on a full invalidation.
            this.ratingValue.setTextColor(colorText);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapters.setVisibleAnimated(this.likesText, ratingTypeCanShowLikes, false);
            ViewAdapters.setVisibleAnimated(this.chatsText, ratingTypeCanShowChats, false);
            ViewAdapters.setVisibleAnimated(this.subscribersText, ratingTypeCanShowSubscribers, false);
        }
    }
}

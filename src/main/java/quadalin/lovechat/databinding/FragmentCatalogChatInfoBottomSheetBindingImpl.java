/*
 * Fills a chat info bottom sheet from one CatalogChat and wires its action button to a click
 * listener. setChat and setClickListener set dirty bits 0x1 and 0x4 and request a rebind, and
 * invalidateAll sets 0x8. executeBindings reads and clears the bits. When 0x1 or 0x8 is set, it
 * reads every chat property, loads two images and sets four texts and the rating bar; when 0x4 or
 * 0x8 is set, it sets the button listener. A null chat passes null for every text and URL and 0
 * for the rating.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import quadalin.lovechat.model.entity.CatalogChat;

public class FragmentCatalogChatInfoBottomSheetBindingImpl extends FragmentCatalogChatInfoBottomSheetBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // top_divider is the only view found by id; it fills slot 9, the last of the ten slots.
        sViewsWithIds.put(quadalin.telefake.R.id.top_divider, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentCatalogChatInfoBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 bindings are the root at 0, eight tagged views at 1 to 8, and the divider at 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCatalogChatInfoBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[7]
        , (Button) bindings[8]
        , (ImageView) bindings[1]
        , (RatingBar) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[9]
        );
        // Every view except the divider was found by its tag, so those tags are cleared; the
        // divider was found by id and keeps its tag.
        this.avatar.setTag(null);
        this.category.setTag(null);
        this.description.setTag(null);
        this.firstName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.actionButton.setTag(null);
        this.cover.setTag(null);
        this.rating.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x8 set, so the first pass fills every view and sets the listener.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {

        synchronized(this) {
            // 0x8 is in both masks (0x9 and 0xc), so it refreshes all the chat views and the
            // button listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 2, 35 and 33 select the chat, the secondary listener and the click listener; an
        // unrecognized id returns false.
        if (2 == variableId) {

            setChat((CatalogChat) variable);
        }
        else if (35 == variableId) {

            setSecondaryClickListener((android.view.View.OnClickListener) variable);
        }
        else if (33 == variableId) {

            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }



    @Override
    public void setChat(@Nullable CatalogChat Chat) {

        mChat = Chat;
        synchronized(this) {
            // Bit 0x1 marks the chat, so every chat-derived view is redone on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {

        mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 marks the listener, so only the button is touched when the listener alone
            // changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    // stored only; no view uses this listener
    @Override
    public void setSecondaryClickListener(@Nullable android.view.View.OnClickListener SecondaryClickListener) {

        mSecondaryClickListener = SecondaryClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter called while the views
            // update triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quadalin.lovechat.model.entity.CatalogChat chat = mChat;
        float chatRatingChatRatingNullQuantityF = 0;
        java.lang.Float chatRating = null;
        java.lang.String chatCoverUrl = null;
        java.lang.String chatCategory = null;
        java.lang.String chatName = null;
        java.lang.String chatAvatarUrl = null;
        java.lang.String chatDescription = null;
        android.view.View.OnClickListener clickListener = mClickListener;
        java.lang.String chatFirstName = null;

        // 0x9 is the chat bit plus the invalidate bit. Each getter is guarded separately, so a
        // null chat leaves every value null.
        if ((dirtyFlags & 0x9L) != 0) {


                if (chat != null) {
                    // read chat.getCategory()
                    chatCategory = chat.getCategory();
                }

                // A null rating, or a null chat, is unboxed to 0 further down, so the rating bar
                // then shows zero.
                if (chat != null) {
                    // read chat.getRating()
                    chatRating = chat.getRating();
                }

                if (chat != null) {
                    // read chat.getDescription()
                    chatDescription = chat.getDescription();
                }

                if (chat != null) {
                    // read chat.getCoverUrl()
                    chatCoverUrl = chat.getCoverUrl();
                }

                if (chat != null) {
                    // read chat.getName()
                    chatName = chat.getName();
                }

                if (chat != null) {
                    // read chat.getFirstName()
                    chatFirstName = chat.getFirstName();
                }

                if (chat != null) {
                    // read chat.getAvatarUrl()
                    chatAvatarUrl = chat.getAvatarUrl();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(chat.getRating())
                chatRatingChatRatingNullQuantityF = androidx.databinding.ViewDataBinding.safeUnbox(chatRating);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // The avatar gets the same drawable in both drawable arguments of loadImage, and the
            // cover below does the same with its color-based drawable. Both drawables are rebuilt
            // from resources on every pass that updates the chat.
            quadalin.arch.mvvm.databinding.GlideAdapters.loadImage(this.avatar, chatAvatarUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), quadalin.telefake.R.drawable.pic), androidx.appcompat.content.res.AppCompatResources.getDrawable(this.avatar.getContext(), quadalin.telefake.R.drawable.pic), null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, chatCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, chatDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, chatFirstName);
            quadalin.arch.mvvm.databinding.GlideAdapters.loadImage(this.cover, chatCoverUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.cover, quadalin.telefake.R.color.black15)), androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.getColorFromResource(this.cover, quadalin.telefake.R.color.black15)), null, null);
            // Example: a chat with rating 4.5f sets the bar to 4.5, and a chat without a rating
            // sets it to 0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, chatRatingChatRatingNullQuantityF);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, chatName);
        }
        // Runs on bit 0x4 or 0x8. A null listener is passed straight to setOnClickListener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.actionButton.setOnClickListener(clickListener);
        }
    }
}

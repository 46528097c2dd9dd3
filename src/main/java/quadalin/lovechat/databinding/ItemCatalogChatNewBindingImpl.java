/*
 * Binds one catalog chat entry to its card layout: a CatalogChatWrapper supplies the chat data, an
 * installed flag and a description, and executeBindings copies them into the avatar, cover image,
 * 'new' badge, description, rating bar and name views. setChatWrapper and
 * setSecondaryClickListener store their value, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the flags under the object lock, then updates only the views
 * whose masks match. The constructor maps the eight views from the inflated root, clears their
 * tags and calls invalidateAll so the first pass fills everything.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.lovechat.feature.catalog.CatalogChatWrapper;
import quadalin.lovechat.model.entity.CatalogChat;
import quadalin.telefake.R;

public class ItemCatalogChatNewBindingImpl extends ItemCatalogChatNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card has no binding expressions, so it is located by id and lands in slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.card, 7);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView6;

    public ItemCatalogChatNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, one slot for each view index 0 to 7 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCatalogChatNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // track and returns false.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.RatingBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The bound views are found through tags set in the layout; once they are mapped, each tag
        // is cleared.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ratingBar.setTag(null);
        this.nameView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests writes into
        // those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit: it matches both the 0x12 and 0x18 masks in
                // executeBindings, so every view is refreshed. Assigning instead of OR-ing drops
                // other pending bits, which the full pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Routes a variable by its numeric id to the typed setter and returns false for ids
            // this layout does not declare; an object of the wrong type for a known id throws
            // ClassCastException.
            if (32 == variableId) {
                setPrimaryClickListener((android.view.View.OnClickListener) variable);
            }
            else if (2 == variableId) {
                setChatWrapper((quadalin.lovechat.feature.catalog.CatalogChatWrapper) variable);
            }
            else if (13 == variableId) {
                setSelected((java.lang.Boolean) variable);
            }
            else if (52 == variableId) {
                setSecondaryClickListener((android.view.View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setChatWrapper(quadalin.lovechat.feature.catalog.CatalogChatWrapper Obj) {
        // Bit 0x2 is caught by the 0x12 mask but not the 0x18 mask, so a new wrapper refreshes the
        // content views and leaves the root click listener as it is.
        this.mChatWrapper = Obj;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean IsExist) {
        this.mSelected = IsExist;
    }
    @Override
    public void setPrimaryClickListener(android.view.View.OnClickListener OnClick) {
        this.mPrimaryClickListener = OnClick;
    }
    @Override
    public void setSecondaryClickListener(android.view.View.OnClickListener OnClickItem) {
        // Bit 0x8 matches only the 0x18 mask: e.g. dirtyFlags 0x8 gives 0x8 & 0x12 = 0 and 0x8 &
        // 0x18 = 0x8, so the listener is re-attached without reloading images or text.
        this.mSecondaryClickListener = OnClickItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        CatalogChatWrapper obj = this.mChatWrapper;
        android.view.View.OnClickListener onClickItem = this.mSecondaryClickListener;
        // These defaults apply when the wrapper or its data is null: null text and URLs, rating 0,
        // the 'new' badge hidden and the green description colour.
        boolean objIsExist = false;
        boolean objCatalogChatIsNew = false;
        java.lang.String objCatalogChatAvatarUrl = null;
        java.lang.String objCatalogChatCoverUrl = null;
        java.lang.String objName = null;
        java.lang.Float objCatalogChatRating = null;
        float objRatingFloat = 0f;
        int objDescriptionTextColor = 0;
        CatalogChat objCatalogChat = null;
        StringDesc objDescriptionText = null;

        // 0x12: obj changed or full rebind
        if ((dirtyFlags & 0x12L) != 0) {
            if (obj != null) {
                objCatalogChat = obj.getData();
                objIsExist = obj.isInstalled();
                objDescriptionText = obj.getDescription();
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(objIsExist) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A non-null wrapper with null data still passes the installed flag and description
            // through; only the chat fields stay null.
            if (objCatalogChat != null) {
                objName = objCatalogChat.getName();
                objCatalogChatAvatarUrl = objCatalogChat.getAvatarUrl();
                objCatalogChatRating = objCatalogChat.getRating();
                objCatalogChatIsNew = objCatalogChat.isNew();
                objCatalogChatCoverUrl = objCatalogChat.getCoverUrl();
            }
            // Installed entries get blue description text and others green, with the colour
            // resolved through mboundView6.
            if(objIsExist) {
                objDescriptionTextColor = getColorFromResource(mboundView6, R.color.blue);
            }
            else {
                objDescriptionTextColor = getColorFromResource(mboundView6, R.color.green);
            }
            // safeUnbox turns a null rating into 0f, so data without a rating shows an empty
            // RatingBar instead of throwing on unboxing.
            objRatingFloat = ViewDataBinding.safeUnbox(objCatalogChatRating);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The avatar gets the same pic drawable as both fallback arguments, while the cover
            // below uses a flat black15 colour drawable for both.
            GlideAdapters.loadImage(this.avatarView, objCatalogChatAvatarUrl, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.pic), AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.pic), null, null);
            GlideAdapters.loadImage(this.mboundView1, objCatalogChatCoverUrl, Converters.convertColorToDrawable(getColorFromResource(mboundView1, R.color.black15)), Converters.convertColorToDrawable(getColorFromResource(mboundView1, R.color.black15)), null, null);
            ViewAdapters.setVisibleAnimated(this.mboundView2, objCatalogChatIsNew, false);
            StringDescAdapters.setTextViewText(this.mboundView6, objDescriptionText);
            this.mboundView6.setTextColor(objDescriptionTextColor);
            RatingBarBindingAdapter.setRating(this.ratingBar, objRatingFloat);
            TextViewBindingAdapter.setText(this.nameView, objName);
        }
        // 0x18: onClickItem changed or full rebind
        if ((dirtyFlags & 0x18L) != 0) {
            // Passing null, the default when no listener was set, removes the root's click
            // listener.
            this.mboundView0.setOnClickListener(onClickItem);
        }
    }
    // dirty bits of changed variables; the initial value forces a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

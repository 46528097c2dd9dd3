/*
 * Binds one subscriber row: the user's avatar and name, a subscribe button whose text, alpha,
 * focus, clickability and visibility follow three Boolean values, a progress bar, and a click on
 * the whole row. Each setter stores its value, ORs one bit into dirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object's lock, and updates only the
 * views whose bits are set. Clicks from the row (source 1) and the button (source 2) go through
 * onClick, which reads the callback fields at click time, so a callback set after binding still
 * takes effect.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.lovechat.model.entity.User;
import quadalin.telefake.R;

public class ItemSubscriberBindingImpl extends ItemSubscriberBinding implements OnClickListener.Listener {

    /**
     * Both are handed to mapBindings as null: this layout includes no other binding layouts, and
     * no extra views are looked up by id.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = null;
    /**
     * Starts at -1 so hasPendingBindings is true before any bind; the constructor's invalidateAll
     * replaces it with 0x40. Setter bits: 0x1 unsubscribe callback, 0x2 subscribe callback, 0x4
     * setSubscribed, 0x8 user, 0x10 setVisible, 0x20 setLoading.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout rootLayout;
    /**
     * Each listener wraps this binding with a fixed source id, 2 for the button and 1 for the row,
     * which onClick switches on.
     */
    private final View.OnClickListener buttonClickListener;
    private final View.OnClickListener rootClickListener;

    public ItemSubscriberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array from the layout's binding tags; the casts below show
        // slot 0 is the root, 1 the avatar, 2 the name, 3 the button and 4 the progress bar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private ItemSubscriberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (ProgressBar) bindings[4]
                , (CircleImageView) bindings[1]
                , (TextView) bindings[2]
        );
        // Clears the tags mapBindings used to locate each view.
        this.subscribe.setTag(null);
        this.progressBar.setTag(null);
        this.avatar.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        buttonClickListener = new OnClickListener(this, 2);
        rootClickListener = new OnClickListener(this, 1);
        // Runs last, after every final view and listener field is assigned, because the rebind it
        // schedules reads them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero value means a setter or invalidateAll has run since the last executeBindings
        // took the flags.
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
            // 0x40 is set only here and is part of every mask in executeBindings, so a full
            // invalidation refreshes every view; it is also the only bit that attaches the row's
            // click listener.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches an integer variable id to its typed setter; a value of the wrong type fails
        // the cast, and an unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (51 == variableId) {
            setUnsubscribeCallback((Function0) variable);
        }
        else if (46 == variableId) {
            setSubscribeCallback((Function0) variable);
        }
        else if (16 == variableId) {
            setSubscribed((Boolean) variable);
        }
        else if (60 == variableId) {
            setUser((User) variable);
        }
        else if (21 == variableId) {
            setVisible((Boolean) variable);
        }
        else if (20 == variableId) {
            setLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscribed(Boolean Subscribed) {
        // The value lands in mLoading, which executeBindings reads as subscriberLoading under mask
        // 0x44: it drives the button's alpha, focus and clickability and the progress bar.
        this.mLoading = Subscribed;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        // The rebind is scheduled rather than run now, so several setter calls in a row end in one
        // executeBindings pass with their bits ORed together.
        super.requestRebind();
    }
    @Override
    public void setLoading(Boolean Loading) {
        // The value lands in mVisible, which executeBindings reads under mask 0x60 to show or hide
        // the subscribe button.
        this.mVisible = Loading;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        // The value lands in mSubscribed, which executeBindings reads under mask 0x50 to choose
        // the button text.
        this.mSubscribed = Visible;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSubscribeCallback(Function0 SubscribeCallback) {
        // Stored in mUnsubscribeCallback, which onClick invokes for source 1 (root click).
        this.mUnsubscribeCallback = SubscribeCallback;
        synchronized(this) {
            // Bit 0x2, like 0x1 below, is outside every mask executeBindings tests, because
            // onClick reads the callback field when a click happens instead of binding it to a
            // view.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setUnsubscribeCallback(Function0 UnsubscribeCallback) {
        // Stored in mSubscribeCallback, which onClick invokes for source 2 (button click).
        this.mSubscribeCallback = UnsubscribeCallback;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setUser(User User) {
        this.mUser = User;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs while views are being
        // updated sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent set of values.
        Boolean subscriberLoading = this.mLoading;
        User user = this.mUser;
        Boolean subscribed = this.mSubscribed;
        Boolean visible = this.mVisible;

        float subscriberLoadingSubscriberDisabledFloat1 = 0;
        String userPhotoUrl = null;
        String userName = null;
        String subscribedSubscribeButtonAndroidStringProfileDoUnsubscribeSubscribeButtonAndroidStringProfileDoSubscribe = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSubscriberLoadingBoolean1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxSubscribed2 = false;
        boolean androidOneNotSubscriberLoadingBoolean0 = false;
        boolean subscriberLoadingSubscriberDisabledBoolean1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible3 = false;

        // 0x7c is 0x40|0x20|0x10|0x8|0x4, every value-bearing bit; a pass where only callback bits
        // are dirty computes nothing.
        if ((dirtyFlags & 0x7cL) != 0) {

            if ((dirtyFlags & 0x44L) != 0) {
                // read subscriberLoading
                androidxDatabindingViewDataBindingSafeUnboxSubscriberLoadingBoolean1 = ViewDataBinding.safeUnbox(subscriberLoading);
                if((dirtyFlags & 0x44L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSubscriberLoadingBoolean1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read !subscriberLoading
                    androidOneNotSubscriberLoadingBoolean0 = !androidxDatabindingViewDataBindingSafeUnboxSubscriberLoadingBoolean1;
                // read subscriberLoading ? 0.3f : 1f
                subscriberLoadingSubscriberDisabledFloat1 = ((androidxDatabindingViewDataBindingSafeUnboxSubscriberLoadingBoolean1) ? (0.3f) : (1f));

                    // read safeUnbox(!subscriberLoading)
                    subscriberLoadingSubscriberDisabledBoolean1 = ViewDataBinding.safeUnbox(androidOneNotSubscriberLoadingBoolean0);
            }

            // With a null user the name and photo url stay null, so the name text is cleared and
            // loadImage gets a null url.
            if (((dirtyFlags & 0x48L) != 0) && (user != null)) {

                    // read user.name
                    userName = user.getName();
                    // read user.photoUrl
                    userPhotoUrl = user.getPhotoUrl();
            }
            if ((dirtyFlags & 0x50L) != 0) {

                    // read safeUnbox(subscribed)
                    androidxDatabindingViewDataBindingSafeUnboxSubscribed2 = ViewDataBinding.safeUnbox(subscribed);
                if((dirtyFlags & 0x50L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSubscribed2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read subscribed ? profile_do_unsubscribe : profile_do_subscribe
                subscribedSubscribeButtonAndroidStringProfileDoUnsubscribeSubscribeButtonAndroidStringProfileDoSubscribe = ((androidxDatabindingViewDataBindingSafeUnboxSubscribed2) ? (this.subscribe.getResources().getString(R.string.profile_do_unsubscribe)) : (this.subscribe.getResources().getString(R.string.profile_do_subscribe)));
            }
            if ((dirtyFlags & 0x60L) != 0) {

                    // read safeUnbox(visible)
                    androidxDatabindingViewDataBindingSafeUnboxVisible3 = ViewDataBinding.safeUnbox(visible);
            }
        }

        if ((dirtyFlags & 0x44L) != 0) {

            // View.setAlpha exists only from API 11, so older platforms keep the default alpha.
            if(getBuildSdkInt() >= 11) {
                this.subscribe.setAlpha(subscriberLoadingSubscriberDisabledFloat1);
            }
            this.subscribe.setFocusable(subscriberLoadingSubscriberDisabledBoolean1);
            // Sets the button's listener and its clickable flag together, so while loading it
            // keeps its listener but stops taking clicks.
            ViewBindingAdapter.setOnClick(this.subscribe, buttonClickListener, subscriberLoadingSubscriberDisabledBoolean1);
            // The progress bar follows the same unboxed value, so it shows exactly while the
            // button is dimmed.
            ViewAdapters.setVisibleAnimated(this.progressBar, androidxDatabindingViewDataBindingSafeUnboxSubscriberLoadingBoolean1, false);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            TextViewBindingAdapter.setText(this.subscribe, subscribedSubscribeButtonAndroidStringProfileDoUnsubscribeSubscribeButtonAndroidStringProfileDoSubscribe);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapters.setVisibleAnimated(this.subscribe, androidxDatabindingViewDataBindingSafeUnboxVisible3, false);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The same pic drawable is passed for both drawable arguments.
            GlideAdapters.loadImage(this.avatar, userPhotoUrl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.pic), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.pic), null, null);
            TextViewBindingAdapter.setText(this.name, userName);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidation.
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source 1 is the row and 2 the button; a null callback makes the click do nothing, and
        // any other source id is ignored.
        switch(sourceId) {
            case 1: {
                Function0 unsubscribeCallback = this.mUnsubscribeCallback;
                boolean unsubscribeCallbackJavaLangObjectNull = false;

                unsubscribeCallbackJavaLangObjectNull = (unsubscribeCallback) != (null);
                if (unsubscribeCallbackJavaLangObjectNull) {

                    unsubscribeCallback.invoke();
                }
                break;
            }
            case 2: {
                Function0 subscribeCallback = this.mSubscribeCallback;
                boolean subscribeCallbackJavaLangObjectNull = false;

                subscribeCallbackJavaLangObjectNull = (subscribeCallback) != (null);
                if (subscribeCallbackJavaLangObjectNull) {

                    subscribeCallback.invoke();
                }
                break;
            }
        }
    }
}

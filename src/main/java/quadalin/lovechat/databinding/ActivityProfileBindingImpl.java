/*
 * Binds a ProfileViewModel's LiveData values to the profile screen's views: the avatar and text
 * fields, two action buttons with progress indicators, a list, and two included layouts for an
 * alert and a loading overlay. Each observed LiveData is registered under a local field id from 0
 * to 12. When one of them changes, onFieldChange sets the matching bit in mDirtyFlags and a rebind
 * is scheduled. executeBindings snapshots and clears those bits, rereads only the LiveData whose
 * bits are set, pushes the results into the views and then runs the included bindings. Bits 0x2000
 * (new view model) and 0x4000 (invalidateAll) are in every recompute mask, so either one refreshes
 * everything, while button taps return through onClick to toggleSubscribe or toggleBlock.
 */
package quadalin.lovechat.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import quadalin.arch.mvvm.FlatState;
import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.binderadapter.BindingAdapters;
import quadalin.lovechat.feature.profile.ProfileViewModel;
import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.lovechat.model.entity.User;

/**
 * Implements the click-listener interface so the two OnClickListener instances built in the
 * constructor can route button taps back to onClick with their ids 1 and 2.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Reserves 24 binding slots, the same count passed to mapBindings; the root (slot 0)
        // includes the flat_alert layout into slot 14 and flat_progress into slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"flat_alert", "flat_progress"},
            new int[] {14, 15},
            new int[] {quadalin.telefake.R.layout.flat_alert,
                quadalin.telefake.R.layout.flat_progress});
        // Views that have an id but no binding tag are placed by id into slots 16 to 23, after the
        // tagged views in slots 1 to 13 and the two includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(quadalin.telefake.R.id.container, 16);
        sViewsWithIds.put(quadalin.telefake.R.id.toolbar, 17);
        sViewsWithIds.put(quadalin.telefake.R.id.backToolbar, 18);
        sViewsWithIds.put(quadalin.telefake.R.id.moreToolbar, 19);
        sViewsWithIds.put(quadalin.telefake.R.id.subscriber_count_label, 20);
        sViewsWithIds.put(quadalin.telefake.R.id.story_count_label, 21);
        sViewsWithIds.put(quadalin.telefake.R.id.likes_count_label, 22);
        sViewsWithIds.put(quadalin.telefake.R.id.divider, 23);
    }
    // views
    private final android.widget.FrameLayout containerLayout;
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final quadalin.lovechat.databinding.FlatProgressBinding flatProgress;
    /**
     * Tap listeners for the secondary button (id 1, subscribe) and the primary button (id 2,
     * block); they stay attached, and executeBindings toggles whether each button is clickable
     * while its action is loading.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.widget.TextView titleText;
    // variables
    private Function0Impl refreshAction;

    public ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills the 24-slot array that the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local observable fields, matching ids 0 to 12 in onFieldChange; the
        // remaining arguments hand the mapped views to the superclass fields by slot.
        super(bindingComponent, root, 13
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.Button) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[23]
            , (quadalin.lovechat.databinding.FlatAlertBinding) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Clears the tags that mapBindings used to find bound views, so they are not treated as
        // binding tags again.
        this.avatarImage.setTag(null);
        this.primaryButton.setTag(null);
        this.primaryProgress.setTag(null);
        this.secondaryButton.setTag(null);
        this.secondaryProgress.setTag(null);
        this.nameText.setTag(null);
        // Marks the included binding as contained by this one, so its own rebind requests are
        // forwarded here.
        setContainedBinding(this.flatAlert);
        this.subtitleText.setTag(null);
        this.itemsList.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.flatProgress = (quadalin.lovechat.databinding.FlatProgressBinding) bindings[15];
        setContainedBinding(this.flatProgress);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.ageText.setTag(null);
        this.cityText.setTag(null);
        this.jobText.setTag(null);
        // Tags the root view with this binding so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Runs last, once all views and listeners exist, so the first pass can set every view; it
        // replaces the all-ones initial value of mDirtyFlags with the single 0x4000 bit.
        invalidateAll();
    }

    /**
     * Reports pending work if any dirty bit is set here or if either included binding still has
     * unapplied changes; the lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flatAlert.hasPendingBindings()) {
            return true;
        }
        if (flatProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks everything for recomputation through bit 0x4000, which every mask in executeBindings
     * includes, invalidates both included bindings and then schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4000L;
        }
        flatAlert.invalidateAll();
        flatProgress.invalidateAll();
        requestRebind();
    }


    /**
     * Dispatches a change notification by the local field id under which the observable was
     * registered. Each handler acts only when fieldId is 0 and sets bit 1 << localFieldId; for
     * example, id 6 sets 0x40. Returning true tells the base class to schedule a rebind, and
     * unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeUser((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeFlatAlert((quadalin.lovechat.databinding.FlatAlertBinding) object, fieldId);
            case 2 :
                return onChangeSubscribedFlag((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeState((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeIsBusy((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeIsSubscribing((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeIsHidden((androidx.lifecycle.LiveData) object, fieldId);
            case 7 :
                return onChangeIsFlagged((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeLabel((androidx.lifecycle.LiveData) object, fieldId);
            case 9 :
                return onChangeIsBlocked((androidx.lifecycle.LiveData) object, fieldId);
            case 10 :
                return onChangeIsMuted((androidx.lifecycle.LiveData) object, fieldId);
            case 11 :
                return onChangeIsPending((androidx.lifecycle.LiveData) object, fieldId);
            case 12 :
                return onChangeItems((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 drives the avatar and the user text fields through the 0x6001 checks.
     */
    private boolean onChangeUser(androidx.lifecycle.LiveData ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears in no mask of executeBindings, so this handler only schedules a pass; the
     * included alert's own content is refreshed by executeBindingsOn at its end.
     */
    private boolean onChangeFlatAlert(quadalin.lovechat.databinding.FlatAlertBinding FlatAlert, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 feeds the 0x6004 block, whose LiveData comes from isLoading and is registered under
     * local id 2.
     */
    private boolean onChangeSubscribedFlag(androidx.lifecycle.LiveData ViewModelSubscribedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.lifecycle.LiveData ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsBusy(androidx.lifecycle.LiveData ViewModelIsBusy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds the 0x6020 block, which picks the subscribe or unsubscribe label.
     */
    private boolean onChangeIsSubscribing(androidx.lifecycle.LiveData ViewModelIsSubscribing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 feeds the 0x6040 block, which handles subscribe loading: alpha, clickability and
     * the secondary progress.
     */
    private boolean onChangeIsHidden(androidx.lifecycle.LiveData ViewModelIsHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsFlagged(androidx.lifecycle.LiveData ViewModelIsFlagged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(androidx.lifecycle.LiveData ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds the 0x6200 block, which picks the block or unblock label.
     */
    private boolean onChangeIsBlocked(androidx.lifecycle.LiveData ViewModelIsBlocked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 feeds the 0x6400 block, which handles block loading for the primary button.
     */
    private boolean onChangeIsMuted(androidx.lifecycle.LiveData ViewModelIsMuted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsPending(androidx.lifecycle.LiveData ViewModelIsPending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 feeds the 0x7000 block, which sets the list items.
     */
    private boolean onChangeItems(androidx.lifecycle.LiveData ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down to both included bindings so their LiveData observation follows the
     * same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.flatAlert.setLifecycleOwner(lifecycleOwner);
        this.flatProgress.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Accepts only variable id 62, the view model; any other id is ignored and reported as not set
     * by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((quadalin.lovechat.feature.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2000, which every recompute mask includes, so the next pass rereads all view
     * model LiveData and moves each observation to the new model's instances; the notification and
     * rebind request then schedule that pass.
     */
    @Override
    public void setViewModel(quadalin.lovechat.feature.profile.ProfileViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    /**
     * Works in two phases: it first reads values from the view model for every dirty group, then
     * applies each group to its views under the same mask. Example: if only the subscribe-loading
     * LiveData changed, dirtyFlags is 0x40 and only the 0x6040 groups run. With a true value, the
     * secondary button gets alpha 0.3, stops being focusable and clickable, and its progress is
     * shown.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; a change that arrives while bindings run sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that both phases and every group use the same model.
        ProfileViewModel viewModel = this.viewModel;
        String userPhotoUrl = null;
        String userLikesFormatted = null;
        String userName = null;
        String userDescription = null;
        String userSubscribersFormatted = null;
        boolean loading = false;
        FlatState loadingState = null;
        Boolean profileContent = null;
        String subscribeText = null;
        Function0Impl refreshFunction0 = null;
        boolean subscribeLoading = false;
        boolean subscribeEnabled = false;
        float subscribeAlpha = 0.0F;
        boolean showBlockActions = false;
        String blockLabel = null;
        String blockText = null;
        boolean blockLoading = false;
        boolean blockEnabled = false;
        float blockAlpha = 0.0F;
        boolean showActions = false;
        List items = null;

        // 0x7ffd covers bits 0 and 2 to 14, that is, everything except the 0x2 bit.
        if ((dirtyFlags & 0x7ffdL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                LiveData viewModelUser = null;
                if (viewModel != null) {
                    viewModelUser = viewModel.getUser();
                }
                // Registers this LiveData under local id 0 and drops the observer on any earlier
                // instance; passing null, as happens with no view model, removes the registration.
                updateLiveDataRegistration(0, viewModelUser);
                User user = null;
                if (viewModelUser != null) {
                    user = (User) viewModelUser.getValue();
                }
                if (user != null) {
                    userPhotoUrl = user.getPhotoUrl();
                    userLikesFormatted = user.getLikesFormatted();
                    userName = user.getName();
                    userDescription = user.getDescription();
                    userSubscribersFormatted = user.getSubscribersFormatted();
                }
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.isLoading();
                }
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a null or unset value into false, so a missing view model or an
                // empty LiveData reads as not loading.
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                LiveData viewModelLoadingState = null;
                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                updateLiveDataRegistration(3, viewModelLoadingState);
                if (viewModelLoadingState != null) {
                    loadingState = (FlatState) viewModelLoadingState.getValue();
                }
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                LiveData viewModelProfileContent = null;
                if (viewModel != null) {
                    viewModelProfileContent = viewModel.getProfileContent();
                }
                updateLiveDataRegistration(4, viewModelProfileContent);
                if (viewModelProfileContent != null) {
                    profileContent = (Boolean) viewModelProfileContent.getValue();
                }
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                LiveData viewModelSubscribedFlag = null;
                if (viewModel != null) {
                    viewModelSubscribedFlag = viewModel.getSubscribedLive();
                }
                updateLiveDataRegistration(5, viewModelSubscribedFlag);
                boolean subscribed = ViewDataBinding.safeUnbox(viewModelSubscribedFlag != null ? (Boolean) viewModelSubscribedFlag.getValue() : null);
                if ((dirtyFlags & 0x6020L) != 0) {
                    dirtyFlags |= subscribed ? 0x400000L : 0x200000L;
                }
                // The label resource is fetched through the secondary button's resources, the same
                // button that receives the text in the apply phase.
                subscribeText = secondaryButton.getResources().getString(subscribed
                        ? quadalin.telefake.R.string.profile_do_unsubscribe
                        : quadalin.telefake.R.string.profile_do_subscribe);
            }
            // Runs only when the view model changed or everything was invalidated, and only for a
            // non-null model; otherwise refreshFunction0 stays null and the alert receives a null
            // action.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                // the refresh action is created once and rebound to the current view model
                if (refreshAction == null) {
                    refreshAction = new Function0Impl();
                }
                refreshFunction0 = refreshAction.bindModel(viewModel);
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                LiveData viewModelSubscribeLoading = null;
                if (viewModel != null) {
                    viewModelSubscribeLoading = viewModel.getSubscribeLoadingLive();
                }
                updateLiveDataRegistration(6, viewModelSubscribeLoading);
                subscribeLoading = ViewDataBinding.safeUnbox(viewModelSubscribeLoading != null ? (Boolean) viewModelSubscribeLoading.getValue() : null);
                if ((dirtyFlags & 0x6040L) != 0) {
                    dirtyFlags |= subscribeLoading ? 0x100000L : 0x80000L;
                }
                // Loading dims the button to 0.3 alpha and makes it non-clickable; not loading,
                // including a null value, gives full alpha 1.0 and enabled.
                subscribeAlpha = subscribeLoading ? 0.3F : 1.0F;
                subscribeEnabled = ViewDataBinding.safeUnbox(!subscribeLoading);
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                LiveData viewModelShowBlockActions = null;
                if (viewModel != null) {
                    viewModelShowBlockActions = viewModel.getShowBlockActions();
                }
                updateLiveDataRegistration(7, viewModelShowBlockActions);
                showBlockActions = ViewDataBinding.safeUnbox(viewModelShowBlockActions != null ? (Boolean) viewModelShowBlockActions.getValue() : null);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                LiveData viewModelBlockLabel = null;
                if (viewModel != null) {
                    viewModelBlockLabel = viewModel.getChatCountText();
                }
                updateLiveDataRegistration(8, viewModelBlockLabel);
                if (viewModelBlockLabel != null) {
                    blockLabel = (String) viewModelBlockLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                LiveData viewModelBlocked = null;
                if (viewModel != null) {
                    viewModelBlocked = viewModel.getBlockedLive();
                }
                updateLiveDataRegistration(9, viewModelBlocked);
                boolean blocked = ViewDataBinding.safeUnbox(viewModelBlocked != null ? (Boolean) viewModelBlocked.getValue() : null);
                if ((dirtyFlags & 0x6200L) != 0) {
                    dirtyFlags |= blocked ? 0x40000L : 0x20000L;
                }
                // Follows the same pattern as the subscribe label, using the primary button's
                // resources for the block or unblock string.
                Resources resources = primaryButton.getResources();
                blockText = resources.getString(blocked
                        ? quadalin.telefake.R.string.profile_user_unblock
                        : quadalin.telefake.R.string.profile_user_block);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                LiveData viewModelBlockLoadingState = null;
                if (viewModel != null) {
                    viewModelBlockLoadingState = viewModel.getBlockLoadingLive();
                }
                updateLiveDataRegistration(10, viewModelBlockLoadingState);
                blockLoading = ViewDataBinding.safeUnbox(viewModelBlockLoadingState != null ? (Boolean) viewModelBlockLoadingState.getValue() : null);
                if ((dirtyFlags & 0x6400L) != 0) {
                    dirtyFlags |= blockLoading ? 0x10000L : 0x8000L;
                }
                // Mirrors the subscribe pair: a true block-loading value gives alpha 0.3 and
                // disables the primary button.
                blockAlpha = blockLoading ? 0.3F : 1.0F;
                blockEnabled = ViewDataBinding.safeUnbox(!blockLoading);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                LiveData viewModelShowActions = null;
                if (viewModel != null) {
                    viewModelShowActions = viewModel.getShowActions();
                }
                updateLiveDataRegistration(11, viewModelShowActions);
                showActions = ViewDataBinding.safeUnbox(viewModelShowActions != null ? (Boolean) viewModelShowActions.getValue() : null);
            }
            // Items use mask 0x7000 because their LiveData is registered under id 12, which is bit
            // 0x1000.
            if ((dirtyFlags & 0x7000L) != 0) {
                LiveData viewModelItems = null;
                if (viewModel != null) {
                    viewModelItems = viewModel.getChatItems();
                }
                updateLiveDataRegistration(12, viewModelItems);
                if (viewModelItems != null) {
                    items = (List) viewModelItems.getValue();
                }
            }
        }
        // The apply phase starts here; each block uses the same mask as its compute block, so
        // views are touched only when their inputs were recomputed.
        if ((dirtyFlags & 0x6001L) != 0) {
            // When the user is null, the URL and all five strings stay null and are applied as
            // null; the pic drawable is passed for both image arguments.
            GlideAdapters.loadImage(this.avatarImage, userPhotoUrl,
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), quadalin.telefake.R.drawable.pic),
                    AppCompatResources.getDrawable(this.avatarImage.getContext(), quadalin.telefake.R.drawable.pic), null, null);
            // Fields are mapped as written: description to nameText, likes to subtitleText, name
            // to both titleText and ageText, and subscribers to jobText.
            TextViewBindingAdapter.setText(this.nameText, userDescription);
            TextViewBindingAdapter.setText(this.subtitleText, userLikesFormatted);
            TextViewBindingAdapter.setText(this.titleText, userName);
            TextViewBindingAdapter.setText(this.ageText, userName);
            TextViewBindingAdapter.setText(this.jobText, userSubscribersFormatted);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // View alpha exists from API 11, hence the SDK check before setAlpha.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                primaryButton.setAlpha(blockAlpha);
            }
            primaryButton.setFocusable(blockEnabled);
            // The listener stays attached, and blockEnabled sets the clickable flag, so taps reach
            // onClick only while no block request is loading.
            ViewBindingAdapter.setOnClick(this.primaryButton, this.mCallback2, blockEnabled);
            // The progress beside the primary button is passed true exactly when block loading is
            // true.
            ViewAdapters.setVisibleAnimated(this.primaryProgress, blockLoading, false);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            TextViewBindingAdapter.setText(this.primaryButton, blockText);
        }
        // The primary button's visibility follows showBlockActions, independent of the enabled
        // state set above.
        if ((dirtyFlags & 0x6080L) != 0) {
            ViewAdapters.setVisibleAnimated(this.primaryButton, showBlockActions, false);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            secondaryButton.setFocusable(subscribeEnabled);
            ViewBindingAdapter.setOnClick(this.secondaryButton, this.mCallback1, subscribeEnabled);
            ViewAdapters.setVisibleAnimated(this.secondaryProgress, subscribeLoading, false);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                secondaryButton.setAlpha(subscribeAlpha);
            }
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryButton, subscribeText);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            ViewAdapters.setVisibleAnimated(this.secondaryButton, showActions, false);
        }
        // Hands the alert the refresh action; when the alert invokes it, reload is called on the
        // view model bound at that time.
        if ((dirtyFlags & 0x6000L) != 0) {
            this.flatAlert.setAction(refreshFunction0);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            this.flatAlert.setState(loadingState);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            BindingAdapters.setItems(this.itemsList, items);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            this.flatProgress.setLoading(loading);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // A null profile-content value unboxes to false, so the content layout is passed false
            // until the view model supplies true.
            ViewAdapters.setVisibleAnimated(this.contentLayout, ViewDataBinding.safeUnbox(profileContent), false);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, blockLabel);
        }
        // Runs both included bindings after this binding has pushed the alert's action and state
        // and the loading flag into them.
        ViewDataBinding.executeBindingsOn(this.flatAlert);
        ViewDataBinding.executeBindingsOn(this.flatProgress);
    }
    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private quadalin.lovechat.feature.profile.ProfileViewModel value;
        /**
         * Stores the model and returns this instance, or null when the model is null, so callers
         * can pass the result straight through as no action.
         */
        public Function0Impl bindModel(quadalin.lovechat.feature.profile.ProfileViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Calls reload on the stored view model and returns null as its Unit result.
            this.value.reload();
            return null;
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg, android.view.View callbackArg_0) {
        // Routes taps by the id given to each listener: 1, from the secondary button, toggles the
        // subscription and 2, from the primary button, toggles the block. With no view model, a
        // tap does nothing.
        switch(callbackArg) {
            case 1: {
                quadalin.lovechat.feature.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.toggleSubscribe()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleSubscribe();
                }
                break;
            }
            case 2: {
                quadalin.lovechat.feature.profile.ProfileViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.toggleBlock()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.toggleBlock();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Keeps the studio screen's views in step with a StudioViewModel. It registers up to nine LiveData
 * values from the model, turns their changes into bits of a dirty mask, and on each rebind pushes
 * only the affected values into text, image and visibility adapters. setViewModel or a LiveData
 * change sets bits and asks for a rebind; executeBindings then snapshots and clears the mask,
 * re-reads the dirty LiveData and writes the views. Clicks flow the other way: ten callbacks, each
 * holding a fixed id, route through onClick to a method on whichever model is bound at click time.
 * The mask is shared state and is touched only inside synchronized(this).
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.lovechat.feature.studio.StudioViewModel;
import quadalin.lovechat.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so each OnClickListener created in the constructor can hand its
 * id back to onClick on this instance.
 */
public class FragmentStudioBindingImpl extends FragmentStudioBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every view from this layout alone.
        sIncludes = null;
        // Maps view ids to slots 20 to 28 of the bindings array. Slots 0 to 19 hold the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(quadalin.telefake.R.id.appbar, 20);
        sViewsWithIds.put(quadalin.telefake.R.id.collapsing_toolbar, 21);
        sViewsWithIds.put(quadalin.telefake.R.id.story_count_label, 22);
        sViewsWithIds.put(quadalin.telefake.R.id.likes_count_label, 23);
        sViewsWithIds.put(quadalin.telefake.R.id.divider, 24);
        sViewsWithIds.put(quadalin.telefake.R.id.tab_layout, 25);
        sViewsWithIds.put(quadalin.telefake.R.id.content, 26);
        sViewsWithIds.put(quadalin.telefake.R.id.view_pager, 27);
        sViewsWithIds.put(quadalin.telefake.R.id.balloon, 28);
    }
    // views
    @NonNull
    private final View mboundView10;
    @NonNull
    private final FrameLayout mboundView19;
    @NonNull
    private final ProgressBar mboundView3;
    @NonNull
    private final View mboundView4;
    @NonNull
    private final ProgressBar mboundView7;
    @NonNull
    private final ProgressBar mboundView9;
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback3;
    @NonNull
    private final android.view.View.OnClickListener mCallback10;
    @NonNull
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback8;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback9;

    public FragmentStudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 29 binding slots, indexes 0 to 28, which covers the highest index used in
        // sViewsWithIds and in the casts below. The filled array then goes to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentStudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nine local fields back LiveData slots 0 to 8, the ids that
        // updateLiveDataRegistration and onFieldChange use. Each cast takes the view from its
        // bindings slot, so an index must match where mapBindings put that view.
        super(bindingComponent, root, 9
            , (AppBarLayout) bindings[20]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[28]
            , (Button) bindings[18]
            , (ImageView) bindings[13]
            , (Button) bindings[15]
            , (ImageButton) bindings[17]
            , (Button) bindings[16]
            , (CollapsingToolbarLayout) bindings[21]
            , (CoordinatorLayout) bindings[0]
            , (NestedScrollView) bindings[26]
            , (TextView) bindings[14]
            , (View) bindings[24]
            , (TextView) bindings[8]
            , (TextView) bindings[23]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[22]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TabLayout) bindings[25]
            , (View) bindings[6]
            , (ViewPager) bindings[27]
            );
        // Each view taken from slots 0 to 19 has its tag reset to null once it is held in a field.
        this.avatar.setTag(null);
        this.boostButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.mboundView10 = (View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView19 = (FrameLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ProgressBar) bindings[9];
        this.mboundView9.setTag(null);
        this.shareButton.setTag(null);
        this.sendButton.setTag(null);
        this.moreButton.setTag(null);
        this.subscribeButton.setTag(null);
        this.storyCountText.setTag(null);
        this.nameText.setTag(null);
        this.likesCountText.setTag(null);
        this.subtitleText.setTag(null);
        this.statusText.setTag(null);
        this.headerText.setTag(null);
        this.overlay.setTag(null);
        // Records this binding on the root view, so code holding only the view can get the binding
        // back.
        setRootTag(root);
        // listeners
        mCallback3 = new quadalin.lovechat.generated.callback.OnClickListener(this, 3);
        // Each callback carries a fixed id that onClick switches on: 1 avatar, 2 statusText, 3
        // headerText, 4 likesCountText, 5 shareButton, 6 storyCountText, 7 sendButton, 8
        // subscribeButton, 9 moreButton, 10 boostButton.
        mCallback10 = new quadalin.lovechat.generated.callback.OnClickListener(this, 10);
        mCallback6 = new quadalin.lovechat.generated.callback.OnClickListener(this, 6);
        mCallback4 = new quadalin.lovechat.generated.callback.OnClickListener(this, 4);
        mCallback7 = new quadalin.lovechat.generated.callback.OnClickListener(this, 7);
        mCallback5 = new quadalin.lovechat.generated.callback.OnClickListener(this, 5);
        mCallback1 = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
        mCallback8 = new quadalin.lovechat.generated.callback.OnClickListener(this, 8);
        mCallback2 = new quadalin.lovechat.generated.callback.OnClickListener(this, 2);
        mCallback9 = new quadalin.lovechat.generated.callback.OnClickListener(this, 9);
        // Must run after the callbacks exist, because the first rebind it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the whole mask with bit 10 instead of OR-ing it in, because that bit already
        // matches every block in executeBindings; requestRebind then schedules the pass.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a LiveData change, a new view model or invalidateAll, means
        // executeBindings still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 62 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (62 == variableId) {
            setViewModel((StudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StudioViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 9 is in every LiveData block's mask, so the next pass re-reads all nine getters
            // from the new model and re-registers each slot, moving observation off the old
            // model's LiveData.
            mDirtyFlags |= 0x200L;
        }
        // Listeners on this binding hear about variable 62 before the rebind is requested.
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, 0 to 8; any other slot
        // returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisible((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPhotoUrl((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLikes((LiveData<StringDesc>) object, fieldId);
            case 3 :
                return onChangeViewModelStories((LiveData<StringDesc>) object, fieldId);
            case 4 :
                return onChangeViewModelFollowing((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelBoost((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelName((LiveData<String>) object, fieldId);
            case 7 :
                return onChangeViewModelStatus((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelHeader((LiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals that the LiveData value itself changed, so this sets bit 0 and returns
     * true so that a rebind follows. Each handler below does the same for its own slot, with slot
     * n setting bit 1 << n; for example, slot 6 sets 0x40.
     */
    private boolean onChangeViewModelVisible(LiveData<Boolean> ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhotoUrl(LiveData<String> ViewModelPhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikes(LiveData<StringDesc> ViewModelLikes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStories(LiveData<StringDesc> ViewModelStories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFollowing(LiveData<Boolean> ViewModelFollowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoost(LiveData<Boolean> ViewModelBoost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(LiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(LiveData<String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeader(LiveData<String> ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the mask in one locked step means a change that arrives while views
        // are being written sets fresh bits and causes another pass, instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once into a local so a concurrent setViewModel cannot swap the model midway through
        // one pass. Each getter below still tolerates a null model and yields null or false.
        StudioViewModel viewModel = this.viewModel;
        String viewModelHeaderGetValue = null;
        LiveData viewModelBoost = null;
        boolean viewModelVisibleGetValue;
        String viewModelLikesGetValue;
        String viewModelStoriesGetValue;
        Boolean viewModelBoostGetValue;
        StringDesc viewModelNameGetValue;
        String viewModelPhotoUrlGetValue;
        boolean viewModelFollowingNot;
        boolean viewModelFollowingNotUnboxed;
        StringDesc viewModelStatusGetValue;
        boolean viewModelFollowingGetValue;
        boolean viewModelBoostUnboxed;

        // bits 0-8 mark the LiveData slots, bit 9 the view model, bit 10 a full rebind
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Each mask pairs one slot bit with 0x600. Example: when only the edit-user loading
            // LiveData changes, flag 0x1 matches this block and the one that writes mboundView19,
            // and every other block is skipped.
            if ((dirtyFlags & 0x601L) != 0L) {
                LiveData viewModelVisible = viewModel != null ? viewModel.getEditUserLoading() : null;
                updateLiveDataRegistration(0, viewModelVisible);
                // safeUnbox turns a null model, a null LiveData or a null value into false.
                viewModelVisibleGetValue = ViewDataBinding.safeUnbox(viewModelVisible != null ? (Boolean) viewModelVisible.getValue() : null);
            } else {
                viewModelVisibleGetValue = false;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                LiveData viewModelPhotoUrl = viewModel != null ? viewModel.getPhotoUrl() : null;
                updateLiveDataRegistration(1, viewModelPhotoUrl);
                // A missing model or value yields a null url, which still reaches the image
                // adapter below.
                viewModelPhotoUrlGetValue = viewModelPhotoUrl != null ? (String) viewModelPhotoUrl.getValue() : null;
            } else {
                viewModelPhotoUrlGetValue = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData viewModelLikes = viewModel != null ? viewModel.getLikes() : null;
                updateLiveDataRegistration(2, viewModelLikes);
                viewModelLikesGetValue = viewModelLikes != null ? (String) viewModelLikes.getValue() : null;
            } else {
                viewModelLikesGetValue = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                LiveData viewModelStories = viewModel != null ? viewModel.getPublishedCount() : null;
                updateLiveDataRegistration(3, viewModelStories);
                viewModelStoriesGetValue = viewModelStories != null ? (String) viewModelStories.getValue() : null;
            } else {
                viewModelStoriesGetValue = null;
            }
            // The mask takes bit 5 as well as bit 4, because the combined visibility below depends
            // on both the logged-in and the current-user loading values. A change to either one
            // recomputes the logged-in value.
            long followingFlags = dirtyFlags & 0x630L;
            if (followingFlags != 0L) {
                LiveData viewModelFollowing = viewModel != null ? viewModel.getLoggedIn() : null;
                updateLiveDataRegistration(4, viewModelFollowing);
                viewModelFollowingGetValue = ViewDataBinding.safeUnbox(viewModelFollowing != null ? (Boolean) viewModelFollowing.getValue() : null);
                if (followingFlags != 0L) {
                    // The bits set here and in the next step, 0x800 through 0x4000, live only in
                    // this local copy and are never written back to mDirtyFlags. They decide
                    // whether the loading block at 0x5000 runs.
                    dirtyFlags |= viewModelFollowingGetValue ? 0x4000L : 0x2000L;
                }
                viewModelFollowingNot = !viewModelFollowingGetValue;
                if ((dirtyFlags & 0x630L) != 0L) {
                    // Example: logged in gives 0x4000 from the step above and 0x800 here, so
                    // 0x5000 matches through 0x4000. Logged out gives 0x2000 and 0x1000, so it
                    // matches through 0x1000.
                    dirtyFlags |= viewModelFollowingNot ? 0x1000L : 0x800L;
                }
                // Send-button visibility needs only bits 4, 9 and 10. A change to loading alone
                // leaves this value false and also skips the 0x610 write block.
                if ((dirtyFlags & 0x610L) != 0L) {
                    viewModelFollowingNotUnboxed = ViewDataBinding.safeUnbox(viewModelFollowingNot);
                } else {
                    viewModelFollowingNotUnboxed = false;
                }
            } else {
                viewModelFollowingGetValue = false;
                viewModelFollowingNot = false;
                viewModelFollowingNotUnboxed = false;
            }
            // Kept in outer locals so the block at 0x5000 can fall back to them when the model is
            // null.
            if ((dirtyFlags & 0x620L) != 0L) {
                viewModelBoost = viewModel != null ? viewModel.getCurrentUserLoading() : null;
                updateLiveDataRegistration(5, viewModelBoost);
                viewModelBoostGetValue = viewModelBoost != null ? (Boolean) viewModelBoost.getValue() : null;
                viewModelBoostUnboxed = ViewDataBinding.safeUnbox(viewModelBoostGetValue);
            } else {
                viewModelBoost = null;
                viewModelBoostGetValue = null;
                viewModelBoostUnboxed = false;
            }
            if ((dirtyFlags & 0x640L) != 0L) {
                LiveData viewModelName = viewModel != null ? viewModel.getTitle() : null;
                updateLiveDataRegistration(6, viewModelName);
                viewModelNameGetValue = viewModelName != null ? (StringDesc) viewModelName.getValue() : null;
            } else {
                viewModelNameGetValue = null;
            }
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData viewModelStatus = viewModel != null ? viewModel.getDescription() : null;
                updateLiveDataRegistration(7, viewModelStatus);
                viewModelStatusGetValue = viewModelStatus != null ? (StringDesc) viewModelStatus.getValue() : null;
            } else {
                viewModelStatusGetValue = null;
            }
            // The value starts null at its declaration, so a null model or LiveData leaves
            // statusText's text null.
            if ((dirtyFlags & 0x700L) != 0L) {
                LiveData viewModelHeader = viewModel != null ? viewModel.getSubscribers() : null;
                updateLiveDataRegistration(8, viewModelHeader);
                if (viewModelHeader != null) {
                    viewModelHeaderGetValue = (String) viewModelHeader.getValue();
                }
            }
        } else {
            // Nothing in bits 0 to 10 is set, so every value takes its default and none of the
            // view writes below match.
            viewModelNameGetValue = null;
            viewModelStatusGetValue = null;
            viewModelHeaderGetValue = null;
            viewModelLikesGetValue = null;
            viewModelStoriesGetValue = null;
            viewModelPhotoUrlGetValue = null;
            viewModelBoostGetValue = null;
            viewModelVisibleGetValue = false;
            viewModelFollowingNot = false;
            viewModelFollowingNotUnboxed = false;
            viewModelFollowingGetValue = false;
            viewModelBoostUnboxed = false;
        }
        boolean viewModelBoostNot;
        // Runs whenever the logged-in value was recomputed, through the derived bits. It re-reads
        // the current-user loading LiveData and re-registers slot 5 even when bit 5 itself was
        // clear.
        if ((dirtyFlags & 0x5000L) != 0L) {
            LiveData boostData = viewModel != null ? viewModel.getCurrentUserLoading() : viewModelBoost;
            updateLiveDataRegistration(5, boostData);
            // A null LiveData falls back to the value read above, and safeUnbox maps null to
            // false.
            viewModelBoostUnboxed = ViewDataBinding.safeUnbox(boostData != null ? (Boolean) boostData.getValue() : viewModelBoostGetValue);
            viewModelBoostNot = !viewModelBoostUnboxed;
        } else {
            viewModelBoostNot = false;
        }
        long visibilityFlags = dirtyFlags & 0x630L;
        boolean viewModelFollowingNotAndBoostNot;
        if (visibilityFlags != 0L) {
            // True only when logged out and not loading. Example: logged out with loading false
            // gives true, which shows overlay, mboundView4 and mboundView10; logged in gives
            // false.
            viewModelFollowingNotAndBoostNot = viewModelFollowingNot ? viewModelBoostNot : false;
            // from here on: following and not boosting
            if (!viewModelFollowingGetValue) {
                // Clearing the flag when logged out turns it into "logged in and not loading".
                // Example: logged in with loading false keeps it true, so nameText, subtitleText
                // and statusText show; logged in while loading hides all three.
                viewModelBoostNot = false;
            }
        } else {
            // No recomputation this pass, so both stay false and the write block guarded by
            // visibilityFlags is skipped; the views keep their last state.
            viewModelBoostNot = false;
            viewModelFollowingNotAndBoostNot = false;
        }
        // Listeners are attached only on a full rebind. setViewModel sets bit 9 alone, so the same
        // callbacks stay attached and onClick reads whichever model is current at click time.
        if ((dirtyFlags & 0x400L) != 0L) {
            this.avatar.setOnClickListener(mCallback1);
            this.boostButton.setOnClickListener(mCallback10);
            this.shareButton.setOnClickListener(mCallback5);
            this.sendButton.setOnClickListener(mCallback7);
            this.moreButton.setOnClickListener(mCallback9);
            this.subscribeButton.setOnClickListener(mCallback8);
            this.storyCountText.setOnClickListener(mCallback6);
            this.likesCountText.setOnClickListener(mCallback4);
            this.statusText.setOnClickListener(mCallback2);
            this.headerText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            CircleImageView avatarView = this.avatar;
            // Passes the photo url, possibly null, with the pic drawable in both drawable
            // positions and null for the last two arguments.
            GlideAdapters.loadImage(avatarView, viewModelPhotoUrlGetValue, AppCompatResources.getDrawable(avatarView.getContext(), quadalin.telefake.R.drawable.pic),
                    AppCompatResources.getDrawable(this.avatar.getContext(), quadalin.telefake.R.drawable.pic), null, null);
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // The boost, share, more and subscribe buttons show while logged in; the send button
            // shows only while logged out.
            ViewAdapters.setVisibleAnimated(this.boostButton, viewModelFollowingGetValue, false);
            ViewAdapters.setVisibleAnimated(this.shareButton, viewModelFollowingGetValue, false);
            ViewAdapters.setVisibleAnimated(this.sendButton, viewModelFollowingNotUnboxed, false);
            ViewAdapters.setVisibleAnimated(this.moreButton, viewModelFollowingGetValue, false);
            ViewAdapters.setVisibleAnimated(this.subscribeButton, viewModelFollowingGetValue, false);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            // storyCountText takes the getPublishedCount value as plain text, as likesCountText
            // does with getLikes further down.
            TextViewBindingAdapter.setText(this.storyCountText, viewModelStoriesGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0L) {
            // nameText takes getTitle's StringDesc through the StringDesc adapter, unlike the
            // plain-text counters.
            StringDescAdapters.setTextViewText(this.nameText, viewModelNameGetValue);
        }
        // Shares its mask with the combined step, so a change to either the logged-in or the
        // current-user loading value redraws all six views together.
        if (visibilityFlags != 0L) {
            ViewAdapters.setVisibleAnimated(this.nameText, viewModelBoostNot, false);
            ViewAdapters.setVisibleAnimated(this.mboundView10, viewModelFollowingNotAndBoostNot, false);
            ViewAdapters.setVisibleAnimated(this.mboundView4, viewModelFollowingNotAndBoostNot, false);
            ViewAdapters.setVisibleAnimated(this.subtitleText, viewModelBoostNot, false);
            ViewAdapters.setVisibleAnimated(this.statusText, viewModelBoostNot, false);
            ViewAdapters.setVisibleAnimated(this.overlay, viewModelFollowingNotAndBoostNot, false);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            // mboundView19 is visible while getEditUserLoading is true.
            ViewAdapters.setVisibleAnimated(this.mboundView19, viewModelVisibleGetValue, false);
        }
        if ((dirtyFlags & 0x620L) != 0L) {
            // All three progress bars follow getCurrentUserLoading together.
            ViewAdapters.setVisibleAnimated(this.mboundView3, viewModelBoostUnboxed, false);
            ViewAdapters.setVisibleAnimated(this.mboundView7, viewModelBoostUnboxed, false);
            ViewAdapters.setVisibleAnimated(this.mboundView9, viewModelBoostUnboxed, false);
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.likesCountText, viewModelLikesGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            // subtitleText shows getDescription, and statusText below shows getSubscribers, as set
            // by the getters the blocks above call.
            StringDescAdapters.setTextViewText(this.subtitleText, viewModelStatusGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, viewModelHeaderGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId , View view) {
        // Ids 1, 4, 5 and 6 all open the user profile, and ids 2 and 3 both open the followers. An id
        // not listed does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                StudioViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Every case copies the model into a local and acts only if it is non-null, so a
                // click before a model is bound does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openFollowers();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                StudioViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openFollowers();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                StudioViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openUserProfile();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel
                StudioViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openUserProfile();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                StudioViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openUserProfile();
                }
                break;
            }
            // Ids 7 to 10 each have their own action: 7, the send button, calls openLogin; 8, the
            // subscribe button, calls confirmLogout; 9, the more button, calls createDraft; and
            // 10, the boost button, calls openSubscriptions.
            case 7: {
                // localize variables for thread safety
                // viewModel
                StudioViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openLogin();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel
                StudioViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmLogout();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel
                StudioViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.createDraft();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel
                StudioViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openSubscriptions();
                }
                break;
            }
            // Case 1 sits after case 10, which has no effect because each case ends in break.
            case 1: {
                // localize variables for thread safety
                // viewModel
                StudioViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openUserProfile();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

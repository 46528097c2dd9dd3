/*
 * Binds the root screen's toolbar buttons, fab and a notification view to a RootViewModel, and
 * hosts an included ad layout as a nested binding. Two LiveData values, getModerator and
 * getNotificationBadge, are observed in slots 0 and 2, and their changes set dirty bits that
 * executeBindings tests to show or hide startButton and mboundView4. The nested adBinding is
 * invalidated together with this binding, receives the same lifecycle owner, counts toward
 * hasPendingBindings and is rebound at the end of every pass. Clicks arrive in onClick by source
 * id and become navigation calls on the view model.
 */
package quadalin.lovechat.databinding;

import android.view.View;

public class ActivityRootBindingImpl extends ActivityRootBinding implements quadalin.lovechat.generated.callback.OnClickListener.Listener {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView4 is the view toggled by notificationBadge, and mboundView5 contains the included
     * ad layout. Neither is passed to the superclass.
     */
    private final android.view.View mboundView4;
    private final android.widget.FrameLayout mboundView5;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Source ids: mCallback5 is 1 (topButton), mCallback1 is 2 (endButton), mCallback2 is 3
     * (startButton), mCallback3 is 4 (mboundView4) and mCallback4 is 5 (fab).
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    static {
        // There are 13 binding slots. The item_ad layout sits inside the view in slot 5
        // (mboundView5), and its binding takes slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(5, new String[] {"item_ad"}, new int[] {7}, new int[] {quadalin.telefake.R.layout.item_ad});
        // Ids give slots 8 to 12 to the toolbar, title, nav host, bottom navigation and ecpm
        // views, none of which carries a bound expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(quadalin.telefake.R.id.toolbar, 8);
        sViewsWithIds.put(quadalin.telefake.R.id.title, 9);
        sViewsWithIds.put(quadalin.telefake.R.id.nav_host_container, 10);
        sViewsWithIds.put(quadalin.telefake.R.id.bottom_navigation, 11);
        sViewsWithIds.put(quadalin.telefake.R.id.ecpm, 12);
    }

    public ActivityRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 13 slots, 0 to 12, including the ItemAdBinding for the included layout
        // in slot 7.
        this(bindingComponent, root, ActivityRootBindingImpl.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 loading, 1 adBinding, 2 visible, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
                , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
                , (ItemAdBinding) bindings[7]
                , (android.widget.ImageButton) bindings[3]
                , (androidx.fragment.app.FragmentContainerView) bindings[10]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.ImageButton) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
        this.fab.setTag(null);
        // Marks this binding as the container of adBinding, so a rebind that the ad binding
        // requests is routed through this one.
        setContainedBinding(this.adBinding);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.startButton.setTag(null);
        this.endButton.setTag(null);
        this.topButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new quadalin.lovechat.generated.callback.OnClickListener(this, 5);
        mCallback1 = new quadalin.lovechat.generated.callback.OnClickListener(this, 2);
        mCallback5 = new quadalin.lovechat.generated.callback.OnClickListener(this, 1);
        mCallback2 = new quadalin.lovechat.generated.callback.OnClickListener(this, 3);
        mCallback3 = new quadalin.lovechat.generated.callback.OnClickListener(this, 4);
        // Sets only the initial bit, which every mask in executeBindings contains, so the first
        // pass runs every block.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included ad binding also counts, because this binding's pass is what
        // runs it.
        if(adBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16 is 0x10, the initial bit, which all three masks 0x1d, 0x19 and 0x1c contain. The
            // ad binding is reset as well, so both bind fully on the next pass.
            mDirtyFlags = 16L;
        }
        adBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                // Slot 1 is the included ad binding, and a change on it sets bit 0x2. The ad
                // binding's own views are updated by executeBindingsOn at the end of every pass.
                return onAdBindingChanged((quadalin.lovechat.databinding.ItemAdBinding) object, fieldId);
            case 2 :
                return onVisibleChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observed value
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAdBindingChanged(quadalin.lovechat.databinding.ItemAdBinding AdBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibleChanged(androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        adBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 62 is the id of the viewModel variable
        if (62 == variableId) {
            setViewModel((quadalin.lovechat.feature.root.RootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setViewModel(quadalin.lovechat.feature.root.RootViewModel ViewModel) {
        // 0x8 falls in both masks 0x19 and 0x1c, so a new view model rereads both observed values.
        // The listeners are not attached again, since they read mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so bits set during this pass are kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.moderator.getValue(), unboxed
        boolean viewModelLoadingValue = false;
        // viewModel.notificationBadge.getValue(), unboxed
        boolean viewModelVisibleValue = false;
        // localize variables for thread safety
        // viewModel
        quadalin.lovechat.feature.root.RootViewModel viewModel = mViewModel;
        // viewModel.moderator
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        // viewModel.notificationBadge
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelVisible = null;

        // 0x1d is bits 0, 2, 3 and 4. The masks 0x19 (moderator) and 0x1c (notificationBadge) each
        // add the viewModel and initial bits to their own slot bit, so a change in one slot
        // rereads only that value.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moderator
                        viewModelLoading = viewModel.getModerator();
                    }
                    // Slot 0 registration. With a null view model it is called with null, and any
                    // earlier observer is dropped.
                    updateLiveDataRegistration(0, viewModelLoading);


                    // read viewModel.moderator.getValue()
                    viewModelLoadingValue = safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.notificationBadge
                        viewModelVisible = viewModel.getNotificationBadge();
                    }
                    updateLiveDataRegistration(2, viewModelVisible);


                    // read viewModel.notificationBadge.getValue()
                    viewModelVisibleValue = safeUnbox(viewModelVisible != null ? viewModelVisible.getValue() : null);
            }
        }
        // Listeners are attached only when the initial bit 0x10 is set. mboundView4 and endButton
        // both lead to openNotifications.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fab.setOnClickListener(mCallback4);
            this.mboundView4.setOnClickListener(mCallback3);
            this.startButton.setOnClickListener(mCallback2);
            this.endButton.setOnClickListener(mCallback1);
            this.topButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // For example, notificationBadge posting true sets 0x4, so only its read block and
            // this block run, passing true for mboundView4.
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.mboundView4, viewModelVisibleValue, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // startButton's visibility follows getModerator, and a null value counts as false.
            quadalin.arch.mvvm.databinding.ViewAdapters.setVisibleAnimated(this.startButton, viewModelLoadingValue, false);
        }
        // Runs the included ad binding's pending pass on every call, whatever bits were set here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.adBinding);
    }
    /**
     * Source ids: 1 (topButton) opens settings, 2 (endButton) and 4 (mboundView4) open
     * notifications, 3 (startButton) opens moderation, and 5 (fab) opens a new chat. A null view
     * model makes every click do nothing.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        quadalin.lovechat.feature.root.RootViewModel viewModel = mViewModel;
        // viewModel
        quadalin.lovechat.feature.root.RootViewModel viewModel1 = mViewModel;
        // viewModel
        quadalin.lovechat.feature.root.RootViewModel viewModel2 = mViewModel;
        // viewModel
        quadalin.lovechat.feature.root.RootViewModel viewModel3 = mViewModel;
        // viewModel
        quadalin.lovechat.feature.root.RootViewModel viewModel4 = mViewModel;

        switch(sourceId) {
            case 1: {

                // viewModel != null
                boolean javaLangObjectNull = false;



                javaLangObjectNull = (viewModel) != (null);
                if (javaLangObjectNull) {


                    viewModel.openSettings();
                }
                break;
            }
            case 2: {

                // viewModel != null
                boolean javaLangObjectNull1 = false;



                javaLangObjectNull1 = (viewModel1) != (null);
                if (javaLangObjectNull1) {


                    viewModel1.openNotifications();
                }
                break;
            }
            case 3: {

                // viewModel != null
                boolean javaLangObjectNull2 = false;



                javaLangObjectNull2 = (viewModel2) != (null);
                if (javaLangObjectNull2) {


                    viewModel2.openModeration();
                }
                break;
            }
            case 4: {

                // viewModel != null
                boolean javaLangObjectNull3 = false;



                javaLangObjectNull3 = (viewModel3) != (null);
                if (javaLangObjectNull3) {


                    viewModel3.openNotifications();
                }
                break;
            }
            case 5: {

                // viewModel != null
                boolean javaLangObjectNull4 = false;



                javaLangObjectNull4 = (viewModel4) != (null);
                if (javaLangObjectNull4) {


                    viewModel4.openNewChat();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -0x1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): adBinding
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): initial binding
    flag mapping end*/
}

/*
 * Binds a square avatar item. Each setter stores its value, sets one dirty bit and requests a
 * rebind, and executeBindings uses the bits to decide whether to redo the alpha, reload the image
 * through Glide or attach the click listener. Clicks on the root layout go through one
 * OnClickListener created in the constructor, which forwards to whatever Function0 is stored at
 * the moment of the click.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.telefake.R;

public class ItemAvatarSquareBindingImpl extends ItemAvatarSquareBinding implements OnClickListener.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private final ConstraintLayout rootLayout;

  private final View.OnClickListener clickListener;

  // bit 0: selected, bit 1: onClick, bit 2: avatarUrl, bit 3: static bindings
  private long dirtyFlags = -1;

  public ItemAvatarSquareBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemAvatarSquareBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );

    this.avatarView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Callback id 1 is the only one registered, so onClick ignores the id. The listener is created
    // before invalidateAll so that the first pass can attach it.
    this.clickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 8 is part of all three masks in executeBindings, so the first pass sets the alpha, the
      // image and the listener.
      dirtyFlags = 8;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Variable ids 19, 49 and 9 map to selected, onClick and avatarUrl; any other id returns
    // false.
    if (19 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (49 == variableId) {
      setOnClick((Function0) variable);
    }
    else if (9 == variableId) {
      setAvatarUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
  @Override
  public final void onClick(int callbackId, View callbackArg0) {
    Function0 onClick = mOnClick;
    if (onClick != null) {
      Unit result = (Unit) onClick.invoke();
    }
  }

  @Override
  public void setSelected(Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }
  @Override
  public void setAvatarUrl(String AvatarUrl) {
    this.mAvatarUrl = AvatarUrl;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(9);
    super.requestRebind();
  }
  @Override
  public void setOnClick(Function0 OnClick) {
    this.mOnClick = OnClick;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.Boolean ViewModelPropertiesQuadalinLoveChatFeatureProfileEditAvatarCatalogSelectableChatPropertiesSelected = mSelected;
    java.lang.String AvatarUrl = mAvatarUrl;
    float androidxDatabindingViewDataBindingConditionalFloatProperty5F1F05FF = 0;

    if ((dirtyFlags & 0x9L) != 0) {

      boolean quadalinLoveChatFeatureProfileEditAvatarCatalogSelectableChatPropertiesSelectedBooleanValue = false;
      // A null selected value unboxes to false. Example: setSelected(true) leaves only bit 0x1,
      // which passes the 0x9 test and gives alpha 0.5. Meanwhile 0x1 & 0xc and 0x1 & 0x8 are zero,
      // so the image and listener are not touched.
      quadalinLoveChatFeatureProfileEditAvatarCatalogSelectableChatPropertiesSelectedBooleanValue = ViewDataBinding.safeUnbox(ViewModelPropertiesQuadalinLoveChatFeatureProfileEditAvatarCatalogSelectableChatPropertiesSelected);
      if((dirtyFlags & 0x9L) != 0) {
        if(quadalinLoveChatFeatureProfileEditAvatarCatalogSelectableChatPropertiesSelectedBooleanValue) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
              }
      // selected items are shown half transparent
      androidxDatabindingViewDataBindingConditionalFloatProperty5F1F05FF = quadalinLoveChatFeatureProfileEditAvatarCatalogSelectableChatPropertiesSelectedBooleanValue ? 0.5f : 1;
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Runs on an avatarUrl change or on the first pass; the same pic drawable is passed for both
      // drawable arguments.
      GlideAdapters.loadImage(this.avatarView, AvatarUrl, AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.pic), AppCompatResources.getDrawable(avatarView.getContext(), R.drawable.pic), null, null);
    }
    // setAlpha exists only from API 11 onward, hence the build check.
    if ((dirtyFlags & 0x9L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {

      this.rootLayout.setAlpha(androidxDatabindingViewDataBindingConditionalFloatProperty5F1F05FF);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      // Attached once, on the static bit only; later onClick changes are picked up by the
      // forwarding listener.
      this.rootLayout.setOnClickListener(clickListener);
    }
  }
}

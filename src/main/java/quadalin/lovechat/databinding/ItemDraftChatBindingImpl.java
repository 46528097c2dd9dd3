/*
 * Binds one draft-chat row. A DraftChat item fills the title, the subtitle, the avatar and three
 * views whose visibility is animated, and a click on the root layout runs the clickAction
 * callback. Each setter stores its variable, sets a bit in dirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views the
 * bits cover: 0x1 marks clickAction, 0x2 marks item and 0x4 marks a full invalidation. The click
 * listener reads clickAction at click time, so changing it needs no view update.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.lovechat.model.entity.ChatJsonFormat;
import quadalin.lovechat.model.entity.DraftChat;
import quadalin.telefake.R;

public class ItemDraftChatBindingImpl extends ItemDraftChatBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final ConstraintLayout rootLayout;
  private final View.OnClickListener clickListener;
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before any
   * binding runs.
   */
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewsWithIds = null;
  }

  public ItemDraftChatBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Seven views are located by their binding tags, since viewsWithIds is null; index 0 is the
    // root ConstraintLayout and indices 1 to 6 go to the super constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
  }

  private ItemDraftChatBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[3], (ImageView) bindings[5], (CircleImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[6], (TextView) bindings[4]);
    // The binding tags have served to locate these views in mapBindings, and each is reset to null
    // here.
    this.titleText.setTag(null);
    this.statusIcon.setTag(null);
    this.avatar.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.subtitleText.setTag(null);
    this.badgeIcon.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    // Source id 1 is handed back to onClick; it is the only listener here, so onClick ignores the
    // id.
    this.clickListener = new OnClickListener(this, 1);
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
      // 0x4 falls in both masks used in executeBindings (0x6 and 0x4), so the next pass rewrites
      // every view and reattaches the click listener.
      dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Ids 49 and 5 are the same ones the setters pass to notifyPropertyChanged; any other id
    // returns false, so the caller learns this layout has no such variable.
    if (49 == variableId) {
      setClickAction((Function0) variable);
    } else if (5 == variableId) {
      setItem((DraftChat) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    Function0 clickAction = this.clickAction;
    // clickAction != null
    boolean clickActionJavaLangObjectNull = false;

    clickActionJavaLangObjectNull = (clickAction) != (null);
    if (clickActionJavaLangObjectNull) {
      clickAction.invoke();
    }
  }

  @Override
  public void setItem(DraftChat Item) {
    this.item = Item;
    synchronized(this) {
      // Only bit 0x2 is set, so the next pass refreshes the item-driven views but does not
      // reattach the click listener unless 0x4 is also pending.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }

  @Override
  public void setClickAction(Function0 ClickAction) {
    this.clickAction = ClickAction;
    synchronized(this) {
      // Bit 0x1 is outside both masks in executeBindings, so setting only clickAction causes a
      // pass that changes no view; the new callback still works because onClick reads the field.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the same lock the setters use means a setter running
      // during this pass marks a fresh bit and gets another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean itemJavaLangObjectNull = false;
    String itemDescription = null;
    boolean itemIsDraft = false;
    boolean itemIsReady = false;
    boolean timeTextVisible = false;
    String chatImageUrl = null;
    StringDesc itemNameFormatted = null;
    ChatJsonFormat chatJavaLangObjectNull = null;
    DraftChat item = this.item;

    // Example: after setItem alone the flags are 0x2, and 0x2 & 0x6 = 2, so the item is read;
    // after setClickAction alone they are 0x1 and this block is skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      itemJavaLangObjectNull = (item) != (null);
      // With a null item every local keeps its default: null texts and image url, and false for
      // the three visibility flags, so those views are hidden.
      if (itemJavaLangObjectNull) {
        itemDescription = item.getDescription();
        itemIsDraft = item.isDraft();
        itemIsReady = item.isReady();
        itemNameFormatted = item.getNameFormatted();
        // timeText and badgeIcon both take their visibility from isReady, so they always show or
        // hide together.
        timeTextVisible = item.isReady();
        chatJavaLangObjectNull = item.getChat();

        if (chatJavaLangObjectNull != null) {
          // read chat.imageUrl
          chatImageUrl = chatJavaLangObjectNull.getImageUrl();
        }
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, itemDescription);
      ViewAdapters.setVisibleAnimated(this.statusIcon, itemIsDraft, false);
      // Both drawable arguments are R.drawable.pic; the url is null whenever the item or its chat
      // is null.
      GlideAdapters.loadImage(this.avatar, chatImageUrl, AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.pic), AppCompatResources.getDrawable(this.avatar.getContext(), R.drawable.pic), null, null);
      StringDescAdapters.setTextViewText(this.subtitleText, itemNameFormatted);
      ViewAdapters.setVisibleAnimated(this.badgeIcon, itemIsReady, false);
      ViewAdapters.setVisibleAnimated(this.timeText, timeTextVisible, false);
    }
    // Only a full invalidation (bit 0x4) sets the listener, which happens after construction and
    // after any later invalidateAll.
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(this.clickListener);
    }
  }
}

/*
 * Fills a catalog chat row from a CatalogChatWrapper. The wrapper's chat supplies the name,
 * description, avatar URL, category and the new and hot badges, while the wrapper itself supplies
 * an installed flag and a StringDesc status. Each setter sets one dirty bit and requests a rebind.
 * executeBindings then updates only the groups whose bits are set, handling the chat group, the
 * listener and the text line separately.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.arch.mvvm.databinding.GlideAdapters;
import quadalin.arch.mvvm.databinding.StringDescAdapters;
import quadalin.arch.mvvm.databinding.ViewAdapters;
import quadalin.arch.mvvm.desc.StringDesc;
import quadalin.lovechat.feature.catalog.CatalogChatWrapper;
import quadalin.lovechat.model.entity.CatalogChat;

public class ItemCatalogChatBindingImpl extends ItemCatalogChatBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The info layout and divider are found by view id into slots 9 and 10. Slots 0 to 8 hold the
    // other views, 11 in all, as passed to mapBindings.
    sViewsWithIds.put(quadalin.telefake.R.id.info, 9);
    sViewsWithIds.put(quadalin.telefake.R.id.divider, 10);
  }

  private final ConstraintLayout rootLayout;

  private final TextView newBadge;

  private final TextView hotBadge;

  private final TextView categoryView;

  private final TextView statusView;

  // bit 0: chatWrapper, bit 1: listener, bit 2: text, bit 3: static bindings
  private long dirtyFlags = -1;

  public ItemCatalogChatBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemCatalogChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order follows the base constructor, not slot order: description is slot 6, divider
    // 10, avatar 2, info 9, name 5 and text 1.
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (View) bindings[10]
        , (CircleImageView) bindings[2]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );

    // Only the views bound from slots 0 to 8 are reset here; the info layout and divider, listed
    // by id above, are left as they are.
    this.descriptionView.setTag(null);
    this.avatarView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.newBadge = (TextView) bindings[3];
    this.newBadge.setTag(null);
    this.hotBadge = (TextView) bindings[4];
    this.hotBadge.setTag(null);
    this.categoryView = (TextView) bindings[7];
    this.categoryView.setTag(null);
    this.statusView = (TextView) bindings[8];
    this.statusView.setTag(null);
    this.nameView.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x8, which all three masks in executeBindings include, so the first pass
      // writes every view.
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
    // Ids 2, 52 and 31 select chatWrapper, listener and text; other ids return false without
    // changing anything.
    if (2 == variableId) {
      setChatWrapper((CatalogChatWrapper) variable);
    }
    else if (52 == variableId) {
      setListener((View.OnClickListener) variable);
    }
    else if (31 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChatWrapper(CatalogChatWrapper ChatWrapper) {
    this.mChatWrapper = ChatWrapper;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }
  @Override
  public void setListener(View.OnClickListener Listener) {
    this.mListener = Listener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // All values start as null, false or 0. A null wrapper, or a wrapper whose chat is null,
    // therefore clears the texts and hides both badges.
    java.lang.String messageEnityAvatar = null;
    int statusViewAndroidColorStatusColorInt16 = 0;
    StringDesc conversationEntityDescriptionAliasDescription = null;
    boolean conversationEntityDescriptionInstalled = false;
    CatalogChat chatWrapper_chat = null;
    boolean chatWrapper_chatGetHot = false;
    java.lang.String chatWrapper_chatCategoryString = null;
    CatalogChatWrapper chatWrapper = mChatWrapper;
    View.OnClickListener listener = mListener;
    java.lang.String text = mText;
    boolean interlocutorContentNew = false;
    java.lang.String conversationEntityTags = null;
    java.lang.String conversationEntityTitle = null;

    if ((dirtyFlags & 0x9L) != 0) {

      // isInstalled and the status description come from the wrapper itself, so they are read even
      // when getData returns null.
      if (chatWrapper != null) {
        chatWrapper_chat = chatWrapper.getData();
        conversationEntityDescriptionInstalled = chatWrapper.isInstalled();
        conversationEntityDescriptionAliasDescription = chatWrapper.getDescription();
      }
      if((dirtyFlags & 0x9L) != 0) {
        if(conversationEntityDescriptionInstalled) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
              }


      // conversationEntityTags receives the chat's getDescription and goes to descriptionView,
      // while the wrapper's own description goes to statusView.
      if (chatWrapper_chat != null) {
        conversationEntityTags = chatWrapper_chat.getDescription();
        conversationEntityTitle = chatWrapper_chat.getName();
        messageEnityAvatar = chatWrapper_chat.getAvatarUrl();
        interlocutorContentNew = chatWrapper_chat.isNew();
        chatWrapper_chatGetHot = chatWrapper_chat.isHot();
        chatWrapper_chatCategoryString = chatWrapper_chat.getCategory();
      }

      int statusViewAndroidColorStatusColorInt1 = 0;
      int statusViewAndroidColorStatusColorInt0 = 0;
      statusViewAndroidColorStatusColorInt0 = quadalin.telefake.R.color.blue;
      statusViewAndroidColorStatusColorInt1 = quadalin.telefake.R.color.green;
      // blue status text for installed chats, green otherwise
      statusViewAndroidColorStatusColorInt16 = ViewDataBinding.getColorFromResource(statusView, conversationEntityDescriptionInstalled ? statusViewAndroidColorStatusColorInt0: statusViewAndroidColorStatusColorInt1);
    }

    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.descriptionView, conversationEntityTags);
      GlideAdapters.loadImage(this.avatarView, messageEnityAvatar, AppCompatResources.getDrawable(avatarView.getContext(), quadalin.telefake.R.drawable.pic), AppCompatResources.getDrawable(avatarView.getContext(), quadalin.telefake.R.drawable.pic), null, null);
      // Badge visibility follows the chat's isNew and isHot values, so a row with no chat hides
      // both badges.
      ViewAdapters.setVisibleAnimated(this.newBadge, interlocutorContentNew, false);
      ViewAdapters.setVisibleAnimated(this.hotBadge, chatWrapper_chatGetHot, false);
      TextViewBindingAdapter.setText(this.categoryView, chatWrapper_chatCategoryString);
      this.statusView.setTextColor(statusViewAndroidColorStatusColorInt16);
      StringDescAdapters.setTextViewText(this.statusView, conversationEntityDescriptionAliasDescription);
      TextViewBindingAdapter.setText(this.nameView, conversationEntityTitle);
    }
    // Mask 0xa matches a listener change or the first pass. A text change alone (0x4) reaches only
    // the last block, because 0x4 & 0x9 and 0x4 & 0xa are both zero.
    if ((dirtyFlags & 0xaL) != 0) {

      this.rootLayout.setOnClickListener(listener);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      TextViewBindingAdapter.setText(this.textView, text);
    }
  }
}

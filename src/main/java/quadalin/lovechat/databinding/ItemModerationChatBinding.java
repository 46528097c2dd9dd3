/*
 * Declares the views of a row layout: three text views, a CircleImageView and two LinearLayouts.
 * It also declares the inputs a subclass binds to them: a ServerChat, title, subtitle and time
 * strings, an online flag and two Function0 click handlers. Each input is kept in a protected
 * field and has an abstract setter that a concrete subclass implements to push it into the views.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.model.entity.ServerChat;

public abstract class ItemModerationChatBinding extends ViewDataBinding {
  public final TextView nameText;

  public final LinearLayout contentLayout;

  public final CircleImageView avatarImage;

  public final TextView timeText;

  public final LinearLayout badgeLayout;

  public final TextView countText;

  protected ServerChat mChat;

  protected String mTitle;

  protected String mSubtitle;

  protected String mTime;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  protected Boolean mIsOnline;

  /**
   * Kotlin no-argument functions for a tap on the row and a tap on the avatar; either may be null.
   */
  protected Function0 mOnItemClick;

  protected Function0 mOnAvatarClick;

  protected ItemModerationChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, LinearLayout contentLayout, CircleImageView avatarImage, TextView timeText,
      LinearLayout badgeLayout, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.badgeLayout = badgeLayout;
    this.countText = countText;
  }

  public abstract void setChat(ServerChat chat);

  public abstract void setTitle(String title);

  public abstract void setSubtitle(String subtitle);

  /**
   * This setter writes mIsOnline, even though its name drops the "Is".
   */
  public abstract void setOnline(Boolean isOnline);

  public abstract void setTime(String time);

  public abstract void setOnItemClick(kotlin.jvm.functions.Function0 onItemClick);

  public abstract void setOnAvatarClick(kotlin.jvm.functions.Function0 onAvatarClick);
}

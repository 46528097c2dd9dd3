/*
 * Declares the views and variables of a sandbox chat row, which ItemSandboxChatBindingImpl fills
 * and binds. The typed view fields are final and set once in the constructor, while the four
 * protected variables change only through the abstract setters.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kotlin.jvm.functions.Function0;

import quadalin.arch.mvvm.desc.DrawableDesc;
import quadalin.lovechat.model.entity.SandboxChat;

public abstract class ItemSandboxChatBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final TextView commentsView;

  public final TextView descriptionView;

  public final CircleImageView avatarView;

  public final ImageView iconView;

  public final TextView likesView;

  public final TextView nameView;

  public final FrameLayout container;

  public final TextView viewsView;

  protected SandboxChat chat;

  protected DrawableDesc icon;

  protected Function0 clickAction;

  /**
   * Used as the root's plain click handler, while clickAction goes to its long-click handler, per
   * the subclass.
   */
  protected View.OnClickListener clickListener;

  /**
   * Parameter order differs from field declaration order, with iconView first; the subclass passes
   * its bindings array entries in exactly this order, so reordering either side mismatches views.
   */
  protected ItemSandboxChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, Barrier barrier, TextView commentsView, TextView descriptionView,
      CircleImageView avatarView, TextView likesView, TextView nameView, FrameLayout container,
      TextView viewsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.barrier = barrier;
    this.commentsView = commentsView;
    this.descriptionView = descriptionView;
    this.avatarView = avatarView;
    this.likesView = likesView;
    this.nameView = nameView;
    this.container = container;
    this.viewsView = viewsView;
  }

  public abstract void setIcon(DrawableDesc icon);

  public abstract void setChat(SandboxChat chat);

  public abstract void setClickAction(Function0 clickAction);

  public abstract void setClickListener(View.OnClickListener clickListener);
}

package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.hdodenhof.circleimageview.CircleImageView;

import quadalin.lovechat.feature.add.AddChatViewModel;

/**
 * Holds typed references to the views of the add-chat screen and to the AddChatViewModel bound to
 * them, on top of ViewDataBinding. The constructor hands the binding component, root view and
 * local field count to the superclass, then keeps each view in a public final field so callers
 * reach views without lookups. How the model reaches the views is left to the concrete subclass
 * through setViewModel.
 */
public abstract class ActivityAddChatBinding extends ViewDataBinding {
  public final LinearLayoutCompat container;

  public final CircleImageView avatarImage;

  public final ImageButton backButton;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageButton searchButton;

  public final AppCompatEditText searchInput;

  public final FloatingActionButton addButton;

  public final View topDivider;

  public final View bottomDivider;

  public final RecyclerView chatList;

  public final TextView emptyText;

  public final Button confirmButton;

  public final LinearLayout emptyLayout;

  public final TextView hintText;

  public final Toolbar toolbar;

  /**
   * Starts out null, and nothing in this class assigns it; only subclasses can write it.
   */
  protected AddChatViewModel mViewModel;

  /**
   * Each view argument goes unchanged into the field of the same name after super runs;
   * _localFieldCount tells ViewDataBinding how many observable local fields the binding tracks.
   */
  protected ActivityAddChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat container, CircleImageView avatarImage, ImageButton backButton,
      TextView titleText, TextView subtitleText, ImageButton searchButton,
      AppCompatEditText searchInput, FloatingActionButton addButton, View topDivider,
      View bottomDivider, RecyclerView chatList, TextView emptyText, Button confirmButton,
      LinearLayout emptyLayout, TextView hintText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatarImage = avatarImage;
    this.backButton = backButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchButton = searchButton;
    this.searchInput = searchInput;
    this.addButton = addButton;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.chatList = chatList;
    this.emptyText = emptyText;
    this.confirmButton = confirmButton;
    this.emptyLayout = emptyLayout;
    this.hintText = hintText;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the concrete binding, which decides how the given model is applied to the views
   * above.
   */
  public abstract void setViewModel(AddChatViewModel viewModel);
}

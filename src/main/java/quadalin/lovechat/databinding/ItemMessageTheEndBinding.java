/*
 * Declares the views of a closing message card: four buttons, a Lottie animation view and three
 * text views. It also declares the inputs a subclass binds to them. The LiveData and the two
 * Boolean flags drive the buttons' visibility, alpha and enabled state, while the four Function0
 * values are run from button taps.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function0;

public abstract class ItemMessageTheEndBinding extends ViewDataBinding {
  public final Button primaryButton;

  public final Button secondaryButton;

  public final TextView descriptionText;

  public final Button tertiaryButton;

  public final LottieAnimationView lottieView;

  public final TextView message;

  public final TextView messageText;

  public final Button quaternaryButton;

  /**
   * Raw LiveData whose value the subclass reads as a Boolean, with a null LiveData or null value
   * counted as false.
   */
  protected LiveData mLiveData;

  /**
   * Boxed Booleans; the subclass unboxes null to false.
   */
  protected Boolean mIsVisible;

  protected Boolean mIsEnabled;

  /**
   * Each click function may be null, in which case the subclass turns the matching tap into a
   * no-op.
   */
  protected Function0 mOnSecondaryClick;

  protected Function0 mOnFirstClick;

  protected Function0 mOnQuaternaryClick;

  protected Function0 mOnTertiaryClick;

  protected ItemMessageTheEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, TextView descriptionText, Button tertiaryButton,
      LottieAnimationView lottieView, TextView message, TextView messageText,
      Button quaternaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.descriptionText = descriptionText;
    this.tertiaryButton = tertiaryButton;
    this.lottieView = lottieView;
    this.message = message;
    this.messageText = messageText;
    this.quaternaryButton = quaternaryButton;
  }

  /**
   * The subclass also registers the LiveData for observation, so later value changes rebind
   * without another setter call.
   */
  public abstract void setLiveData(androidx.lifecycle.LiveData liveData);

  public abstract void setVisible(Boolean isVisible);

  public abstract void setEnabled(Boolean isEnabled);

  public abstract void setSecondaryClick(kotlin.jvm.functions.Function0 onSecondaryClick);

  public abstract void setFirstClick(kotlin.jvm.functions.Function0 onFirstClick);

  public abstract void setQuaternaryClick(kotlin.jvm.functions.Function0 onQuaternaryClick);

  public abstract void setTertiaryClick(kotlin.jvm.functions.Function0 onTertiaryClick);
}

/*
 * Binds a language row. The language text goes to a TextView, the selected Boolean sets the
 * RadioButton's checked state, and clicks on either the root layout or the radio button run the
 * same clickCallback. Setters mark bit 0x1 (selected), 0x2 (clickCallback) or 0x4 (language) and
 * request a rebind, while invalidateAll sets 0x8. executeBindings reads and clears these bits
 * under the lock, then updates the checked state for mask 0x9 and the text for mask 0xc, and
 * attaches the listeners only for 0x8. clickCallback is read when a click arrives, so changing it
 * needs no view update.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.lovechat.model.entity.Language;

public class ItemLanguageBindingImpl extends ItemLanguageBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final LinearLayout rootLayout;
  /**
   * Uses source id 2, distinct from the root listener's id 1, so onClick can tell the two views
   * apart.
   */
  private final View.OnClickListener radioClickListener;
  private final TextView textView;
  private final View.OnClickListener rootClickListener;
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewsWithIds = null;
  }

  public ItemLanguageBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Three views are mapped by binding tag: the LinearLayout root at 0, the text view at 1 and
    // the radio button at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private ItemLanguageBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RadioButton) bindings[2]);
    this.radioButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView = (TextView) bindings[1];
    this.textView.setTag(null);
    setRootTag(root);
    this.radioClickListener = new OnClickListener(this, 2);
    this.rootClickListener = new OnClickListener(this, 1);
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
      // Bit 0x8 lies in all three masks used by executeBindings, so one pass sets the listeners,
      // the checked state and the text.
      dirtyFlags = 0x8L;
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
    // Ids 19, 49 and 25 are the ones the setters report through notifyPropertyChanged; unknown ids
    // return false.
    if (19 == variableId) {
      setSelected((Boolean) variable);
    } else if (49 == variableId) {
      setClickCallback((Function0) variable);
    } else if (25 == variableId) {
      setLanguage((Language) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    // Both cases do the same work, so a click on the row or directly on the radio button reaches
    // the callback once per click; a null callback makes the click do nothing.
    switch(sourceId) {
      case 1: {
        Function0 clickCallback = this.clickCallback;
        // clickCallback != null
        boolean clickCallbackJavaLangObjectNull = false;

        clickCallbackJavaLangObjectNull = (clickCallback) != (null);
        if (clickCallbackJavaLangObjectNull) {
          clickCallback.invoke();
        }
        break;
      }
      case 2: {
        Function0 clickCallback = this.clickCallback;
        // clickCallback != null
        boolean clickCallbackJavaLangObjectNull = false;

        clickCallbackJavaLangObjectNull = (clickCallback) != (null);
        if (clickCallbackJavaLangObjectNull) {
          clickCallback.invoke();
        }
        break;
      }
    }
  }

  @Override
  public void setSelected(Boolean Selected) {
    this.selected = Selected;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  public void setLanguage(Language Language) {
    this.language = Language;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setClickCallback(Function0 ClickCallback) {
    this.clickCallback = ClickCallback;
    synchronized(this) {
      // Bit 0x2 is outside every mask in executeBindings, so this rebind changes no view.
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
    boolean selectedBoolean = false;
    Boolean selected = null;
    boolean boolean_ = false;
    Language language = null;
    String languageText = null;

    selected = this.selected;
    language = this.language;

    if ((dirtyFlags & 0x9L) != 0) {
      // safeUnbox turns a null Boolean into false, so an unset selected state leaves the button
      // unchecked.
      selectedBoolean = ViewDataBinding.safeUnbox(selected);
    }
    // Example: setLanguage alone gives 0x4, and 0x4 & 0xc = 4 reads the text, while 0x4 & 0x9 = 0
    // leaves the checked state alone.
    if ((dirtyFlags & 0xcL) != 0) {
      // read language == null
      boolean_ = (language) == (null);
      // A null language leaves languageText null, and that null is what gets written to the text
      // view.
      if (!boolean_) {
        // read language.text
        languageText = language.getText();
      }
    }
    // Listeners are attached only on a full refresh, as after construction or a later
    // invalidateAll.
    if ((dirtyFlags & 0x8L) != 0) {
      this.radioButton.setOnClickListener(this.radioClickListener);
      this.rootLayout.setOnClickListener(this.rootClickListener);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedBoolean);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.textView, languageText);
    }
  }
}

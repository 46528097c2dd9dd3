/*
 * Binds a language row that shows the language text in a TextView and runs clickCallback when the
 * root layout is clicked. setClickCallback marks bit 0x1, setLanguage marks 0x2 and invalidateAll
 * marks 0x4, and each requests a rebind. executeBindings takes and clears the flags under the
 * lock, writes the text for mask 0x6 and attaches the listener only for 0x4. The divider receives
 * no binding.
 */
package quadalin.lovechat.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.jvm.functions.Function0;

import quadalin.lovechat.generated.callback.OnClickListener;
import quadalin.lovechat.model.entity.Language;
import quadalin.telefake.R;

public class ItemLanguageOldBindingImpl extends ItemLanguageOldBinding implements OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;
  private final ConstraintLayout rootLayout;
  private final View.OnClickListener clickListener;
  private long dirtyFlags = -1L;

  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    // The divider is located by its resource id at index 2, while the tagged root and text view
    // take indices 0 and 1.
    viewsWithIds.put(R.id.divider, 2);
  }

  public ItemLanguageOldBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }

  private ItemLanguageOldBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The array order differs from the parameter order: divider comes from index 2 and textView
    // from index 1.
    super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // This is the only listener, so onClick ignores its source id.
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
      dirtyFlags = 0x4L;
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
    // Ids 49 and 25 match the notifyPropertyChanged calls in the two setters; other ids return
    // false.
    if (49 == variableId) {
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
    Function0 clickCallback = this.clickCallback;
    // clickCallback != null
    boolean clickCallbackJavaLangObjectNull = false;

    clickCallbackJavaLangObjectNull = (clickCallback) != (null);
    if (clickCallbackJavaLangObjectNull) {
      clickCallback.invoke();
    }
  }

  @Override
  public void setLanguage(Language Language) {
    this.language = Language;
    synchronized(this) {
      // Bit 0x2 is inside mask 0x6, so the text is refreshed, but outside 0x4, so the listener is
      // left as is.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setClickCallback(Function0 ClickCallback) {
    this.clickCallback = ClickCallback;
    synchronized(this) {
      // Bit 0x1 matches no mask in executeBindings, so this pass writes nothing; the callback
      // still takes effect because onClick reads the field.
      dirtyFlags |= 0x1L;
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
    Language language = null;
    boolean boolean_ = false;
    String languageText = null;

    language = this.language;

    // Example: after invalidateAll the flags are 0x4, so 0x4 & 0x6 = 4 writes the text and 0x4 &
    // 0x4 attaches the listener; after setLanguage alone only the text is written.
    if ((dirtyFlags & 0x6L) != 0) {
      // read language == null
      boolean_ = (language) == (null);
      // A null language leads to null text being written.
      if (!boolean_) {
        // read language.text
        languageText = language.getText();
      }
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.textView, languageText);
    }
  }
}

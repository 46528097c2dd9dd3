/*
 * Holds direct references to a share button, an error message text and a progress bar. It declares
 * no data variables, so these views are driven from code, not through bindings.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentShareChatBottomSheetBinding extends ViewDataBinding {

    public final Button shareButton;
    public final TextView errorMessageView;
    public final ProgressBar progressView;

    /**
     * localFieldCount is passed through to ViewDataBinding unchanged; the implementation passes 0.
     */
    protected FragmentShareChatBottomSheetBinding(Object viewDataBinding, View root, int localFieldCount, Button shareButton, TextView errorMessageView, ProgressBar progressView) {
        super(viewDataBinding, root, localFieldCount);
        this.shareButton = shareButton;
        this.errorMessageView = errorMessageView;
        this.progressView = progressView;
    }
}

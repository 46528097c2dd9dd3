/*
 * Holds the call screen's views as public fields, including the three control image buttons, the
 * floating action button and the timer text, and the CallViewModel that a subclass binds through
 * setViewModel.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import quadalin.lovechat.feature.call.CallViewModel;

public abstract class ActivityCallBinding extends ViewDataBinding {
    public final FloatingActionButton actionFab;
    public final LinearLayout buttonContainer;
    public final View divider;
    public final ImageButton endCallButton;
    public final ImageButton muteButton;
    public final ImageButton speakerButton;
    public final TextView subtitleText;
    public final TextView timerText;
    public final TextView titleText;
    protected CallViewModel viewModel;

    /**
     * The int goes to ViewDataBinding as the count of observed LiveData slots. The views arrive in
     * a different order from their field declarations and are matched to fields by position, so
     * callers must pass them in exactly this order.
     */
    protected ActivityCallBinding(Object obj, View view, int i, TextView textView, View view2, TextView textView2, FloatingActionButton floatingActionButton, LinearLayout linearLayout, ImageButton imageButton, TextView textView3, ImageButton imageButton2, ImageButton imageButton3) {
        super(obj, view, i);
        this.titleText = textView;
        this.divider = view2;
        this.subtitleText = textView2;
        this.actionFab = floatingActionButton;
        this.buttonContainer = linearLayout;
        this.muteButton = imageButton;
        this.timerText = textView3;
        this.speakerButton = imageButton2;
        this.endCallButton = imageButton3;
    }

    public abstract void setViewModel(CallViewModel callViewModel);
}

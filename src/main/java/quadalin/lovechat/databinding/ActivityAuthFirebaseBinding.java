/*
 * Holds the auth screen's six views as public fields and the FirebaseAuthViewModel that a subclass
 * binds through setViewModel.
 */
package quadalin.lovechat.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import quadalin.lovechat.feature.auth.FirebaseAuthViewModel;

public abstract class ActivityAuthFirebaseBinding extends ViewDataBinding {
    public final ImageButton imageButton;
    public final Button actionButton;
    public final TextView descriptionText;
    public final TextView statusText;
    public final LottieAnimationView animationView;
    public final TextView titleText;
    protected FirebaseAuthViewModel viewModel;

    /**
     * The int is forwarded to ViewDataBinding as the count of observed LiveData slots, and each
     * view is stored in the order it is passed.
     */
    protected ActivityAuthFirebaseBinding(Object obj, View view, int i, ImageButton imageButton, Button button, TextView textView, TextView textView2, LottieAnimationView lottieAnimationView, TextView textView3) {
        super(obj, view, i);
        this.imageButton = imageButton;
        this.actionButton = button;
        this.descriptionText = textView;
        this.statusText = textView2;
        this.animationView = lottieAnimationView;
        this.titleText = textView3;
    }

    public abstract void setViewModel(FirebaseAuthViewModel firebaseAuthViewModel);
}

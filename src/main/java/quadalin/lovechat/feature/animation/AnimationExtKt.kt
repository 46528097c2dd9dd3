/*
 * Shows a Lottie animation loaded by name as a passing overlay: the view is made visible, the
 * animation is set and started, and a listener hides it with GONE once the animation ends.
 */
package quadalin.lovechat.feature.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.airbnb.lottie.LottieAnimationView

fun LottieAnimationView.playAnimation(animRes: String) {
    visibility = View.VISIBLE
    setAnimation(animRes)
    addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            visibility = View.GONE
            super.onAnimationEnd(animation)
        }
    })
    playAnimation()
}

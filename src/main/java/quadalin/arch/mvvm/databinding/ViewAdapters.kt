/*
 * Shows or hides a view from two required binding attributes, fading it in when animation is
 * enabled.
 */
package quadalin.arch.mvvm.databinding

import android.animation.Animator
import android.view.View
import androidx.databinding.BindingAdapter

object ViewAdapters {

    /**
     * Animate visibility of view using alpha animation.
     * Sets [android.view.View.VISIBLE] or [android.view.View.GONE].
     */
    @BindingAdapter(value = ["visibleAnimated", "animatedEnable"], requireAll = true)
    @JvmStatic
    fun setVisibleAnimated(view: View, visible: Boolean, animatedEnable: Boolean) {
        if (animatedEnable) {
            when (visible) {
                // Showing fades alpha to 1 over 100 ms and sets VISIBLE when the fade starts, so
                // the view is visible while it fades in.
                true -> view.animate()
                    .alpha(1f)
                    .setDuration(100)
                    .setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {}
                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationStart(animation: Animator) {
                            view.visibility = View.VISIBLE
                        }
                    })

                // Hiding is immediate even when animated; alpha is reset to 0 so the next animated
                // show fades in from transparent.
                false -> {
                    view.visibility = View.GONE
                    view.alpha = 0f
                }
            }
        } else {
            view.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }
}

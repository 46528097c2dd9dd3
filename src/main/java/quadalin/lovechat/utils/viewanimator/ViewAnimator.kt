/*
 * Builds animations for a single view through chained calls. Each property call adds an
 * ObjectAnimator to a list. The setting calls store the duration, the interpolator and the end
 * action. start then plays the whole list together in one AnimatorSet with those settings and runs
 * the end action when the set ends.
 */
package quadalin.lovechat.utils.viewanimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

/**
 * Collects property animations of one view and plays them together.
 */
class ViewAnimator private constructor(private val view: View) {

    private val animators = mutableListOf<Animator>()
    private var duration = 300L
    private var interpolator: TimeInterpolator? = null
    private var endAction: (() -> Unit)? = null
    /**
     * Set by dp and never cleared, so every translationY call made after it is scaled; alpha
     * values are never scaled.
     */
    private var inDp = false

    fun fadeIn() = alpha(0f, 1f)

    fun fadeOut() = alpha(1f, 0f)

    fun alpha(vararg values: Float) = property("alpha", values)

    /**
     * Values of the following translations are in dp.
     */
    fun dp() = apply { inDp = true }

    /**
     * At density 2, dp().translationY(0f, 8f) animates from 0 to 16 pixels.
     */
    fun translationY(vararg values: Float) =
        property("translationY", if (inDp) values.map { it * view.resources.displayMetrics.density }.toFloatArray() else values)

    /**
     * Reads the height when called; before layout the height is 0 and the view does not move.
     */
    fun slideIn() = translationY(-view.height.toFloat(), 0f)

    fun slideOut() = translationY(0f, -view.height.toFloat())

    fun accelerate() = apply { interpolator = AccelerateInterpolator() }

    fun decelerate() = apply { interpolator = DecelerateInterpolator() }

    fun duration(millis: Long) = apply { duration = millis }

    fun withEndAction(action: () -> Unit) = apply { endAction = action }

    fun start(): AnimatorSet = AnimatorSet().apply {
        playTogether(animators)
        // The duration of the set overrides each child animator's own duration.
        duration = this@ViewAnimator.duration
        this@ViewAnimator.interpolator?.let { interpolator = it }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                endAction?.invoke()
            }
        })
        start()
    }

    private fun property(name: String, values: FloatArray) = apply {
        animators.add(ObjectAnimator.ofFloat(view, name, *values))
    }

    companion object {
        /**
         * JvmStatic lets Java call ViewAnimator.animate(view) without going through Companion.
         */
        @JvmStatic
        fun animate(view: View) = ViewAnimator(view)
    }
}

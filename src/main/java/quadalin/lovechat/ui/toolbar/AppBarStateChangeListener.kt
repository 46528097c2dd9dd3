/*
 * Turns AppBarLayout scroll offsets into a collapse percentage and a three-way state for
 * subclasses. Every offset change reports the percentage, but onStateChanged fires only when the
 * computed state differs from the last one stored.
 */
package quadalin.lovechat.ui.toolbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * AppBarLayout state change listener.
 */
abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    private var currentState = State.IDLE

    private var offsetPercent: Float = 0f

    abstract fun onStateChanged(appBarLayout: AppBarLayout, state: State)

    abstract fun onOffsetPercentChanged(appBarLayout: AppBarLayout, progress: Float)

    override fun onOffsetChanged(
        appBarLayout: AppBarLayout,
        verticalOffset: Int
    ) {
        // Offsets are zero or negative, so abs gives the scrolled distance; for example, an offset
        // of -50 with a range of 200 gives 25.
        offsetPercent = abs(verticalOffset).toFloat() / appBarLayout.totalScrollRange.toFloat() * 100
        onOffsetPercentChanged(appBarLayout, offsetPercent)

        val newState = when {
            verticalOffset == 0 -> {
                State.EXPANDED
            }
            // Any offset at or past the full scroll range counts as collapsed; everything between
            // the two ends is IDLE.
            abs(verticalOffset) >= (appBarLayout.totalScrollRange) -> {
                State.COLLAPSED
            }
            else -> {
                State.IDLE
            }
        }
        // Repeated offsets inside the same state do not notify again.
        if (newState != currentState) {
            currentState = newState
            onStateChanged(appBarLayout, newState)
        }
    }
    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }
}

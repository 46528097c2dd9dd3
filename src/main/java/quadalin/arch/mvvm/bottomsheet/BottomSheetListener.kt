package quadalin.arch.mvvm.bottomsheet

import android.view.View

/**
 * Implemented through BottomSheetTransparent.listener and called on every slide and state change
 * of the sheet.
 */
interface BottomSheetListener {
    /**
     * Receives the slide offset of the bottom sheet.
     */
    fun onSlide(bottomSheet: View, slideOffset: Float)

    /**
     * Receives the new state of the bottom sheet.
     */
    fun onStateChanged(bottomSheet: View, newState: Int)
}

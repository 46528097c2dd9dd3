/*
 * Makes the transparent bottom sheet open fully expanded by configuring its behavior each time the
 * dialog is shown.
 */
package quadalin.arch.mvvm.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class FullBottomSheetTransparent<DB : ViewDataBinding> : BottomSheetTransparent<DB>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the parent dialog is not a BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { expandBottomSheet(dialog, it) }
        return dialog
    }

    /**
     * Should expand bottom sheet. See [onCreateDialog].
     */
    private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        // A missing sheet view leaves the dialog with default behavior.
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // With skipCollapsed set, hiding goes straight from expanded to hidden instead of
            // stopping at the collapsed height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = FrameLayout.LayoutParams.MATCH_PARENT
        }
    }
}

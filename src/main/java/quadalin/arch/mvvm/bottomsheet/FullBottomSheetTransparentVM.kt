/*
 * Combines the view-model bottom sheet with the same full-expansion setup. Once the dialog is
 * shown, its sheet behavior is set to expanded, skips the collapsed state and gets MATCH_PARENT as
 * peek height.
 */
package quadalin.arch.mvvm.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import quadalin.arch.mvvm.ViewModel

abstract class FullBottomSheetTransparentVM<DB : ViewDataBinding, VM : ViewModel> : BottomSheetTransparentVM<DB, VM>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // super resolves through BottomSheetTransparentVM to BottomSheetTransparent, whose dialog
        // is cast here and throws if it is another type.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { expandBottomSheet(dialog, it) }
        return dialog
    }

    /**
     * Should expand bottom sheet. See [onCreateDialog].
     */
    private fun expandBottomSheet(dialog: BottomSheetDialog, di: DialogInterface) {
        val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // Null when the layout lacks the standard sheet view; nothing is changed then.
        if (bottomSheet != null) {
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = FrameLayout.LayoutParams.MATCH_PARENT
        }
    }
}

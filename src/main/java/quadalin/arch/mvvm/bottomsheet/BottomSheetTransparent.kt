/*
 * Provides a base dialog fragment that shows a data-bound layout in a bottom sheet with a
 * transparent theme, and passes the sheet's slide and state events to an optional listener.
 * onCreate sets the style, and onCreateDialog registers a show listener. Once the dialog is shown,
 * setupBottomSheet finds the sheet view and attaches a callback to its behavior. onCreateView
 * inflates layoutId into binding, which subclasses may use only after that call.
 */
package quadalin.arch.mvvm.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BottomSheetTransparent<DB : ViewDataBinding> : BottomSheetDialogFragment() {

    /**
     * Receives slide and state changes of the bottom sheet.
     */
    protected open val listener: BottomSheetListener? = null

    /**
     * Set in onCreateView; reading it earlier throws because it is lateinit.
     */
    protected lateinit var binding: DB

    private var behavior: BottomSheetBehavior<*>? = null

    @get:LayoutRes
    protected abstract val layoutId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before onCreateDialog builds the dialog, for the theme to
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, quadalin.arch.R.style.AppTheme_BottomSheetDialog_Transparent_Theme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener { setupBottomSheet(this, it) }
        return dialog
    }

    private fun setupBottomSheet(owner: BottomSheetTransparent<*>, di: DialogInterface) {
        val d = di as BottomSheetDialog
        // If the layout has no standard sheet view, no callback is attached and listener never
        // receives events.
        val sheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        owner.behavior = BottomSheetBehavior.from(sheet)
        owner.behavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                owner.listener?.onSlide(bottomSheet, slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                owner.listener?.onStateChanged(bottomSheet, newState)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.setLifecycleOwner(this)
        return binding.root
    }
}

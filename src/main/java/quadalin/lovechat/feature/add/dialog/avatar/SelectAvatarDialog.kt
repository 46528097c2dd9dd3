/*
 * Shows avatars as a three-column grid in a transparent bottom sheet and hands the tapped one back
 * to the caller. The view model comes from a factory built by a fresh SelectAvatarSubComponent. In
 * onCreate the dialog registers itself as the view model's event listener, so a tap in the grid
 * returns through onAvatarSelected, which calls the stored select listener and closes the sheet.
 * withSelectListener has to be called before the dialog is shown for the caller to get the result.
 */
package quadalin.lovechat.feature.add.dialog.avatar

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.lifecycle.ViewModelProvider
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.mvvm.bottomsheet.BottomSheetListener
import quadalin.arch.mvvm.bottomsheet.BottomSheetTransparentVM
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.FragmentSelectAvatarDialogBinding
import quadalin.lovechat.model.entity.Avatar
import quadalin.telefake.R

class SelectAvatarDialog :
    BottomSheetTransparentVM<FragmentSelectAvatarDialogBinding, SelectAvatarViewModel>(),
    SelectAvatarViewModel.EventListener,
    BottomSheetListener {

    /**
     * Null until withSelectListener is called; a selection with no listener only closes the sheet.
     */
    private var selectListener: ((Avatar) -> Unit)? = null

    override val viewModelClass: Class<SelectAvatarViewModel> = SelectAvatarViewModel::class.java

    override val layoutId = R.layout.fragment_select_avatar_dialog

    // data binding variable id
    override val variableId: Int = 62

    override val listener: BottomSheetListener = this

    /**
     * Each read builds a new subcomponent and factory.
     */
    override val viewModelFactory: ViewModelProvider.Factory get() {
        val selectAvatarSubComponent = AppComponent.instance
            .createSelectAvatarComponent(SelectAvatarSubComponent.SelectAvatarModule())
        return selectAvatarSubComponent.getFactory()
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
    }

    fun create() = SelectAvatarDialog()

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    fun withSelectListener(selectListener: (Avatar) -> Unit): SelectAvatarDialog {
        this.selectListener = selectListener
        return this
    }

    override fun onAvatarSelected(avatar: Avatar) {
        selectListener?.invoke(avatar)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this dialog to receive the view model's events, the path by which a tapped
        // avatar reaches onAvatarSelected.
        viewModel.eventsDispatcher.bind(this, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.setupRecyclerView(viewLifecycleOwner)
        binding.list.layoutManager = GridLayoutManager(requireContext(), 3)
        // Copies the view's system UI flags onto the dialog window, so the sheet keeps the same
        // status and navigation bar appearance.
        dialog?.window?.decorView?.systemUiVisibility = view.systemUiVisibility
    }
}

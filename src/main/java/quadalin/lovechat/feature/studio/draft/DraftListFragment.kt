/*
 * Shows the user's draft chats as a list and carries out the actions picked from each draft's
 * menu. The view model sends events here through the EventListener this fragment implements:
 * showChatMenu opens the draft menu, and showMessage shows an alert. Delete, read and publish go
 * back to the view model. Share and edit open other screens. Publishing runs only after the user
 * accepts a confirmation dialog.
 */
package quadalin.lovechat.feature.studio.draft

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import jp.wasabeef.recyclerview.animators.LandingAnimator
import quadalin.arch.component.navigation.launch
import quadalin.arch.component.navigation.putArgs
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.showFragmentAlertDesc
import quadalin.arch.ext.showFragmentAlertRes
import quadalin.arch.mvvm.MvvmEventsFragment
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.FragmentDraftListBinding
import quadalin.lovechat.feature.add.AddChatActivity
import quadalin.lovechat.feature.root.RootActivity
import quadalin.lovechat.feature.studio.dialog.DraftChatMenuItem
import quadalin.lovechat.feature.studio.dialog.DraftChatMenuListener
import quadalin.lovechat.feature.studio.dialog.showDraftChatMenu
import quadalin.lovechat.feature.studio.dialog.showShareChatBottomSheet
import quadalin.lovechat.feature.studio.draft.dagger.DraftListSubComponent
import quadalin.lovechat.model.entity.DraftChat
import quadalin.telefake.R

class DraftListFragment : MvvmEventsFragment<FragmentDraftListBinding, DraftListViewModel, DraftListViewModel.EventListener>(), DraftListViewModel.EventListener {

    override val layoutId = R.layout.fragment_draft_list
    override val viewModelClass = DraftListViewModel::class.java
    // data-binding variable id of the view model
    override val variableId = 62

    /**
     * Each call builds a new DraftListSubComponent from a fresh DraftListModule and returns that
     * component's view model factory.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory = AppComponent.instance
        .createDraftListComponent(DraftListSubComponent.DraftListModule())
        .factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LandingAnimator animates rows as they are added or removed. For example, the loading row
        // is added when a publish starts and removed when it ends.
        binding.list.setupRecyclerView(viewLifecycleOwner, animator = LandingAnimator())
    }

    /**
     * The accept listener runs only when the user taps the confirm label. The cancel label gets an
     * empty lambda, so cancelling just closes the dialog.
     */
    private fun showConfirmDialog(acceptListener: () -> Unit) = showFragmentAlertRes(
        R.string.rules_confirm_body,
        R.string.rules_confirm_title,
        R.string.rules_confirm_yes,
        acceptListener,
        R.string.rules_confirm_no,
        { },
    )

    private fun handleMenuItem(menuItem: DraftChatMenuItem, chat: DraftChat) = when(menuItem) {
        DraftChatMenuItem.DELETE -> viewModel.deleteDraft(chat)

        DraftChatMenuItem.SHARE -> requireContext().showShareChatBottomSheet(childFragmentManager, chat.id)

        // READ copies the draft into the local database first, then switches to the main tab. This
        // only works when the fragment is hosted by RootActivity, because of the cast.
        DraftChatMenuItem.READ -> {
            viewModel.saveChatLocally(chat)
            (requireActivity() as RootActivity).selectMainTab()
        }

        // EDIT passes only the draft's id to AddChatActivity.
        DraftChatMenuItem.EDIT -> Intent(requireContext(), AddChatActivity::class.java)
            .putArgs(AddChatActivity.Args(chat.id))
            .launch(requireContext())
    }

    override fun showMessage(message: StringDesc) = showFragmentAlertDesc(message)

    /**
     * The listener captures this draft. Plain menu items are handled with the captured draft,
     * while a publish request uses the draft that the menu hands back.
     */
    override fun showChatMenu(chat: DraftChat) = requireContext().showDraftChatMenu(childFragmentManager, chat, object : DraftChatMenuListener {
        override fun onMenuItemSelected(action: DraftChatMenuItem) = handleMenuItem(action, chat)

        override fun onPublishRequested(draftChat: DraftChat) = showConfirmDialog {
            viewModel.publishChat(draftChat)
        }
    })
}

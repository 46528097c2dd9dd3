/*
 * Shows the moderation screen, with a preview list and an animated moderation list bound to
 * ModerationViewModel, whose events arrive through the EventListener methods this activity
 * implements. A chat's context menu either opens ModerationPreviewChatActivity for a result or
 * asks the view model to approve or reject that chat directly. Previewing first selects the chat
 * in the view model, and the action the preview returns later approves or rejects that selected
 * chat. Errors from the view model are shown as alert dialogs.
 */
package quadalin.lovechat.feature.moderation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModelProvider
import jp.wasabeef.recyclerview.animators.LandingAnimator
import quadalin.arch.component.navigation.putArgs
import quadalin.arch.ext.onHomeItemSelected
import quadalin.arch.ext.showAlertDialogDesc
import quadalin.arch.ext.setupLandingRecyclerView
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.setupToolbarFromId
import quadalin.arch.mvvm.MvvmEventsActivity
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.ActivityModerationBinding
import quadalin.lovechat.feature.moderation.preview.ModerationPreviewChatActivity
import quadalin.lovechat.model.entity.CommonChat
import quadalin.lovechat.ui.menu.contextMenu
import quadalin.lovechat.ui.menu.showContextMenu
import quadalin.telefake.R

class ModerationActivity : MvvmEventsActivity<ActivityModerationBinding, ModerationViewModel,
        ModerationViewModel.EventListener>(), ModerationViewModel.EventListener {

    override val layoutId = R.layout.activity_moderation
    override val viewModelClass = ModerationViewModel::class.java

    // Data binding variable id of the view model
    override val variableId = 62

    /**
     * Builds a fresh moderation subcomponent with a new module on each call and takes its view
     * model factory from it.
     */
    override fun createViewModelFactory(): ViewModelProvider.Factory {
        return AppComponent.instance
                .createModerationComponent(ModerationSubComponent.ModerationModule())
                .getViewModelFactory()
    }

    /**
     * Handles the preview result. selectedChat must already be set by onChatPreviewRequested before the
     * preview starts.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Both checks are needed, so a cancelled preview or a result from another request leaves
        // the selected chat untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == MODERATION_PREVIEW_ID) {
            // A null intent makes the subject null and a missing extra yields 0, so both fall to
            // the empty branch and nothing happens; only 1 and -1 act.
            when (data?.getIntExtra("action", 0)) {
                1 -> viewModel.approveSelectedChat()
                -1 -> viewModel.rejectSelectedChat()
                else -> {
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbarFromId(true)

        binding.previewList.setupLandingRecyclerView(this, 0)

        // Additions and moves animate over 200 ms, while removals and changes animate over 50 ms.
        val animator = LandingAnimator().apply {
            addDuration = 200L
            removeDuration = 50L
            moveDuration = 200L
            changeDuration = 50L
        }
        binding.moderationList.setupRecyclerView(this, 1, animator, R.drawable.divider_pixel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return onHomeItemSelected(item)
    }

    override fun onChatMenuRequested(chat: CommonChat) {
        val menu = contextMenu {
            addClickItem(R.string.moderation_menu_preview.toResourceStringDesc())
            addClickItem(R.string.moderation_menu_approve.toResourceStringDesc())
            addClickItem(R.string.moderation_menu_reject.toResourceStringDesc())
        }

        // Positions other than the three matched values are ignored.
        menu.showContextMenu(supportFragmentManager) { action ->
            when (action.position) {
                1 -> onChatPreviewRequested(chat)
                2 -> viewModel.approveChat(chat)
                3 -> viewModel.rejectChat(chat)
            }
        }
    }

    override fun onChatPreviewRequested(chat: CommonChat) {
        // Selecting happens before launching so that the preview's result, handled in
        // onActivityResult, applies to this chat.
        viewModel.selectChat(chat)

        val intent = Intent(this, ModerationPreviewChatActivity::class.java)
        val result = ModerationPreviewChatActivity.Args(chat)

        startActivityForResult(intent.putArgs(result), MODERATION_PREVIEW_ID)
    }

    override fun showError(message: StringDesc) {
        showAlertDialogDesc(message)
    }

    companion object {
        /**
         * Request code that lets onActivityResult recognise results coming back from the preview
         * screen.
         */
        private const val MODERATION_PREVIEW_ID = 500
    }
}

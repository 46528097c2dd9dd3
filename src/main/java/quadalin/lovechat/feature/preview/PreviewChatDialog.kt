/*
 * Shows a server chat in a bottom sheet dialog with its comment list, using a view model built
 * from the chat and two flags that are passed in as fragment arguments. Callers create the dialog
 * with withArguments and may call setOnCompleteListener before showing it. The arguments are read
 * lazily and passed into the Dagger module that supplies the view model factory. The view model
 * reports back through the EventListener methods here, which open profiles, login, alerts and
 * context menus, or close the sheet. Comments load once per instance: when the view is created in
 * preview mode, otherwise when the sheet first expands.
 */
package quadalin.lovechat.feature.preview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import quadalin.arch.component.navigation.launch
import quadalin.arch.ext.dpToPx
import quadalin.arch.ext.hide
import quadalin.arch.ext.setTopMargin
import quadalin.arch.ext.setupRecyclerView
import quadalin.arch.ext.show
import quadalin.arch.ext.showFragmentAlert
import quadalin.arch.ext.showFragmentAlertDesc
import quadalin.arch.mvvm.bottomsheet.BottomSheetListener
import quadalin.arch.mvvm.bottomsheet.BottomSheetTransparentVM
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.arch.mvvm.desc.toRawStringDesc
import quadalin.arch.mvvm.desc.toResourceStringDesc
import quadalin.lovechat.core.CustomRouter
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.FragmentPreviewChatDialogBinding
import quadalin.lovechat.feature.auth.FirebaseAuthActivity
import quadalin.lovechat.model.entity.Comment
import quadalin.lovechat.model.entity.ServerChat
import quadalin.lovechat.ui.menu.ContextMenuAction
import quadalin.lovechat.ui.menu.ContextMenuBuilder
import quadalin.lovechat.ui.menu.contextMenu
import quadalin.lovechat.ui.menu.showContextMenu
import quadalin.telefake.R

class PreviewChatDialog : BottomSheetTransparentVM<
        FragmentPreviewChatDialogBinding,
        PreviewChatViewModel,>(),
    PreviewChatViewModel.EventListener,
    BottomSheetListener {

    /**
     * Guards loadCommentList so that repeated view creation or repeated expansion triggers it only
     * once per dialog instance.
     */
    private var commentsLoaded = false
    /**
     * Set before the view exists; whether it is present decides if the back button shows, and
     * onChatOpened invokes it.
     */
    private var completionListener: (() -> Unit)? = null

    /**
     * These three read the arguments bundle on first access, so they only work once withArguments
     * has supplied it; a missing bundle makes the non-null cast throw.
     */
    private val chat: ServerChat by lazy { readChat() }
    private val previewMode: Boolean by lazy { readPreviewMode() }
    private val likeVisible: Boolean by lazy { readLikeVisible() }

    override val layoutId: Int = R.layout.fragment_preview_chat_dialog
    override val variableId: Int = 62
    override val viewModelClass: Class<PreviewChatViewModel> = PreviewChatViewModel::class.java
    /**
     * Each read builds a new subcomponent from the argument-backed values, so the view model
     * receives the chat and both flags through its constructor.
     */
    override val viewModelFactory: ViewModelProvider.Factory get() = AppComponent.instance
        .createPreviewChatComponent(PreviewChatSubComponent.PreviewChatModule(chat, previewMode, likeVisible))
        .viewModelFactory

    override val listener: BottomSheetListener get() = this

    fun setOnCompleteListener(listener: (() -> Unit)?): PreviewChatDialog {
        completionListener = listener
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the view model's event dispatcher to this fragment as both owner and
        // EventListener, so events from the view model reach the methods below.
        viewModel.eventsDispatcher.bind(this, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageList.setupRecyclerView(viewLifecycleOwner)
        // Copies the content view's system UI flags onto the dialog window's decor view so the
        // window uses the same flags as the content.
        @Suppress("DEPRECATION")
        dialog?.window?.decorView?.systemUiVisibility = view.systemUiVisibility
        binding.backButton.apply {
            // The back button appears only when setOnCompleteListener supplied a non-null callback
            // before the view was created.
            if (completionListener != null) show() else hide()
        }
        binding.statusText.setOnClickListener { showEndComplainDialog() }
        // Preview mode hides the icon, divider and action row, restyles the input area and loads
        // comments right away instead of waiting for expansion.
        if (previewMode) {
            with(binding) {
                iconImage.hide()
                inputLayout.setBackgroundResource(R.drawable.shape_bottom_sheet)
                divider.hide()
                iconImage.hide()
                headerLayout.setTopMargin(16.dpToPx(requireContext()))
                actionLayout.hide()
            }

            if (!commentsLoaded) {
                viewModel.loadCommentList()
                commentsLoaded = true
            }
        }
        viewModel.sendStatPageView()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Outside preview mode comments wait until the sheet first reaches STATE_EXPANDED;
        // collapsing and expanding again does not reload them.
        if (!previewMode && newState == BottomSheetBehavior.STATE_EXPANDED) {
            if (!commentsLoaded) {
                viewModel.loadCommentList()
                commentsLoaded = true
            }
        }
    }

    /**
     * Records the addition stat, runs the caller's callback if one was set, then closes the sheet.
     */
    override fun onChatOpened() {
        viewModel.sendStatChatAddition()
        completionListener?.invoke()
        dismiss()
    }

    override fun openProfile(profileId: String) = CustomRouter.navigateToProfile(requireContext(), profileId)

    override fun showLoginRequired() {
        Intent(requireContext(), FirebaseAuthActivity::class.java)
            .launch(requireContext())
    }

    override fun showMessage(message: StringDesc) {
        showFragmentAlertDesc(message)
    }

    /**
     * The item keys set in buildCommentMenu must match the strings that onCommentMenuAction
     * checks; a key that matches nothing does nothing.
     */
    override fun showCommentMenu(comment: Comment) {
        contextMenu { buildCommentMenu(comment) }
            .showContextMenu(childFragmentManager) { it.onCommentMenuAction(comment) }
    }

    private fun ContextMenuBuilder.buildCommentMenu(comment: Comment) {
        addImageTextItem(comment.message.toRawStringDesc(), comment.user.photoUrl.orEmpty(), false)
        addClickItem(text = R.string.comment_user.toResourceStringDesc(), key = "comment_user")
        addClickItem(
            text = R.string.comment_report.toResourceStringDesc(),
            iconRes = R.drawable.ic_chat_complain,
            key = "comment_report",
        )
    }

    private fun ContextMenuAction.onCommentMenuAction(comment: Comment) {
        // Viewing the user opens the profile directly, while a report first shows a confirmation
        // alert and calls commentReport only from its positive button.
        when (key) {
            "comment_user" -> openProfile(comment.user.id)
            "comment_report" -> showFragmentAlertDesc(
                R.string.profile_user_complain_message.toResourceStringDesc(),
                positiveRes = R.string.profile_user_complain_action,
                positiveAction = { viewModel.commentReport(comment) },
            )
            else -> Unit
        }
    }

    /**
     * The moderator menu offers only deletion, which an alert confirms before
     * deleteCommentByModerator runs.
     */
    override fun showModeratorMenu(comment: Comment) {
        contextMenu { buildCommentDeleteMenu(comment) }
            .showContextMenu(childFragmentManager) { it.onDeleteMenuAction(comment) }
    }

    private fun ContextMenuBuilder.buildCommentDeleteMenu(comment: Comment) {
        addImageTextItem(comment.message.toRawStringDesc(), comment.user.photoUrl.orEmpty(), false)
        addClickItem(text = R.string.common_delete.toResourceStringDesc(), key = "delete")
    }

    private fun ContextMenuAction.onDeleteMenuAction(comment: Comment) {
        when (key) {
            "delete" -> showFragmentAlert(
                message = null,
                title = "Удалить комментарий?",
                positiveRes = R.string.common_delete,
                positiveAction = {
                    deleteComment(comment)
                }
            )
        }
    }

    private fun deleteComment(comment: Comment) {
        viewModel.deleteCommentByModerator(comment)
    }

    override fun onCommentSent() {
        // The scroll is posted to the scroll view with a 100 ms delay instead of running inside
        // this callback.
        binding.scrollView.postDelayed({ scrollCommentsDown() }, 100L)
    }

    private fun scrollCommentsDown() {
        binding.scrollView.fullScroll(View.FOCUS_DOWN)
    }

    /**
     * Returns a new dialog rather than the receiver, carrying the chat as a Parcelable and both
     * flags under the keys that readChat, readPreviewMode and readLikeVisible look up.
     */
    fun withArguments(chat: ServerChat, previewMode: Boolean, likeVisible: Boolean) =
        PreviewChatDialog().apply {
            arguments = Bundle().apply {
                putParcelable("chat", chat)
                putBoolean("preview_mode", previewMode)
                putBoolean("like_visible", likeVisible)
            }
        }

    private fun readChat(): ServerChat = arguments?.get("chat") as ServerChat
    private fun readPreviewMode(): Boolean = arguments?.get("preview_mode") as Boolean
    private fun readLikeVisible(): Boolean = arguments?.get("like_visible") as Boolean

    /**
     * Asks for confirmation before complainChat runs; the cancel button does nothing.
     */
    fun showEndComplainDialog() {
        showFragmentAlert(title = getString(R.string.the_end_complain_dialog_title),
            message = getString(R.string.the_end_complain_dialog_description),
            positiveRes = R.string.the_end_complain_button,
            negativeRes = R.string.common_cancel,
            positiveAction = { viewModel.complainChat() },
            negativeAction = {})
    }
}

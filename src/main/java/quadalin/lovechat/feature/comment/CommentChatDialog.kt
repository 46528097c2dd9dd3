/*
 * Bottom-sheet dialog where the user writes a comment on one chat. The chat id travels in the
 * fragment arguments and feeds the Dagger subcomponent that builds CommentChatViewModel. The view
 * model reports back only through three event callbacks. After a successful send, the dialog
 * notifies its listener and closes itself.
 */
package quadalin.lovechat.feature.comment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import quadalin.arch.component.navigation.launch
import quadalin.arch.ext.showFragmentAlertDesc
import quadalin.arch.mvvm.bottomsheet.BottomSheetListener
import quadalin.arch.mvvm.bottomsheet.BottomSheetTransparentVM
import quadalin.arch.mvvm.desc.StringDesc
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.databinding.FragmentCommentChatDialogBinding
import quadalin.lovechat.feature.auth.FirebaseAuthActivity
import quadalin.telefake.R

class CommentChatDialog : BottomSheetTransparentVM<FragmentCommentChatDialogBinding, CommentChatViewModel>(), CommentChatViewModel.EventListener, BottomSheetListener {

    /**
     * The dialog itself serves as the bottom-sheet listener, and its slide and state callbacks
     * below do nothing.
     */
    private val bottomSheetListener: BottomSheetListener = this
    override val listener
        get() = bottomSheetListener

    override val layoutId = R.layout.fragment_comment_chat_dialog
    override val variableId = 62

    override val viewModelClass = CommentChatViewModel::class.java

    /**
     * Being a getter, each read builds a fresh subcomponent bound to this dialog's chatId.
     */
    override val viewModelFactory: ViewModelProvider.Factory
        get() = AppComponent.instance.createCommentChatComponent(chatModule = CommentChatSubComponent.CommentChatModule(chatId = chatId)).factory()

    /**
     * The cast fails if the argument was never put, so the dialog must come from withChatId before
     * the view model is first requested.
     */
    private val chatId: String by lazy { arguments?.get(Companion.CHAT_ID) as String }

    private var commentListener: CommentChatDialogListener? = null

    // Returns a new dialog carrying the given chat id in its arguments
    fun withChatId(chatId: String): CommentChatDialog = CommentChatDialog().apply {

        arguments = Bundle().apply { putString(Companion.CHAT_ID, chatId) }
    }

    fun setListener(listener: CommentChatDialogListener) = apply { this.commentListener = listener }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // Registers this dialog to receive the view model's events, which the dispatcher posts to
        // the main thread.
        viewModel.eventsDispatcher.bind(this, this)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {

        super.onViewCreated(v, savedInstanceState)

        // Copies the content view's system UI flags onto the dialog window so the sheet's window
        // shows the same bar appearance.
        dialog?.window?.decorView?.systemUiVisibility = v.systemUiVisibility
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {}

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun showError(message: StringDesc) { showFragmentAlertDesc(message) }

    override fun openAuth() { Intent(requireContext(), FirebaseAuthActivity::class.java).launch(context = requireContext()) }

    /**
     * An explicit listener from setListener wins. Otherwise the host activity is used if it
     * implements the interface, and with neither the sheet just closes.
     */
    override fun onCommentSent() {

        (commentListener ?: activity as? CommentChatDialogListener)?.onSuccess()

        dismiss()
    }

    companion object {

        private const val CHAT_ID = "chat_id"
    }
}

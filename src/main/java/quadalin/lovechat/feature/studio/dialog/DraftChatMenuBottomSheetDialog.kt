/*
 * Shows a bottom sheet of actions for one draft chat and reports the chosen action through a
 * DraftChatMenuListener. The chat is passed as a parcelable fragment argument and read when the
 * view is built. Its isDraft and isReady flags decide which buttons are dimmed and which status
 * texts appear. Publishing goes through a separate listener method after a sign-in check. Callers
 * build the sheet with withDraftChat, then call withListener on the returned instance.
 */
package quadalin.lovechat.feature.studio.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import quadalin.arch.component.navigation.launch
import quadalin.arch.ext.hide
import quadalin.arch.ext.show
import quadalin.lovechat.core.dagger.AppComponent
import quadalin.lovechat.core.helper.Event
import quadalin.lovechat.core.helper.RemoteConfigInstance
import quadalin.lovechat.databinding.FragmentMenuDraftChatBottomSheetBinding
import quadalin.lovechat.feature.auth.FirebaseAuthActivity
import quadalin.lovechat.model.entity.DraftChat
import quadalin.lovechat.model.repository.hasCurrentUser
import quadalin.telefake.R

class DraftChatMenuBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {
        private const val CHAT_ARGUMENT_KEY = "chat"
    }

    /**
     * Read from remote config once, when the instance is constructed; it only toggles whether the
     * publish block is visible.
     */
    private val publishBlockEnabled: Boolean = RemoteConfigInstance.config.isPublishEnabled

    /**
     * Lazy because arguments are only attached by withDraftChat; the first read happens in
     * onCreateView.
     */
    private val draftChat: DraftChat by lazy { readDraftChatArgument() }
    private var listener: DraftChatMenuListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog_Transparent_Theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(context!!)
        val binding: FragmentMenuDraftChatBottomSheetBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_menu_draft_chat_bottom_sheet, null, false)

        val pb = binding.publishBlock
        if (publishBlockEnabled) pb.show() else pb.hide()

        binding.editButton.setOnClickListener { onEditClicked(it) }
        binding.readButton.setOnClickListener { onReadClicked(it) }
        binding.shareButton.setOnClickListener { onShareClicked(it) }
        binding.deleteButton.setOnClickListener { onDeleteClicked(it) }

        // The two checks are independent: a chat with both flags gets both blocks, and one with
        // neither keeps every button enabled and the layout's own status texts.
        if (draftChat.isDraft) {
            dimView(binding.readButton)
            dimView(binding.shareButton)
            dimView(binding.publishButton)
            binding.nameStatusText.setText(getString(R.string.studio_draft_status_draft))
            binding.helpStatusText.setText(getString(R.string.studio_draft_help_need_complete))
        }

        if (draftChat.isReady) {
            dimView(binding.editButton)
            // Publish gets a click handler only here, so in any other state tapping it does
            // nothing.
            binding.publishButton.setOnClickListener { onPublishClicked(it) }
            binding.nameStatusText.setText(getString(R.string.studio_draft_status_ready_to_publish))
            binding.helpStatusText.setText(getString(R.string.studio_draft_help_go))
        }

        return binding.root
    }

    /**
     * Disabling the view as well as fading it stops dimmed buttons from receiving clicks.
     */
    private fun dimView(view: View): View {
        view.alpha = 0.5f; view.isEnabled = false; return view
    }

    /**
     * Leaves the receiver untouched and returns a fresh sheet holding the chat, so withListener
     * must be called on the result.
     */
    fun withDraftChat(value: DraftChat): DraftChatMenuBottomSheetDialog {
        val sheet = DraftChatMenuBottomSheetDialog()
        val args = Bundle()
        args.putParcelable(CHAT_ARGUMENT_KEY, value)
        sheet.arguments = args
        return sheet
    }

    fun withListener(value: DraftChatMenuListener): DraftChatMenuBottomSheetDialog {
        listener = value; return this
    }

    /**
     * The cast is non-null, so a sheet without the chat argument throws when draftChat is first
     * read.
     */
    private fun readDraftChatArgument() = arguments?.get(CHAT_ARGUMENT_KEY) as DraftChat

    private fun trackEvent(event: Event) {
        AppComponent.instance.eventer.logEvent(event)
    }

    /**
     * With no listener set, a tap only logs its event and closes the sheet.
     */
    private fun notifyMenuItemSelected(item: DraftChatMenuItem) {
        listener?.onMenuItemSelected(item)
        dismiss()
    }

    private fun onEditClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        trackEvent(Event.DRAFT_CHAT_MENU_EDIT)
        notifyMenuItemSelected(DraftChatMenuItem.EDIT)
    }

    private fun onReadClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        trackEvent(Event.DRAFT_CHAT_MENU_READ)
        notifyMenuItemSelected(DraftChatMenuItem.READ)
    }

    private fun onShareClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        trackEvent(Event.DRAFT_CHAT_MENU_SHARE)
        notifyMenuItemSelected(DraftChatMenuItem.SHARE)
    }

    private fun onDeleteClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        trackEvent(Event.DRAFT_CHAT_MENU_DELETE)
        notifyMenuItemSelected(DraftChatMenuItem.DELETE)
    }

    private fun onPublishClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Without a signed-in user the sheet stays open and the auth screen launches, so publish
        // can be tapped again afterwards.
        if (hasCurrentUser()) {
            listener?.onPublishRequested(draftChat)
            dismiss()
        } else {
            Intent(requireContext(), FirebaseAuthActivity::class.java)
                .launch(requireContext())
        }
    }
}

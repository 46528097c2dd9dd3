package quadalin.lovechat.feature.add.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import quadalin.lovechat.databinding.FragmentEditChatBottomSheetBinding
import quadalin.telefake.R

/**
 * Bottom sheet for editing a chat's description, chat name and user name. The edited values reach
 * the caller only through saveAction. The defaults let the fragment manager recreate the sheet
 * (rotation, process restore); a recreated sheet has lost saveAction, so it closes at once.
 */
class EditChatBottomSheetDialog(
    private val chat: ChatEditable = ChatEditable("", "", ""),
    private val saveAction: (ChatEditable) -> Unit = {}
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.AppTheme_BottomSheetDialog_Transparent_Theme
        )
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent; the bottom sheet attaches the returned root itself.
        val binding: FragmentEditChatBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_edit_chat_bottom_sheet,
            null,
            false
        )

        binding.apply {
            descriptionInput.setText(chat.draftDescription)
            chatNameInput.setText(chat.draftName)
            userNameInput.setText(chat.chatName)
            closeButton.setOnClickListener { onCancelClick(it) }
            saveButton.setOnClickListener { onSaveClick(this, it) }
        }
        return binding.root
    }

    private fun onSaveClick(binding: FragmentEditChatBottomSheetBinding, view: View) {
        // Argument order must match the ChatEditable constructor: description, chat name, user
        // name. Empty inputs pass through as empty strings.
        val editable = ChatEditable(
            binding.descriptionInput.text.toString(),
            binding.chatNameInput.text.toString(),
            binding.userNameInput.text.toString()
        )
        // The callback runs before dismiss, so a throwing callback leaves the sheet open.
        saveAction.invoke(editable)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}

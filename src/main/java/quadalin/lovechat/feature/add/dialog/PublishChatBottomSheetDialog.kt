package quadalin.lovechat.feature.add.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import quadalin.lovechat.databinding.FragmentPublishChatBottomSheetBinding
import quadalin.telefake.R

/**
 * Offers to finish the chat or keep it as a draft. Each button runs exactly one of the two
 * actions, then closes the sheet. The defaults let the fragment manager recreate the sheet
 * (rotation, process restore); a recreated sheet has lost both actions, so it closes at once.
 */
class PublishChatBottomSheetDialog(
    private val completeAction: () -> Unit = {},
    private val draftAction: () -> Unit = {}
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
        val binding: FragmentPublishChatBottomSheetBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_publish_chat_bottom_sheet,
            null,
            false
        )

        binding.apply {
            finishButton.setOnClickListener { onCompleteClick(it) }
            saveButton.setOnClickListener { onDraftClick(it) }
        }
        return binding.root
    }

    /**
     * The action runs before dismiss, so a throwing callback leaves the sheet open.
     */
    private fun onCompleteClick(view: View) {
        completeAction.invoke()
        dismiss()
    }

    private fun onDraftClick(view: View) {
        draftAction.invoke()
        dismiss()
    }
}

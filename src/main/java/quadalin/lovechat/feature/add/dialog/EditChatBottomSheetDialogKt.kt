/*
 * Shows the chat edit bottom sheet under a fixed tag; saveAction gets the edited values on save.
 */
package quadalin.lovechat.feature.add.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager

fun Context.showEditChatDialog(
    fragmentManager: FragmentManager,
    chat: ChatEditable,
    saveAction: (ChatEditable) -> Unit
) {
    EditChatBottomSheetDialog(chat, saveAction).show(fragmentManager, "EDIT_CHAT_BOTTOM_SHEET")
}

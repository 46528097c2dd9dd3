/*
 * Shows the draft chat menu under a fixed fragment tag, calling withListener on the sheet that
 * withDraftChat returns so that the listener lands on the sheet being shown.
 */
@file:JvmName("DraftChatMenuBottomSheetDialogKt")

package quadalin.lovechat.feature.studio.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import quadalin.lovechat.model.entity.DraftChat

fun Context.showDraftChatMenu(fm: FragmentManager, draftChat: DraftChat, listener: DraftChatMenuListener) {
    DraftChatMenuBottomSheetDialog().withDraftChat(draftChat)
            .withListener(listener)
            .show(fm, "MENU_DRAFT_CHAT_BOTTOM_SHEET")
}

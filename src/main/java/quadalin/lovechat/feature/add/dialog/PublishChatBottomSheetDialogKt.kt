/*
 * Shows the publish bottom sheet under a fixed tag; the tapped button runs completeAction or
 * draftAction, then closes it.
 */
package quadalin.lovechat.feature.add.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager

fun Context.showPublishChatDialog(
    fragmentManager: FragmentManager,
    completeAction: () -> Unit,
    draftAction: () -> Unit
) {
    PublishChatBottomSheetDialog(
        completeAction,
        draftAction
    ).show(fragmentManager, "PUBLISH_CHAT_BOTTOM_SHEET")
}

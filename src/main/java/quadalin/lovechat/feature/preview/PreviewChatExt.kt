/*
 * Opens the preview chat sheet for a chat, with preview mode off and likes visible unless the
 * caller says otherwise.
 */
package quadalin.lovechat.feature.preview

import androidx.fragment.app.FragmentManager
import quadalin.lovechat.model.entity.ServerChat

fun ServerChat.showPreviewChat(
    fragmentManager: FragmentManager,
    previewMode: Boolean = false,
    likeVisible: Boolean = true,
    addChatHandler: (() -> Unit)?,
) {
    // Returns without showing anything once the manager has saved its state, because committing a
    // dialog then throws.
    if (fragmentManager.isStateSaved) return

    PreviewChatDialog()
        .withArguments(this, previewMode, likeVisible)
        .setOnCompleteListener(addChatHandler)
        .show(fragmentManager, "preview_chat")
}

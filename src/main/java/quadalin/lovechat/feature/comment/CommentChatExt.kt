/*
 * Opens the comment sheet for a chat under the "comment_dialog" tag, reporting success to the
 * given listener.
 */
package quadalin.lovechat.feature.comment

import androidx.fragment.app.FragmentManager

fun showCommentDialog(chatId: String, listener: CommentChatDialogListener, fragmentManager: FragmentManager) {

    CommentChatDialog().withChatId(chatId = chatId).setListener(listener).show(fragmentManager, "comment_dialog")
}

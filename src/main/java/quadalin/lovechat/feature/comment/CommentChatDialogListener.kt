/*
 * Callback for a host that is told when a comment was posted successfully.
 */
package quadalin.lovechat.feature.comment

interface CommentChatDialogListener {

    fun onSuccess()
}

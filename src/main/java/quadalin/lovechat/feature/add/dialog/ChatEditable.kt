package quadalin.lovechat.feature.add.dialog

/**
 * The story info edited in EditChatBottomSheetDialog: description, story name and hero name.
 */
class ChatEditable(
    val draftDescription: String,
    val draftName: String,
    val chatName: String
)

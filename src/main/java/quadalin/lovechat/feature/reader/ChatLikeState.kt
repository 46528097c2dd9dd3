/*
 * Pairs a nullable chat id with a like flag. Both derived flags are true exactly when chatId is
 * non-null.
 */
package quadalin.lovechat.feature.reader

data class ChatLikeState(
    val chatId: String?,
    val isLiked: Boolean,
) {
    val isValid: Boolean
        get() = chatId != null

    val hasChatId: Boolean
        get() = chatId != null
}

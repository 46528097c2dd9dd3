/*
 * Bundles four boolean flags into one immutable value with generated equality.
 */
package quadalin.lovechat.feature.reader

data class TheEndBlock(
        val hasServerChatId: Boolean,
        val isLiked: Boolean,
        val enableLikes: Boolean,
        val isChatFinished: Boolean
)

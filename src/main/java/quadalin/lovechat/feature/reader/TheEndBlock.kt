package quadalin.lovechat.feature.reader

/**
 * Value holder. Data-class equality compares all four flags.
 */
data class TheEndBlock(
        val isTheEnd: Boolean,
        val isLiked: Boolean,
        val enableLikes: Boolean,
        val showComplain: Boolean
)

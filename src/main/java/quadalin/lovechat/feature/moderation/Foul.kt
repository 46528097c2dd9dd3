/*
 * Pairs a text with a flag marking whether it is bad.
 */
package quadalin.lovechat.feature.moderation

data class Foul(
        val isBad: Boolean,
        val text: String
)

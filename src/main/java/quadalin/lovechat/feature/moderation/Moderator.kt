/*
 * Flags chat messages whose text contains any listed word, matched as a substring and ignoring
 * case. findFouls runs the check on each message and keeps only the flagged results, in message
 * order.
 */
package quadalin.lovechat.feature.moderation

import quadalin.lovechat.db.room.entity.ChatMessage

object Moderator {

    private val profanityWords = listOf(
        "хуй", "пизда", "ебать", "ибать", "секс", "трах", "пидр", "ебаца", "ахуе", "хер", "блять",
        "блядь", "шлюх", "сука", "пидар", "пидор", "пиздю", "член", "сосу", "сосать", "анал", "онал",
        "fuck", "dick", "cock", "porra", "porro", "penis"
    )

    /**
     * Checks every word even after a match. matched holds the whole message text, not the word, so
     * a match inside a longer word also flags it.
     */
    private fun findProfanity(text: String): Foul {
        var isBad = false
        var matched = ""
        for (word in profanityWords) {
            if (text.contains(word, ignoreCase = true)) {
                isBad = true
                matched = text
            }
        }
        return Foul(isBad, matched)
    }

    fun findFouls(messages: List<ChatMessage>): List<Foul> {
        val results = mutableListOf<Foul>()
        for (message in messages) {
            val foul = findProfanity(message.text)
            if (foul.isBad) {
                results += foul
            }
        }
        return results
    }
}

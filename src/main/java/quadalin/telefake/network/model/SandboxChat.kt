/*
 * Holds one sandbox chat record with nullable or defaulted fields, and derives display values from
 * its status code and like count. statusText, statusBackground, isShowStatus and isApproved all
 * branch on status, and toInsertHashMap copies the stored fields into a string-keyed map.
 */
package quadalin.telefake.network.model

import java.io.Serializable
import o.a.c.i.a
import o.a.c.i.b
import o.a.c.i.c_2
import quadalin.telefake.R

data class SandboxChat(
    val id: String? = null,
    val uid: String? = null,
    val name: String? = null,
    val description: String? = null,
    val firstName: String? = null,
    val avatarUrl: String? = null,
    val json: String? = null,
    val status: Int = 0,
    val timestamp: Long = 0,
    var likes: Long = 0
) : Serializable {
    fun getLikesFormatted(): String {
        return likes.toString()
    }

    /**
     * Formats R.string.sandbox_item_likes with the like count passed as a string.
     */
    val likesButtonText: c_2
        get() = c_2.c_3(R.string.sandbox_item_likes, likes.toString())

    // Рейтинг от 0 до 5 по числу лайков
    val rating: Int
        get() = when (likes) {
            in 0..10L -> 0
            in 11..100L -> 1
            in 101..200L -> 2
            in 201..300L -> 3
            in 301..400L -> 4
            else -> 5
        }

    /**
     * Status 0 and any unlisted code both give the moderation string; only 100 gives the best
     * string.
     */
    val statusText: Int
        get() = when (status) {
            0 -> R.string.sandbox_item_status_moderation
            100 -> R.string.sandbox_item_status_best
            else -> R.string.sandbox_item_status_moderation
        }

    /**
     * Uses the same split as statusText: 100 picks the green shape, every other value the blue
     * one.
     */
    val statusBackground: a
        get() = when (status) {
            0 -> b.a(R.drawable.shape_round_blue15)
            100 -> b.a(R.drawable.shape_round_green15)
            else -> b.a(R.drawable.shape_round_blue15)
        }

    /**
     * Returns false only for status 1.
     */
    fun isShowStatus(): Boolean {
        return status != 1
    }

    /**
     * Status 1 or 100 counts as approved, while 0 does not.
     */
    fun isApproved(): Boolean {
        return status == 1 || status == 100
    }

    /**
     * Keys equal the property names, and likes is the one field not included.
     */
    fun toInsertHashMap(): HashMap<String, Any?> {
        return hashMapOf(
            "id" to id,
            "uid" to uid,
            "name" to name,
            "description" to description,
            "firstName" to firstName,
            "avatarUrl" to avatarUrl,
            "json" to json,
            "status" to status,
            "timestamp" to timestamp
        )
    }
}

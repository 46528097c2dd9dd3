/*
 * Parcelable bundle of a user, their chats, and subscription and block flags.
 */
package quadalin.lovechat.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import quadalin.arch.ext.toCompactString

@Parcelize
data class Profile(
    /**
     * Данные пользователя
     */
    val user: User,
    /**
     * Количество чатов
     */
    val chatCount: Long,
    /**
     * Список чатов
     */
    val chats: List<CommonChat>,
    /**
     * Подписка на пользователя
     */
    val isSubscribed: Boolean,
    /**
     * Пользователь заблокирован
     */
    val isBlocked: Boolean
) : Parcelable {
    /**
     * Formatted on every read from chatCount, which is stored apart from chats and need not equal
     * its size.
     */
    val chatCountFormatted: String
        get() = chatCount.toCompactString()
}

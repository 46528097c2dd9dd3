/*
 * Declares suspending calls to fetch notification data and mark notifications read.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.entity.NotificationInform

interface INotificationRepository {
    suspend fun getNotificationInform(): NotificationInform
    suspend fun markNotificationsRead()
}

/*
 * Fetches notifications from the API, converts each one to the app model and keeps the server
 * count alongside. Marking notifications read calls the API's clear endpoint.
 */
package quadalin.lovechat.model.repository

import quadalin.lovechat.model.api.ApiService
import quadalin.lovechat.model.entity.NotificationInform
import quadalin.lovechat.model.mapper.toNotification

class NotificationRepository(
    private val apiService: ApiService
): INotificationRepository {
    override suspend fun getNotificationInform(): NotificationInform {
        val response = apiService.getNotifications()
        return NotificationInform(
            notifications = response.notifications.map { it.toNotification() },
            count = response.count
        )
    }

    override suspend fun markNotificationsRead() {
        apiService.clearNotifications()
    }
}

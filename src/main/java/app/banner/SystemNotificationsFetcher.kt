/*
 * Returns the active status-bar notifications, or an empty list when the manager is null or the
 * query throws.
 */
package app.banner

import android.app.NotificationManager
import android.service.notification.StatusBarNotification

class SystemNotificationsFetcher(private val manager: NotificationManager?) {

    fun fetch(): List<StatusBarNotification> {
        return try {
            manager?.activeNotifications?.toList() ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }
}

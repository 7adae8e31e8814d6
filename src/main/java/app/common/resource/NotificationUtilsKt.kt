/*
 * Posts a notification, catching and printing any Throwable from notify instead of letting it
 * propagate.
 */
package app.common.resource

import android.app.Notification
import android.app.NotificationManager

fun NotificationManager.notifySafely(id: Int, notification: Notification) {
    try {
        notify(id, notification)
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}

/*
 * Replaces the content view of a prebuilt notification with a layout showing an image loaded from
 * imageUrl, then posts it under data.pubId on the main dispatcher. When the image cannot be
 * loaded, the message goes to PushNotificationHelper.showNotification instead. Posting errors are
 * caught and logged, and PushNotifStats records the display after either branch.
 */
package app.push.live

import e90.NotificationPayload

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.widget.RemoteViews
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.utils.app.ErrorLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushCommonDownloadJob(
    private val context: Context,
    private val imageUrl: String,
    private val data: PushMessage,
    private val notificationId: Int,
    private val notification: Notification?,
    private val callback: NotificationPayload
) {

    suspend fun run() {
        val bitmap = PushNotificationHelper.loadBannerBitmap(context, imageUrl)
        withContext(Dispatchers.Main) {
            if (bitmap != null) {
                // The caller must pass a non-null notification whenever the image loads; a null
                // here throws before anything is posted.
                val target = notification!!
                val rv = RemoteViews(context.packageName, R.layout.layout_notify_type_2).apply {
                    setImageViewBitmap(R.id.notify_img, bitmap)
                }
                target.contentView = rv
                try {
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                    (manager as NotificationManager).notify(data.pubId, target)
                    PushNotifStats.trackNotifyRt(data)
                } catch (e: Exception) {
                    ErrorLogger.log(e)
                }
            } else {
                PushNotificationHelper.showNotification(data, callback, null, null)
            }
            PushNotifStats.trackNotifyRt(data)
        }
    }
}

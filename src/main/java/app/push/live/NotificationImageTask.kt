/*
 * Loads the large icon and then the banner picture one after the other on the calling coroutine's
 * thread, then switches to the main dispatcher to post the notification and record it with
 * PushNotifStats.
 */
package app.push.live

import android.content.Context
import android.graphics.Bitmap
import app.bootstrap.AppContextHolder
import e90.NotificationPayload
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.utils.app.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun downloadImgForNotificationDefault(
    context: Context,
    builder: NotificationPayload,
    msg: PushMessage
) {
    // 直接串行下载：先 largeIcon，再 bigPicture，最后在 Main 线程发通知
    var largeIconBitmap: Bitmap? = null
    try {
        val appContext = AppContextHolder.getInstance().context
        if (appContext != null) {
            // The icon size comes from the notification large-icon dimension resources; when the
            // URL load gives null, the app icon resource is decoded and scaled to that size
            // without filtering. A null app context or any exception leaves the icon null.
            val width = appContext.resources.getDimensionPixelSize(com.appsflyer.R.dimen.notification_large_icon_width)
            val height = appContext.resources.getDimensionPixelSize(com.appsflyer.R.dimen.notification_large_icon_height)
            largeIconBitmap = PushNotificationHelper.loadResizedBitmap(appContext, msg.icon, width, height)
            if (largeIconBitmap == null) {
                // 资源解码为 Bitmap
                val res = BitmapUtils.decodeResource(appContext.resources, R.drawable.ic_icon)
                // 重新整形
                largeIconBitmap = res?.let {
                    Bitmap.createScaledBitmap(it, width, height, false)
                }
            }
        }
    } catch (_: Exception) {}

    val bigPictureBitmap = PushNotificationHelper.loadBannerBitmap(context, msg.img1)
    // 切回 Main 线程
    withContext(Dispatchers.Main) {
        PushNotificationHelper.showNotification(msg, builder, largeIconBitmap, bigPictureBitmap)
        PushNotifStats.trackNotifyRt(msg)
    }
}

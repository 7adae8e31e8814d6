/*
 * Fills a NotificationPayload from a PushMessage with a title, text, large icon and big-picture
 * style, then builds and posts it. run resolves the images and the large icon on the caller's
 * dispatcher. It switches to the main dispatcher only to write the payload fields and post the
 * notification. On Android 12 and later an animated img2 URI takes precedence, and the static img1
 * bitmap is loaded only when no such URI exists.
 */
package app.push.live

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import ad.control.AdManager
import app.bootstrap.AppContextHolder
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.ui.push.PushNotificationStyle
import com.bralerix.utils.app.BitmapUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.zenvitra.Logger
import e90.NotificationPayload

class HitNode(
    private val context: Context,
    private val payload: NotificationPayload,
    private val message: PushMessage
) {
    suspend fun run() {
        val gifUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            NotificationImageCache.cacheImageUri(context, message.img2)
        } else {
            null
        }

        // The static image is only needed when no animated image is available.
        val largeBitmap = if (gifUri == null) {
            PushNotificationHelper.loadBannerBitmap(context, message.img1)
        } else {
            null
        }

        // The large icon is sized from the notification large-icon dimensions. If message.icon
        // cannot be loaded, the app's ic_icon drawable is scaled to the same size, and a missing
        // app context or any exception yields null.
        val largeIcon = try {
            val appContext = AppContextHolder.instance.context
            appContext?.let { ctx ->
                val width = ctx.resources.getDimensionPixelSize(com.appsflyer.R.dimen.notification_large_icon_width)
                val height = ctx.resources.getDimensionPixelSize(com.appsflyer.R.dimen.notification_large_icon_height)
                PushNotificationHelper.loadResizedBitmap(ctx, message.icon, width, height)
                    ?: BitmapUtils.decodeResource(ctx.resources, R.drawable.ic_icon)?.let { resourceBitmap ->
                        Bitmap.createScaledBitmap(resourceBitmap, width, height, false)
                    }
            }
        } catch (e: Exception) {
            null
        }

        if (AdManager.isDebug) {
            Logger.log(
                StringBuilder("gifUri = ").append(gifUri).append(", img1 = ").append(message.img1).append(", img2 = ").toString(),
                "PushLiveHelper",
                message.img2
            )
        }

        withContext(Dispatchers.Main) {
            payload.smallIcon = PushNotificationStyle.getSmallIcon()
            payload.title = message.title
            payload.content = message.subTitle
            // A null icon leaves whatever largeIcon the payload already held.
            largeIcon?.let { payload.largeIcon = it }

            if (gifUri != null) {
                val style = NotificationCompat.BigPictureStyle()
                style.setBigContentTitle(message.title)
                style.setSummaryText(message.subTitle)
                // The cast selects the Bitmap overload to clear any bitmap, so only the
                // content-URI Icon set next supplies the picture.
                style.bigPicture(null as Bitmap?)
                style.showBigPictureWhenCollapsed(true)
                style.bigPicture(Icon.createWithContentUri(gifUri))
                payload.style = style
            } else if (largeBitmap != null) {
                val style = NotificationCompat.BigPictureStyle()
                style.setBigContentTitle(message.title)
                style.setSummaryText(message.subTitle)
                style.bigPicture(largeBitmap)
                style.showBigPictureWhenCollapsed(true)
                payload.style = style
            }

            // Failures while building or posting are caught here. Because tracking sits in the
            // same block, a failed post is not recorded by trackNotifyRt.
            try {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                manager?.notify(message.pubId, payload.build(context))
                PushNotifStats.trackNotifyRt(message)
            } catch (e: Exception) {
            }
        }
    }
}

/*
 * Builds a notification with a title and up to six images, an icon and five pictures, from a push
 * message and posts it under data.pubId. run downloads every image that has a URL into the
 * notification image cache, builds the base notification through callback, then fills
 * layout_notify_type_3 with the title and the images whose files are usable. It is an ordinary
 * function, so the caller picks the thread it runs on. PushNotifStats records the display only
 * when posting throws nothing.
 */
package app.push.live

import e90.NotificationPayload

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.widget.RemoteViews
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.request.RequestManager
import com.bralerix.utils.app.ErrorLogger
import com.bralerix.utils.app.FileUtils
import java.io.File
import okhttp3.Request

class PushCommonNotifyJob3(
    private val context: Context,
    private val callback: NotificationPayload,
    private val data: PushMessage
) {

    fun run() {
        // The cache subdirectory must exist before the files below are written into it.
        FileUtils.ensureDir(FileUtils.getCacheSubdir(context, "notify-image-files"))

        // Each image that has a URL is downloaded into the notification image cache
        val iconFile = data.icon?.let { url ->
            if (url.isNotEmpty()) {
                // Files are named after pubId and the slot, so pubId 42 with an icon URL writes to
                // notify-image-files/42_icon; a null or empty URL gives a null file and no
                // download for that slot.
                File(FileUtils.getCacheSubdir(context, "notify-image-files"), "${data.pubId}_icon").also { f ->
                    RequestManager.getInstance().download(Request.Builder().url(url).build(), f.absolutePath)
                }
            } else null
        }

        val img1File = data.img1?.let { url ->
            if (url.isNotEmpty()) {
                File(FileUtils.getCacheSubdir(context, "notify-image-files"), "${data.pubId}_img1").also { f ->
                    RequestManager.getInstance().download(Request.Builder().url(url).build(), f.absolutePath)
                }
            } else null
        }

        val img2File = data.img2?.let { url ->
            if (url.isNotEmpty()) {
                File(FileUtils.getCacheSubdir(context, "notify-image-files"), "${data.pubId}_img2").also { f ->
                    RequestManager.getInstance().download(Request.Builder().url(url).build(), f.absolutePath)
                }
            } else null
        }

        val img3File = data.img3?.let { url ->
            if (url.isNotEmpty()) {
                File(FileUtils.getCacheSubdir(context, "notify-image-files"), "${data.pubId}_img3").also { f ->
                    RequestManager.getInstance().download(Request.Builder().url(url).build(), f.absolutePath)
                }
            } else null
        }

        val img4File = data.img4?.let { url ->
            if (url.isNotEmpty()) {
                File(FileUtils.getCacheSubdir(context, "notify-image-files"), "${data.pubId}_img4").also { f ->
                    RequestManager.getInstance().download(Request.Builder().url(url).build(), f.absolutePath)
                }
            } else null
        }

        val img5File = data.img5?.let { url ->
            if (url.isNotEmpty()) {
                File(FileUtils.getCacheSubdir(context, "notify-image-files"), "${data.pubId}_img5").also { f ->
                    RequestManager.getInstance().download(Request.Builder().url(url).build(), f.absolutePath)
                }
            } else null
        }

        // The base notification comes from callback, so its other fields are set there; only its
        // content view is replaced below.
        val notification = callback.build(context)
        val title = data.title
        val rv = RemoteViews(context.packageName, R.layout.layout_notify_type_3).apply {
            setTextViewText(R.id.notify_title, title)

            // Each slot is filled only when it has a file that FileUtils.isValidFile accepts, so a
            // slot with no URL or an unusable download keeps whatever image the layout itself
            // defines.
            if (iconFile != null && FileUtils.isValidFile(iconFile)) {
                setImageViewUri(R.id.notify_icon, Uri.parse(iconFile.absolutePath))
            }
            if (img1File != null && FileUtils.isValidFile(img1File)) {
                setImageViewUri(R.id.notify_img1, Uri.parse(img1File.absolutePath))
            }
            if (img2File != null && FileUtils.isValidFile(img2File)) {
                setImageViewUri(R.id.notify_img2, Uri.parse(img2File.absolutePath))
            }
            if (img3File != null && FileUtils.isValidFile(img3File)) {
                setImageViewUri(R.id.notify_img3, Uri.parse(img3File.absolutePath))
            }
            if (img4File != null && FileUtils.isValidFile(img4File)) {
                setImageViewUri(R.id.notify_img4, Uri.parse(img4File.absolutePath))
            }
            if (img5File != null && FileUtils.isValidFile(img5File)) {
                setImageViewUri(R.id.notify_img5, Uri.parse(img5File.absolutePath))
            }
        }

        // contentView is the collapsed view, and assigning it here overrides any content view the
        // callback's notification already had.
        notification.contentView = rv
        // Any exception from the service lookup, the cast or notify is logged, and in that case
        // the stats call is skipped.
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
            (manager as NotificationManager).notify(data.pubId, notification)
            PushNotifStats.trackNotifyRt(data)
        } catch (e: Exception) {
            ErrorLogger.log(e)
        }
    }
}

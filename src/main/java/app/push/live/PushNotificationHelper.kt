/*
 * Turns a push JSON object into a PushMessage, then builds and posts the notification for it.
 * loadResizedBitmap and loadBannerBitmap fetch bitmaps with blocking Glide calls, and the banner
 * falls back to two bundled images in turn, chosen by the shared bannerToggle. showNotification
 * attaches whichever bitmaps are non-null to the NotificationPayload before posting it under the
 * message's pubId.
 */
package app.push.live

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.utils.app.BitmapUtils
import e90.NotificationPayload
import app.bootstrap.AppContextHolder
import app.common.resource.notifySafely
import org.json.JSONArray
import org.json.JSONObject

internal object PushNotificationHelper {
    /**
     * Volatile so that the alternation is seen across threads: 0 selects push_banner_default_1, 1
     * selects push_banner_default_2, and each fallback flips it.
     */
    @Volatile
    private var bannerToggle: Int = 0

    /**
     * 按指定尺寸加载位图
     */
    fun loadResizedBitmap(context: Context, imageUrl: String?, width: Int, height: Int): Bitmap? {
        // A null URL returns null without calling Glide, and a failed load is printed and also
        // gives null. The override() in the options sets the decoded size to width by height, even
        // though submit asks for the original size.
        if (imageUrl == null) return null
        return try {
            Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .skipMemoryCache(true)
                .apply(RequestOptions().override(width, height))
                .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .get()
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
    }

    fun showNotification(msg: PushMessage, builder: NotificationPayload, largeIcon: Bitmap?, bigPicture: Bitmap?) {
        val context = AppContextHolder.getInstance().context ?: return
        // Each bitmap is applied only when present, so a missing icon keeps whatever largeIcon the
        // builder already had, and a missing picture leaves the style unset here. The big-picture
        // view reuses the builder's title and content as its expanded title and summary.
        if (largeIcon != null) builder.largeIcon = largeIcon
        if (bigPicture != null) {
            val big = NotificationCompat.BigPictureStyle()
                .setBigContentTitle(builder.title)
                .setSummaryText(builder.content)
            big.bigPicture(bigPicture)
            builder.style = big
        }
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // pubId is passed as the notification id.
        nm.notifySafely(msg.pubId, builder.build(context))
    }

    /**
     * 加载横幅位图；若无或失败，轮询使用兜底图
     */
    fun loadBannerBitmap(context: Context, imageUrl: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (!imageUrl.isNullOrEmpty()) {
            try {
                bitmap = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .skipMemoryCache(true)
                    .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
                    .get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The fallback runs for a null or empty URL and for a failed load, and successive calls
        // alternate images: default_1, then default_2, then default_1 again. The resource is
        // decoded through the holder's context rather than the passed one, and a failure there
        // returns null.
        if (bitmap == null) {
            try {
                val resId = if (bannerToggle == 0) R.drawable.push_banner_default_1 else R.drawable.push_banner_default_2
                bannerToggle = 1 - bannerToggle
                bitmap = BitmapUtils.decodeResource(AppContextHolder.getInstance().context.resources, resId)
            } catch (_: Exception) {
            }
        }
        return bitmap
    }

    @Throws(Exception::class)
    fun parseNotificationMessage(notificationJson: JSONObject?): PushMessage? {
        // Missing keys never fail here: optInt gives 0 and optString gives an empty string, so
        // absent fields hold those defaults. Only a null input returns null.
        if (notificationJson == null) return null
        val notificationMessage = PushMessage()
        notificationMessage.pubId = notificationJson.optInt("pubId")
        notificationMessage.msgType = notificationJson.optInt("msgType")
        notificationMessage.displayType = notificationJson.optInt("displayType")
        notificationMessage.buttonType = notificationJson.optInt("buttonType")
        notificationMessage.style = notificationJson.optInt("style")
        notificationMessage.trigCondition = notificationJson.optInt("trigCondition")
        val trigConditionExtra = notificationJson.optJSONObject("trigConditionExtra")
        if (trigConditionExtra != null) {
            val packNameJsons = trigConditionExtra.optJSONArray("packName")
            // Entries are joined with commas and the trailing comma is removed: ["a","b"] builds
            // "a,b," and becomes "a,b". An absent or empty array leaves trigPackNames unchanged.
            if (packNameJsons != null && packNameJsons.length() > 0) {
                notificationMessage.trigPackNames = ""
                val n = packNameJsons.length()
                val stringBuffer = StringBuilder()
                for (i in 0 until n) {
                    stringBuffer.append(packNameJsons[i]).append(",")
                }
                notificationMessage.trigPackNames = stringBuffer.substring(0, stringBuffer.length - 1)
            }
        }
        val preConditionJson = notificationJson.optJSONObject("preCondition")
        if (preConditionJson != null) {
            notificationMessage.kbActive = preConditionJson.optInt("kbActive")
            notificationMessage.network = preConditionJson.optInt("network")
        }
        notificationMessage.startTime = notificationJson.optString("startTime")
        notificationMessage.endTime = notificationJson.optString("endTime")
        notificationMessage.trigDelay = notificationJson.optInt("trigDelay")
        notificationMessage.isPull = notificationJson.optInt("isPull")
        val contentJson = notificationJson.optJSONObject("content")
        if (contentJson != null) {
            // This local shadows the parameter, so from here on the name means
            // content.notification.
            val notificationJson = contentJson.optJSONObject("notification")
            if (notificationJson != null) {
                notificationMessage.title = notificationJson.optString("title")
                notificationMessage.subTitle = notificationJson.optString("subTitle")
                notificationMessage.icon = notificationJson.optString("icon")
                notificationMessage.img1 = notificationJson.optString("img1")
                notificationMessage.img2 = notificationJson.optString("img2")
                notificationMessage.img3 = notificationJson.optString("img3")
                notificationMessage.img4 = notificationJson.optString("img4")
                notificationMessage.img5 = notificationJson.optString("img5")
                notificationMessage.remindShock = notificationJson.optInt("remindShock")
                notificationMessage.remindRing = notificationJson.optInt("remindRing")
                notificationMessage.force = notificationJson.optInt("force")
                notificationMessage.newsType = notificationJson.optString("newsType")
                notificationMessage.newsId = notificationJson.optInt("newsId")
                val targetInfoJson = notificationJson.optJSONObject("targetInfo")
                if (targetInfoJson != null) {
                    notificationMessage.targetType = targetInfoJson.optInt("targetType")
                    notificationMessage.targetValue = targetInfoJson.optString("targetValue")
                    val targetThemeInfoJson = targetInfoJson.optJSONObject("targetThemeInfo")
                    if (targetThemeInfoJson != null) {
                        notificationMessage.themeKey = targetThemeInfoJson.optString("themeKey")
                    }
                    // For targetType 21 the theme key is targetValue, which replaces any themeKey
                    // read from targetThemeInfo just above.
                    if (notificationMessage.targetType == 21) {
                        notificationMessage.themeKey = notificationMessage.targetValue
                    }
                    val count = targetInfoJson.optInt("count")
                    val position = targetInfoJson.optString("position")
                }
            }
            // count is read from the content object itself, whether or not a notification object
            // is present.
            notificationMessage.count = contentJson.optInt("count")
            val builtinJson = contentJson.optJSONObject("builtin")
            if (builtinJson != null) {
                notificationMessage.builtinType = builtinJson.optInt("type")
                val redDotsJson = builtinJson.optJSONObject("redDots")
                if (redDotsJson != null) {
                    // The object is attached to the message before its fields are set, and because
                    // the same reference is then filled in, the message sees every value. It is
                    // created only when redDots is present.
                    val redDots = AiBgDialog()
                    notificationMessage.redDots = redDots
                    redDots.kbTheme = redDotsJson.optInt("kbTheme")
                    redDots.kbEmojiFont = redDotsJson.optInt("kbEmojiFont")
                    redDots.apTheme = redDotsJson.optInt("apTheme")
                    redDots.apFont = redDotsJson.optInt("apFont")
                    redDots.apSound = redDotsJson.optInt("apSound")
                    redDots.apEmoji = redDotsJson.optInt("apEmoji")
                    redDots.apSticker = redDotsJson.optInt("apSticker")
                    redDots.kbGif = redDotsJson.optInt("kbGif")
                    redDots.kbSticker = redDotsJson.optInt("kbSticker")
                    redDots.kbEmojiArt = redDotsJson.optInt("kbEmojiArt")
                    redDots.kbEmotion = redDotsJson.optInt("kbEmotion")
                    redDots.menuZallerio = redDotsJson.optInt("menuZallerio")
                    redDots.menuStyle = redDotsJson.optInt("menuStyle")
                    redDots.stickerRight = redDotsJson.optInt("stickerRight")
                }
            }
        }
        return notificationMessage
    }
}

/*
 * Filters, validates and routes incoming push messages. handleMessage drops messages whose
 * targetType is not 5 or 21. Unless msgType is 4, it also drops a repeated pubId, checked against
 * an in-memory list of up to ten ids and a '#'-joined id string in preferences, and it logs a
 * receive event. checkMessage then returns 0 or an error code, and a non-zero code ends
 * processing. Valid messages update the sticker unread counters, are dropped, are shown at once on
 * the main thread, or get an entry-screen intent URI and are saved to PushMessageStore.
 * buildEntryIntent supplies the extras that PushNotifStats.trackIntentReceived reads back later.
 */
package app.push.live

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.URLUtil
import app.bootstrap.AppContextHolder
import com.bralerix.ui.entry.EntryActivity
import com.bralerix.utils.app.ErrorLogger
import com.bralerix.utils.app.PrefUtils
import android.content.Intent
import app.keyboard.util.StickerGroupCache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import android.app.PendingIntent
import common.AppCoroutineScope
import e90.NotificationPayload
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Collections
import track.logPushEvent
import analytics.TrackContext

object PushMsgHelper {
    val TAG: String = ErrorLogger.tag("FCM")
    /**
     * Ids already handled in this process, synchronized so concurrent handleMessage calls can use
     * it; it is capped at ten by dropping the oldest entry.
     */
    val shownIds: MutableList<Int> = Collections.synchronizedList(ArrayList<Int>())
    /**
     * Handler on the main looper, used to post showNow for messages that must be displayed
     * immediately.
     */
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Runs the whole receive pipeline for one parsed message; messageId is used only in tracking
     * events. Each branch returns early, so at most one of the sticker update, immediate display
     * or store save happens per call.
     */
    fun handleMessage(msg: PushMessage, messageId: String) {
        // 只处理 openPage 为 5 或 21 的消息
        if (msg.targetType != 5 && msg.targetType != 21) return

        val pubId = msg.pubId

        // 去重，通知类消息（4）不受限制
        if (msg.msgType != 4) {
            // The in-memory check comes first, and a hit returns before preferences are read.
            if (shownIds.contains(pubId)) return

            // 持久化过滤检查
            AppContextHolder.getInstance().context
            // dropLastWhile removes trailing empty tokens, so an empty preference yields an empty
            // array rather than one empty id.
            val shownIdArray = PrefUtils.getString("push_msg_has_shown_ids", "")
                .split("#").dropLastWhile { it.isEmpty() }.toTypedArray()
            var hasShown = false
            for (shownId in shownIdArray) {
                // Compared as strings, so pubId 42 matches only the exact stored token "42".
                if (shownId == "" + pubId) {
                    hasShown = true
                    break
                }
            }
            // 只保留最近 20 条记录
            if (shownIdArray.size > 20) {
                val builder = StringBuilder()
                // Keeps the last 20 tokens in order: with 23 stored ids, i runs from 3 to 22, and
                // the first token is written without a leading '#'.
                for (i in shownIdArray.size - 20 until shownIdArray.size) {
                    if (i == shownIdArray.size - 20) {
                        builder.append(shownIdArray[i])
                    } else {
                        builder.append("#" + shownIdArray[i])
                    }
                }
                PrefUtils.putString("push_msg_has_shown_ids", builder.toString())
            }
            // The stored string is trimmed before this return, so trimming also happens for
            // duplicates.
            if (hasShown) return

            // Only reached for new ids; after an eleventh add the oldest is removed, which leaves
            // ten.
            shownIds.add(pubId)
            if (shownIds.size > 10) {
                shownIds.removeAt(0)
            }
        }

        // One TrackContext is shared by the receive, failure, valid and save events; the later
        // tracking helpers clear its bundle before refilling it.
        val trackContext = TrackContext()
        val bundle = trackContext.bundle

        // No receive_rt event is logged for pubId 99999999; the PushNotifStats helpers skip that
        // id in the same way.
        if (pubId != 99999999) {
            trackContext.put("push_id", pubId.toString())
            trackContext.put("message_id", messageId)
            trackContext.put("pub_id", "" + pubId)
            if (!TextUtils.isEmpty(msg.newsType)) {
                trackContext.put("news_type", msg.newsType)
            }
            trackContext.put("is_pull", msg.isPull.toString())
            if (msg.newsId != 0) {
                trackContext.put("news_id", msg.newsId.toString())
            }
            PushNotifStats.addMessageExtras(trackContext, msg)
            bundle.logPushEvent("receive_rt")
        }

        try {
            val err = checkMessage(msg)

            // Any non-zero code stops processing. 1003 comes from msgType 4, after checkMessage
            // has already deleted the stored message.
            if (err != 0) {
                // 1003 不上报
                if (err != 1003) {
                    PushNotifStats.trackRegFail(msg, err, trackContext)
                }
                return
            }
            // Reached only with code 0, which includes msgType 3 subtypes 2 and 4, so those are
            // counted as valid before they are handled below.
            PushNotifStats.trackReceiveValid(msg, trackContext, messageId)

            // msgType=3 的子类型 4 和 2 不入库
            if (3 == msg.msgType) {
                val subType = msg.builtinType
                if (4 == subType) {
                    return
                } else if (2 == subType) {
                    if (msg.redDots != null) {
                        if (Log.isLoggable(
                                TAG,
                                Log.VERBOSE
                            )
                        ) {
                            Log.d(TAG, "ed dot data is received!!")
                        }
                    }
                    StickerGroupCache.getInstance()
                    // The count is added only when this pubId is newer than the last recorded
                    // update id, so a repeated or older message is not counted twice. Example:
                    // stored id 7 and stored count 3, with a message of pubId 9 and count 2, give
                    // count 5 and stored id 9.
                    val unreadStickersCount: Int = msg.count
                    if (unreadStickersCount > 0) {
                        val stickers2LastUpdateId: Int = msg.pubId
                        StickerGroupCache.getInstance()
                        val lastStickersUpdateId: Int = PrefUtils.getInt(
                            "sticker2_unread_stickers_last_update_id", 0
                        )
                        if (stickers2LastUpdateId > lastStickersUpdateId) {
                            StickerGroupCache.getInstance()
                            var count: Int = PrefUtils.getInt(
                                "sticker2_unread_stickers_count", 0
                            )
                            count += unreadStickersCount
                            StickerGroupCache.getInstance()
                            PrefUtils.putInt(
                                "sticker2_unread_stickers_count",
                                count
                            )
                            StickerGroupCache.getInstance()
                            PrefUtils.putInt(
                                "sticker2_unread_stickers_last_update_id",
                                stickers2LastUpdateId
                            )
                        }
                    }
                    // Sticker messages are never saved to the store.
                    return
                }
            }

            // trigCondition 101 bypasses the store. checkMessage skips its duplicate lookup for
            // it, and the message is posted for showNow instead of being saved.
            if (msg.trigCondition == 101) {
                // 处理前台立即展示的推送消息（checkMessage 已保证仅 msgType=1/6/7 到达此处）
                val type: Int = msg.msgType
                if (type == 1 || type == 6 || type == 7) {
                    mainHandler.post { showNow(msg) }
                }
                return
            }

            // 保存到数据库
            msg.intentUri = buildEntryIntent(msg).toUri(0)

            // intentUri was just set from buildEntryIntent(msg).toUri(0), so the saved message
            // carries the same extras a tapped notification sends.
            val isSaveSuccess = PushMessageStore.instance.save(msg)
            if (Log.isLoggable(
                    TAG,
                    Log.VERBOSE
                )
            ) {
                Log.d(
                    TAG,
                    "PubId: " + msg.pubId + ", save to db, result: " + isSaveSuccess
                )
            }
            PushNotifStats.trackSaveToDb(msg, isSaveSuccess, trackContext)
        } catch (e: Exception) {
            // Any exception is wrapped and recorded. For tracked pubIds the shared bundle is
            // cleared so that no partial fields stay in it.
            ErrorLogger.recordException(
                Exception("Register message error, ", e)
            )
            if (msg.pubId != 99999999) {
                bundle.clear()
            }
        }
    }

    /**
     * Posts msg as a notification now: its icon and banner load off the main thread, and a tap
     * opens the entry screen with the message's extras.
     */
    private fun showNow(msg: PushMessage) {
        // Returns without posting anything when no application context is available.
        val context = AppContextHolder.getInstance().context ?: return
        val payload = NotificationPayload()
        payload.title = msg.title
        payload.content = msg.subTitle
        // The request code is pubId with FLAG_UPDATE_CURRENT, so a later message with the same
        // pubId updates the extras of the earlier PendingIntent instead of creating another.
        payload.contentIntent = PendingIntent.getActivity(
            context,
            msg.pubId,
            buildEntryIntent(msg),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // showNow runs on the main thread through mainHandler, so the remaining work for the
        // payload is moved to the IO dispatcher.
        AppCoroutineScope.scope.launch(Dispatchers.IO) {
            downloadImgForNotificationDefault(context, payload, msg)
        }
    }

    /**
     * Builds the intent that opens EntryActivity in a fresh task (NEW_TASK plus CLEAR_TASK). Its
     * keys match those read by PushNotifStats.trackIntentReceived, which needs pub_id and
     * open_page.
     */
    fun buildEntryIntent(msg: PushMessage): Intent {
        val context = AppContextHolder.getInstance().context
        val entryIntent = Intent(
            context,
            EntryActivity::class.java
        )
        entryIntent.putExtra("key_source", "push_notif")
        entryIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        entryIntent.putExtra("is_pull", msg.isPull)
        entryIntent.putExtra("msgType", msg.msgType.toInt())
        entryIntent.putExtra("displayType", msg.displayType.toInt())
        entryIntent.putExtra("buttonType", msg.buttonType.toInt())
        // is_img2 is sent as the string "1" or "0", the same form addMessageExtras reports.
        entryIntent.putExtra(
            "is_img2",
            (if (!msg.img2.isNullOrEmpty()) "1" else "0")
        )
        entryIntent.putExtra("theme_key", msg.themeKey)
        entryIntent.putExtra("pub_id", msg.pubId)
        entryIntent.putExtra("open_page", msg.targetType)
        return entryIntent
    }

    /**
     * Returns 0 when the message may proceed, otherwise the first failing check's code: 1003 for
     * msgType 4, 1006 when a non-immediate message's pubId is already stored, 1007 for
     * trigCondition 0, 1014 for types other than 1, 6 or 7, 1015 or 1016 for image problems on
     * types 6 and 7, and 1017 for a bad time window. msgType 3 with subtype 2 or 4 returns 0
     * before these checks.
     */
    fun checkMessage(msg: PushMessage): Int {
        val pubId = msg.pubId
        val msgType: Int = msg.msgType
        if (msgType.toInt() == 4) {
            // Type 4 acts as a removal: the stored message with this pubId is deleted, and
            // handleMessage reports no failure for 1003.
            PushMessageStore.instance.delete(pubId)
            return 1003
        }
        if (3 == msgType) {
            val subType = msg.builtinType
            if (2 == subType || 4 == subType
            ) {
                return 0
            }
        }

        // 校验pubId是否存在于数据库
        if (msg.trigCondition != 101 && PushMessageStore.instance.getDataInfoByPubId(pubId) != null) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.e(TAG, "Message is exist, and pubId: $pubId")
            }
            return 1006
        }

        // 验证触发事件
        if (msg.trigCondition == 0) {
            if (Log.isLoggable(TAG, Log.VERBOSE)) {
                Log.e(TAG, "Trigger condition is invalid!!")
            }
            return 1007
        }

        // 只支持1/6/7类型消息
        if (msgType.toInt() != 1 && msgType.toInt() != 6 && msgType.toInt() != 7) {
            return 1014
        }

        // 验证图片Url（msgType=6/7 必须有图片）
        if (msgType.toInt() == 6 || msgType.toInt() == 7) {
            val url1 = msg.icon
            val url2 = msg.img1
            val url3 = msg.img2
            val url4 = msg.img3
            val url5 = msg.img4
            val url6 = msg.img5

            // 检查是否至少有一张图片（null 已被 TextUtils.isEmpty(null) 置 true）
            val hasImage: Boolean =
                (TextUtils.isEmpty(url1)
                        && TextUtils.isEmpty(url2)
                        && TextUtils.isEmpty(url3)
                        && TextUtils.isEmpty(url4)
                        && TextUtils.isEmpty(url5)
                        && TextUtils.isEmpty(url6))
            // hasImage is true only when all six URLs are null or empty, so this branch rejects
            // messages that carry no image.
            if (hasImage) {
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.e(TAG, "There is no image!!")
                }
                return 1015
            }

            // 验证所有图片 URL 格式
            val allUrlsValid: Boolean =
                ((TextUtils.isEmpty(url1) || isValidUrl(url1))
                        && (TextUtils.isEmpty(url2) || isValidUrl(url2))
                        && (TextUtils.isEmpty(url3) || isValidUrl(url3))
                        && (TextUtils.isEmpty(url4) || isValidUrl(url4))
                        && (TextUtils.isEmpty(url5) || isValidUrl(url5))
                        && (TextUtils.isEmpty(url6) || isValidUrl(url6)))
            // Empty slots are allowed, and every non-empty slot must pass isValidUrl. Example: a
            // valid https icon plus img1 set to "abc" gives 1016.
            if (!allUrlsValid) {
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.e(TAG, "Some url is invalid!!")
                }
                return 1016
            }
        }

        // 验证时效性
        if (!TextUtils.isEmpty(msg.startTime) && !TextUtils.isEmpty(msg.endTime)) {
            val now = System.currentTimeMillis()
            // Checked only when both times are present. It fails when now is past end or end
            // precedes start, and a start still in the future is accepted.
            val start = TimeParser.parseTime(msg.startTime)
            val end = TimeParser.parseTime(msg.endTime)

            // 过期
            if (now > end || end < start) {
                if (Log.isLoggable(TAG, Log.VERBOSE)) {
                    Log.e(TAG, "startTime, endTime is invalid!!")
                }
                return 1017
            }
        }
        return 0
    }

    /**
     * Returns true only for non-blank http or https URLs that OkHttp can also parse; an exception
     * from parsing is logged and the URL counts as invalid.
     */
    fun isValidUrl(url: String?): Boolean {
        if (url == null || url.isBlank()) return false // 空字符串/纯空格视为无效

        // 基础网络地址校验
        if (!URLUtil.isNetworkUrl(url)) return false

        try {
            if (url.toHttpUrlOrNull() != null) return true
        } catch (e: Exception) {
            ErrorLogger.logException(e)
        }
        return false
    }

    /**
     * Entry point for a message FCMService received; runs on the caller's thread.
     */
    fun receivedMessage(payload: PushPayload) {
        // Parsing and handling both run synchronously inside ReceivedMessageTask.run.
        ReceivedMessageTask(payload).run()
    }

    /**
     * Raw FCM data: the message id and a JSON string whose "data" object is parsed into a
     * PushMessage. ReceivedMessageTask turns null fields into empty strings.
     */
    class PushPayload {
        var messageId: String? = null
        var json: String? = null
    }
}

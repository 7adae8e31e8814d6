/*
 * Builds and logs push analytics events. trackNotifyRt, trackReceiveValid, trackRegFail and
 * trackSaveToDb return without logging when pubId is 99999999, and trackIntentReceived instead
 * requires pub_id and open_page extras. Most events add shared message fields through
 * addMessageExtras, which calls addCommonExtras. addCommonExtras can also attach the notification
 * permission state, cached for five minutes in two fields. The receive-side methods reuse the
 * caller's TrackContext and clear its bundle first, while the other methods create their own.
 */
package app.push.live

import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.bootstrap.AppContextHolder
import track.logPushEvent
import analytics.TrackContext

object PushNotifStats {
    /**
     * -1 means not yet queried; otherwise the field holds the last getPermissionState result,
     * refreshed by addCommonExtras.
     */
    var cachedPermission: Int = -1
    var permissionCheckTime: Long = 0

    /**
     * Returns 1 when notifications are enabled, 0 when disabled, and 2 when there is no context or
     * the query throws.
     */
    fun getPermissionState(): Int {
        try {
            val context = AppContextHolder.getInstance().context
            context?.let { ctx ->
                val granted = NotificationManagerCompat.from(ctx).areNotificationsEnabled()
                return if (granted) 1 else 0
            }
        } catch (_: Exception) {
            return 2
        }
        return 2
    }

    /**
     * 上报公共参数
     * [checkPermission] true 时启用缓存查询通知权限，false 完全跳过不触发系统调用
     */
    fun addCommonExtras(
        extra: TrackContext,
        isImg2: String?,
        msgType: Int,
        displayType: Int,
        buttonType: Int,
        checkPermission: Boolean
    ) {
        extra.put("is_img2", isImg2)
        extra.put("msgType", msgType.toString())
        extra.put("sdk_int", Build.VERSION.SDK_INT.toString())
        extra.put("displayType", displayType.toString())
        extra.put("buttonType", buttonType.toString())

        if (checkPermission) {
            // Queried on first use, then at most once per 300000 ms. For example, a check at t=0
            // is reused at t=4 min and refreshed at t=6 min.
            if (cachedPermission == -1) {
                cachedPermission = getPermissionState()
                permissionCheckTime = System.currentTimeMillis()
            } else {
                val now = System.currentTimeMillis()
                if (now - permissionCheckTime > 5 * 60 * 1000) {
                    cachedPermission = getPermissionState()
                    permissionCheckTime = now
                }
            }
            extra.put("permission", cachedPermission.toString())
        }
    }

    /**
     * 消息级公共字段
     */
    fun addMessageExtras(
        extra: TrackContext,
        data: PushMessage
    ) {
        addCommonExtras(
            extra,
            if (!data.img2.isNullOrEmpty()) "1" else "0",
            data.msgType.toInt(),
            data.displayType.toInt(),
            data.buttonType.toInt(),
            true
        )
    }

    fun trackIntentReceived(intent: Intent, fromKeyboard: Boolean) {
        // PushMsgHelper.buildEntryIntent puts both of these extras; an intent missing either one
        // logs nothing.
        val pubId = intent.getIntExtra("pub_id", -1)
        val openPage = intent.getIntExtra("open_page", -1)
        val sourceType =
            if (fromKeyboard) 1 else 0  // 1：来自键盘入口；0：其他


        if (pubId == -1 || openPage == -1) {
            return
        }

        val newsType = intent.getStringExtra("newsType")
        val msgType = intent.getIntExtra("msgType", 0)
        val displayType = intent.getIntExtra("displayType", 0)
        val buttonType = intent.getIntExtra("buttonType", 0)
        val isImg2 = intent.getStringExtra("is_img2") ?: ""

        val extra = TrackContext()
        extra.put("push_id", pubId.toString())
        extra.put("page_id", openPage.toString())
        extra.put("news_type", newsType ?: "")
        extra.put("is_pull", intent.getIntExtra("is_pull", 0).toString())
        if (intent.hasExtra("news_id")) {
            extra.put("news_id", intent.getIntExtra("news_id", 0).toString())
        }
        extra.put("from_keyboard", sourceType.toString())

        // Passing false means opening a notification never queries the permission, and no
        // permission field is added.
        addCommonExtras(
            extra,
            isImg2,
            msgType,
            displayType,
            buttonType,
            false
        )
        extra.bundle.logPushEvent("source")
    }

    // -----------------------------------------
    // 各埋点方法实现
    // -----------------------------------------

    fun trackNotifyRt(msg: PushMessage) {
        if (msg.pubId == 99999999) return
        val extra = TrackContext()
        extra.put("push_id", msg.pubId.toString())
        if (!msg.newsType.isNullOrEmpty()) {
            extra.put("news_type", msg.newsType)
        }
        extra.put("is_pull", msg.isPull.toString())
        if (msg.newsId != 0) {
            extra.put("news_id", msg.newsId.toString())
        }

        addMessageExtras(
            extra,
            msg,
        )
        extra.bundle.logPushEvent("notify_rt")
    }

    fun trackReceiveValid(
        msgData: PushMessage,
        extra: TrackContext,
        messageId: String
    ) {
        if (msgData.pubId == 99999999) return
        // The bundle still holds the receive_rt fields from handleMessage; clearing it limits this
        // event to its own fields.
        extra.bundle.clear()
        extra.put("push_id", msgData.pubId.toString())
        extra.put("message_id", messageId)
        extra.put("pub_id", "" + msgData.pubId)
        addMessageExtras(
            extra,
            msgData,
        )
        extra.bundle.logPushEvent("receive_valid")
    }

    fun trackRegFail(
        msgData: PushMessage,
        err: Int,
        extra: TrackContext
    ) {
        if (msgData.pubId == 99999999) return
        extra.bundle.clear()
        extra.put("push_id", msgData.pubId.toString())
        extra.put("check_err_code", err.toString())
        extra.put("pub_id", "" + msgData.pubId)
        addMessageExtras(
            extra,
            msgData,
        )
        extra.bundle.logPushEvent("reg_msg_fail")
    }

    fun trackSaveToDb(
        msgData: PushMessage,
        result: Boolean,
        extra: TrackContext
    ) {
        if (msgData.pubId == 99999999) return
        // Refilled with only push_id and result; unlike the other events, no message extras are
        // added.
        extra.bundle.clear()
        extra.put("push_id", msgData.pubId.toString())
        extra.put("result", (if (result) 1 else 0).toString())
        extra.bundle.logPushEvent("save_to_db")
    }
}

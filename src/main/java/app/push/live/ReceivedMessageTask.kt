/*
 * Parses a PushPayload's JSON, passes its "data" object to
 * PushNotificationHelper.parseNotificationMessage and hands any non-null result to
 * PushMsgHelper.handleMessage. Any exception, including one from empty or malformed JSON, is
 * printed and the message is dropped.
 */
package app.push.live

import app.push.live.PushMsgHelper.PushPayload
import org.json.JSONObject

class ReceivedMessageTask(private val payload: PushPayload) {
    fun run() {
        val id = payload.messageId ?: ""
        val json = payload.json ?: ""
        try {
            val root = JSONObject(json)
            val msgObj = root.optJSONObject("data")
            val msg: PushMessage? =
                PushNotificationHelper.parseNotificationMessage(msgObj)
            if (msg != null) {
                PushMsgHelper.handleMessage(msg, id)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/*
 * Receives Firebase Cloud Messaging callbacks for the app. On creation, it stores the application
 * context in a shared holder if none is set yet; onNewToken later reads that context for the
 * AppsFlyer uninstall-token update. Each incoming message has its msgContent data and message ID
 * wrapped in a push payload and handed to the push helper. A refreshed token is also sent through
 * an action event. Debug logging is gated by the ad manager's debug flag.
 */
package com.bralerix.service

import android.util.Log
import ad.control.AdManager
import app.bootstrap.AppContextHolder
import app.push.live.PushLogger
import app.push.live.PushMsgHelper
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import push.token.ActionEvent

class FCMService : FirebaseMessagingService() {
    override fun onCreate() {
        super.onCreate()
        if (AdManager.isDebug) {
            Log.i(TAG, "onCreate: ")
        }
        val context = baseContext
        context?.let {
            val applicationContext = AppContextHolder.getInstance()
            applicationContext.setContextIfAbsent(context.applicationContext)
        }
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        if (AdManager.isDebug) {
            Log.i(TAG, "onDeletedMessages: ")
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val data = message.data
        // A missing pubId falls back to "-1", and it is only used in the debug log.
        val pubId = data["pubId"] ?: "-1"
        // A missing msgContent becomes an empty string, which is still forwarded as the payload
        // JSON.
        val messageContent = data["msgContent"] ?: ""
        if (AdManager.isDebug) {
            Log.i(TAG, "onMessageReceived: pubId: $pubId, messageContent: $messageContent")
        }
        val messageId = message.messageId
        PushLogger.v("regPushMsg():\n\t$messageContent")

        val pushPayload = PushMsgHelper.PushPayload()
        pushPayload.messageId = messageId
        pushPayload.json = messageContent
        PushMsgHelper.receivedMessage(pushPayload)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Log.e(TAG, token)
        // Any exception from the AppsFlyer update is caught and logged, so the token still reaches
        // the action event below.
        try {
            val context = AppContextHolder.getInstance().context
            val afi = AppsFlyerLib.getInstance()
            afi.updateServerUninstallToken(context, token)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("AppsFlyerReporter", "checkReport: setUnlockInstallToken: error: ${e.message}")
        }
        ActionEvent("regist_action_token_refresh")
            .sendToken(token)
    }

    companion object {
        private const val TAG = "FCMService"
    }
}

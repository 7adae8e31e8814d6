/*
 * Reads the Play install referrer once per install. The caller builds the client and starts the
 * connection with listener. On a successful setup the listener launches a coroutine that reads the
 * referrer, stores its URL-decoded text, marks it as stored and then ends the connection. Any
 * other setup result just ends the connection.
 */
package app.startup

import ads.rendering.AppLog
import android.content.Context
import android.content.SharedPreferences
import android.os.RemoteException
import android.text.TextUtils
import app.bootstrap.AppContextHolder
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bralerix.utils.app.PrefUtils
import core.AppCoroutineScope
import core.ReferrerPrefs
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Utility to read app referrer from Google Play
 */
class ReadAppReferrer {
    /**
     * This must be assigned before startConnection, because both the listener and the read use it
     * to fetch details and to end the connection.
     */
    var client: InstallReferrerClient? = null

    private suspend fun readAppReferrer(context: Context, prefs: SharedPreferences) {
        try {
            val referrerDetails = client?.installReferrer
            val referrer = referrerDetails?.installReferrer
            withContext(Dispatchers.Main) {
                // The PlayCampaignReceiver flag makes the first stored referrer final, so later
                // reads never overwrite it.
                if (referrer != null && referrer.isNotEmpty() && !prefs.getBoolean("PlayCampaignReceiver", false)) {
                    try {
                        val decoded = URLDecoder.decode(referrer, "UTF-8")
                        PrefUtils.putString(
                            "cache_referrer",
                            if (TextUtils.isEmpty(decoded)) "null" else decoded,
                        )
                        prefs.edit().putBoolean("PlayCampaignReceiver", true).apply()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLog.logJoined("readAppReferrer: ", e.message, "ReadAppReferrer")
        }
        // This runs after both success and failure, so the connection is released either way.
        try {
            client?.endConnection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val listener = object : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            when (responseCode) {
                InstallReferrerClient.InstallReferrerResponse.OK -> try {
                    val context = AppContextHolder.getInstance().context
                    val prefs = ReferrerPrefs.getPreferences(context)
                    AppCoroutineScope.scope.launch {
                        readAppReferrer(context!!, prefs!!)
                    }
                } catch (e: RemoteException) {
                    e.printStackTrace()
                }
                else -> try {
                    client?.endConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {
        }
    }

    companion object
}

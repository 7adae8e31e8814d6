/*
 * Holds the app-wide subscription flag and loads the product configuration. saveSubscriptionState
 * sets the volatile flag, stores it under key_has_subscribe and posts it to subscribeState
 * observers. getProductConfig first tries the remote subs_config string, then a locally read JSON,
 * and finally falls back to SubscribeConfig.EMPTY. Both sources go through parseConfig.
 */
package ads.extract

import app.bootstrap.AppContextHolder
import app.common.resource.SubsConfig
import app.zenvitra.Logger
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.kk.subscribe.ui.model.SubscribeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import logging.LogFlags
import prefs.SubscribePrefs
import remoteconfig.RemoteConfigStore

object Subscribe2 {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val gson: Gson by lazy {
        Gson()
    }

    val productIds = listOf("app_full_sub_weekly", "app_full_sub_monthly", "app_full_sub_yearly")

    val subscribeState = MutableLiveData<Boolean>()

    /**
     * Volatile, so a write from one thread is seen by isSubscribed callers on other threads.
     */
    @Volatile
    var subscribed: Boolean = false

    fun isSubscribed(): Boolean = subscribed

    fun parseConfig(config: String): SubscribeConfig? {
        return try {
            gson.fromJson(config, SubscribeConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            // Any parse exception yields null, and getProductConfig treats null as the signal to
            // fall back.
            null
        }
    }

    @JvmStatic
    fun saveSubscriptionState(newState: Boolean) {
        if (LogFlags.enabled) {
            Logger.d("Subscribe", "saveSubscriptionState: newState = $newState")
        }
        subscribed = newState
        
        SubscribePrefs.getInstance().value
            .edit()
            .putBoolean("key_has_subscribe", newState)
            .apply()
        // postValue rather than setValue lets this run off the main thread; observers receive the
        // latest value on the main thread.
        subscribeState.postValue(subscribed)
    }

    // 优先使用远程配置，解析失败时回退到本地配置
    suspend fun getProductConfig(): SubscribeConfig {
        val remoteConfig = RemoteConfigStore.getString("subs_config", true)
        if (remoteConfig.isNotEmpty()) {
            val fromRemoteConfig = withContext(Dispatchers.Default) {
                parseConfig(remoteConfig)
            }
            if (fromRemoteConfig != null) return fromRemoteConfig
        }

        return withContext(Dispatchers.IO) {
            val context = AppContextHolder.getInstance().context
            val json = try {
                SubsConfig.readSubsConfig2ndDepAndHardcodedSafely(context!!)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            if (json.isEmpty()) {
                // An empty local JSON skips parsing and returns null, so the elvis below yields
                // SubscribeConfig.EMPTY.
                return@withContext null
            }
            parseConfig(json)
        } ?: SubscribeConfig.EMPTY
    }


}

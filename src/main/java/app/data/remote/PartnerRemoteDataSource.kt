/*
 * Fetches partner reward data and a reward-video timeout config, using sk values read through
 * SkLookupLambda on the IO dispatcher. A device id is generated once, stored in preferences, and
 * sent with partner requests and links. fetchRewardData resolves the sk for a type through
 * getSkKey, and only type 1 calls the partner API. fetchTimeoutConfig parses JSON from
 * RemoteConfigStore and fills in a link only while the config stays enabled. fetchRewardData turns
 * any exception into null, and unparseable config JSON becomes a default config.
 */
package app.data.remote

import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.bralerix.data.model.partner.GalveDexRewardTimeoutConfig
import com.bralerix.utils.app.PrefUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.data.network.PartnerApi
import remoteconfig.RemoteConfigStore
import java.util.UUID

object PartnerRemoteDataSource {
    val gson = Gson()
    private val serviceLazy = lazy { NetFactory.getPartnerApi() }

    // Device id for the partner service, created once and kept in preferences
    private val partnerAid: String
        get() {
            var string = PrefUtils.getString("key_partner_aid", "")
            if (string != null && string.length == 0) {
                // A 32-character hex UUID with dashes removed, saved so later reads return the
                // same id.
                string = UUID.randomUUID().toString().replace("-", "")
                PrefUtils.putString("key_partner_aid", string)
            }
            return string!!
        }

    // ==================== 核心获取数据逻辑 ====================

    suspend fun fetchRewardData(type: Int): Any? {
        // Any exception, from the sk lookup or the network call, yields null.
        return try {
            val skKey = getSkKey(type)
            // A blank sk skips the request entirely.
            if (skKey.isEmpty()) return null

            when (type) {
                // The result is the response's data field, or null when the response itself is
                // null.
                1 -> (serviceLazy.value as PartnerApi).getPlacementIcon(skKey, partnerAid)?.data
                else -> null
            }
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getSkKey(type: Int): String {
        // Any type other than 1 looks up an empty parameter name.
        val paramName = when (type) {
            1 -> "main_list_icon"
            else -> ""
        }

        val config = withContext(Dispatchers.IO) { SkLookupLambda(paramName)() }
        // Trimming makes a whitespace-only config count as empty.
        val safeSk = config.trim()
        if (safeSk.isEmpty()) {
            Log.w("GalveDex", "getGalveDexEntry: skKey = $paramName, sk is empty!")
        }
        return safeSk
    }

    suspend fun fetchTimeoutConfig(): GalveDexRewardTimeoutConfig {
        return withContext(Dispatchers.IO) {
            val config = try {
                val cacheJson = RemoteConfigStore.getString("galvedex_reward_timeout_config", true)
                if (cacheJson.isEmpty()) {
                    GalveDexRewardTimeoutConfig()
                } else {
                    gson.fromJson(cacheJson, GalveDexRewardTimeoutConfig::class.java)
                }
            } catch (e: Exception) {
                GalveDexRewardTimeoutConfig()
            }

            // 兜底拦截
            if (config.duration <= 0 || config.timeout <= 0) {
                config.enable = false
            }

            // Disabled configs return before any sk lookup, so their link stays as parsed or
            // default.
            if (!config.enable) return@withContext config

            val sk = withContext(Dispatchers.IO) { SkLookupLambda("reward_video_timeout")() }
            if (sk.isNotEmpty()) {
                val builder = Uri.parse("https://explore.dreamscapea.com/scene").buildUpon()
                builder.appendQueryParameter("sk", sk)
                config.link = builder.appendQueryParameter("lzdid", partnerAid).toString()
            } else {
                // Without an sk no link can be built, so the config is disabled.
                config.enable = false
            }
            config
        }
    }
}

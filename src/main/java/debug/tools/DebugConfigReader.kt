package debug.tools

import android.content.Context
import android.content.SharedPreferences
import app.debug.server.ServerMode
import app.fragment.Sentinel
import flags.DebugFlags
import java.util.concurrent.ConcurrentHashMap

object DebugConfigReader {
    /** Set by the debug page's "close reward ad" switch. */
    @JvmField
    var isEnabled: Boolean = false
    @JvmField
    var isRemoteEnabled: Boolean = false
    var isDebugMode: Boolean = false
    /** Set by the debug page's "skip interstitial ads" switch; interstitial sessions then show nothing. */
    @JvmField
    var isInitialized: Boolean = false
    /** Set by the debug page's "skip reward ads" switch. */
    @JvmField
    var isDebugBuild: Boolean = false
    /**
     * Created on first access; concurrent so lookups from several threads can share it.
     */
    val valueCache = lazy { ConcurrentHashMap<String, String>() }
    var prefs: SharedPreferences? = null

    var defaultLoadMode: ServerMode = ServerMode.NONE
    var loadMode: ServerMode = ServerMode.NONE

    @JvmField
    var debugSession: Sentinel? = null

    // Returns the stored debug override for key; non-empty values are cached.
    fun getDebugValue(context: Context?, key: String): String? {
        val cacheMap = valueCache.value
        var value: String? = cacheMap[key]
        // The cache is checked before the debug gate, so cached values survive clearing
        // debugSession.
        if (value != null) return value
        if (debugSession == null || !DebugFlags.isDebugBuild) return null
        if (context == null) return null
        val prefKey = "firebase_debug_$key"
        // Opened once from the first non-null context and reused after that.
        if (prefs == null) {
            prefs = context.getSharedPreferences("debug_config", Context.MODE_PRIVATE)
        }
        value = prefs?.getString(prefKey, "") ?: ""

        // A missing key yields "" rather than null and is re-read from prefs on every call.
        if (value.isNotEmpty()) {
            cacheMap[key] = value
        }
        return value
    }

    /** The debug store, once [getDebugValue] has opened it. */
    val preferences: SharedPreferences?
        get() = prefs

    private const val KEY_TOTAL_POINTS = "total_points"

    /** Overrides the user's total points: read back through getDebugValue(context, "total_points"). */
    fun saveTotalPoints(points: Int) {
        val value = points.toString()
        valueCache.value[KEY_TOTAL_POINTS] = value
        prefs?.edit()?.putString("firebase_debug_$KEY_TOTAL_POINTS", value)?.apply()
    }

    /** Drops the points override, so the real total applies again. */
    fun reStay() {
        valueCache.value.remove(KEY_TOTAL_POINTS)
        prefs?.edit()?.remove("firebase_debug_$KEY_TOTAL_POINTS")?.apply()
    }
}

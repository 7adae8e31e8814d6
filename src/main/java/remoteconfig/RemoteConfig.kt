package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The app's Remote Config client (the Firebase Remote Config instance under the app's names). A
 * fetch brings a set of values into fetchHandler's cache; activate makes the fetched set the one
 * RemoteConfigStore answers with and tells its listeners that the fetch is over. The app starts
 * the whole chain once in App.onAppCreate.
 */
class RemoteConfig {

    /** Runs activate and other work off the caller's thread, one job at a time. */
    val executor: Executor = Executors.newSingleThreadExecutor { r -> Thread(r, "remote-config").apply { isDaemon = true } }

    val fetchHandler = ConfigFetchHandler(executor)

    /** The active values, as RemoteConfigStore holds them. */
    val all: Map<String, String>
        get() = HashMap(RemoteConfigStore.configValues)

    /**
     * Makes the last fetched values the active ones. Answers true when they were new, false when
     * the same set was already active (RemoteConfigStore is told the fetch ended either way).
     */
    fun activate(): Task<Boolean> {
        val fetched = fetchHandler.f.fetched
        val changed = fetched != null && fetched.fetchTime > activeFetchTime
        if (changed) {
            activeFetchTime = fetched!!.fetchTime
            RemoteConfigStore.setValues(fetched.values)
        }
        RemoteConfigStore.notifyFetchComplete()
        return Tasks.forResult(changed)
    }

    @Volatile
    private var activeFetchTime = 0L
}

/** A fetched set of values and when it was fetched (ms). */
class ConfigContainer(val values: Map<String, String>, val fetchTime: Long)

/** What a fetch gave: the values fetched now, or the cached ones when the fetch was throttled. */
class FetchResponse(val container: ConfigContainer?, val fromCache: Boolean)

/** The fetch settings and the time of the last fetch, kept for the process. */
class ConfigMetadata {
    /** The settings by key ("minimum_fetch_interval_in_seconds", "last_fetch_time_in_millis"). */
    val a = SettingsStore()

    class SettingsStore {
        private val values = ConcurrentHashMap<String, Long>()

        fun getLong(key: String, defaultValue: Long): Long = values[key] ?: defaultValue

        fun putLong(key: String, value: Long) {
            values[key] = value
        }
    }
}

/** The last fetched set, kept until the next fetch. */
class ConfigCacheClient {
    @Volatile
    var fetched: ConfigContainer? = null

    /** The cached set (null before the first fetch), as a finished task. */
    fun b(): Task<ConfigContainer?> = Tasks.forResult(fetched)
}

/**
 * Fetches values unless the cache is younger than the minimum fetch interval. The Remote Config
 * backend is the server the "remote.config.url" setting names (a JSON object, one member per key);
 * without that setting a fetch brings back an empty set and the app runs on the defaults it gives
 * RemoteConfigStore.
 */
class ConfigFetchHandler(
    /** The executor the fetch runs on. */
    val c: Executor,
) {
    val f = ConfigCacheClient()
    val h = ConfigMetadata()

    /** Headers sent with every fetch; callers copy it to add their own. */
    val i: Map<String, String> = HashMap()

    /** The headers of the last fetch that went out. */
    @Volatile
    var lastHeaders: Map<String, String> = emptyMap()
        private set

    fun fetchIfCacheExpired(
        cachedTask: Task<ConfigContainer?>,
        minimumFetchIntervalInSeconds: Long,
        customHeaders: Map<String, String>,
    ): Task<FetchResponse> {
        val now = System.currentTimeMillis()
        val cached = if (cachedTask.isSuccessful) cachedTask.result else null
        val lastFetch = h.a.getLong(LAST_FETCH_TIME, 0L)
        if (cached != null && lastFetch > 0 && now - lastFetch < minimumFetchIntervalInSeconds * 1000L) {
            return Tasks.forResult(FetchResponse(cached, true))
        }
        lastHeaders = HashMap(customHeaders)
        val values = try {
            fetchValues(customHeaders)
        } catch (e: Exception) {
            return Tasks.forException(e)
        }
        val container = ConfigContainer(values, now)
        f.fetched = container
        h.a.putLong(LAST_FETCH_TIME, now)
        return Tasks.forResult(FetchResponse(container, false))
    }

    /** The values the server at URL_SETTING answers with; an object or array member keeps its JSON text. */
    private fun fetchValues(headers: Map<String, String>): Map<String, String> {
        val url = System.getProperty(URL_SETTING) ?: return emptyMap()
        val connection = URL(url).openConnection() as HttpURLConnection
        headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
        val json = try {
            JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
        } finally {
            connection.disconnect()
        }
        return json.keys().asSequence().associateWith { json.get(it).toString() }
    }

    companion object {
        const val LAST_FETCH_TIME = "last_fetch_time_in_millis"

        /** The setting that names the Remote Config server. */
        const val URL_SETTING = "remote.config.url"
    }
}

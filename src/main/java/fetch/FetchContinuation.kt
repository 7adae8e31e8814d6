package fetch

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import remoteconfig.ConfigContainer
import remoteconfig.ConfigFetchHandler
import remoteconfig.FetchResponse

/** Once the cached values are read, fetches unless they are younger than the minimum interval. */
class FetchContinuation(
    private val fetchHandler: ConfigFetchHandler,
    private val minimumFetchIntervalInSeconds: Long,
    private val customHeaders: Map<String, String>,
) : Continuation<ConfigContainer?, Task<FetchResponse>> {
    override fun then(task: Task<ConfigContainer?>): Task<FetchResponse> =
        fetchHandler.fetchIfCacheExpired(task, minimumFetchIntervalInSeconds, customHeaders)
}

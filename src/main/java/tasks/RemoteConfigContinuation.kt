package tasks

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import remoteconfig.RemoteConfig

/**
 * After a successful fetch, activates the fetched values; step is the caller's step number. The
 * task's result (whether new values were activated) is typed Any for the app's shared listener.
 */
class RemoteConfigContinuation(
    private val remoteConfig: RemoteConfig,
    val step: Int,
) : SuccessContinuation<Void?, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun then(unused: Void?): Task<Any> = remoteConfig.activate() as Task<Any>
}

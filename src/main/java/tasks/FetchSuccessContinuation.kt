package tasks

import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import remoteconfig.FetchResponse

/** Ends a successful fetch with no result: what was fetched stays in the handler's cache. */
class FetchSuccessContinuation : SuccessContinuation<FetchResponse, Void?> {
    override fun then(response: FetchResponse?): Task<Void?> = Tasks.forResult(null)
}

/*
 * Builds single-run WorkRequests. The Builder passes id, spec and tags to the internal constructor
 * after rejecting backoff criteria combined with a device-idle constraint.
 */
package androidx.work

import androidx.work.impl.model.WorkSpec
import java.util.UUID

class OneTimeWorkRequest internal constructor(
    id: UUID,
    workSpec: WorkSpec,
    tags: Set<String>
) : WorkRequest(id, workSpec, tags) {

    class Builder(
        workerClass: Class<out ListenableWorker>
    ) : WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {

        override fun buildInternal(): OneTimeWorkRequest {
            // Throws only when both are set; either one alone is accepted.
            if (backoffCriteriaSet && workSpec.constraints.requiresDeviceIdle) {
                throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
            }
            return OneTimeWorkRequest(id, workSpec, tags)
        }

        override val thisObject: Builder
            get() = this
    }

    companion object
}

/*
 * Receives a rollout state result, turns each assignment into a record with its parameter value
 * cut to 256 characters, and stores the list in the metadata's rollouts state store. The update
 * and the read that follows run under the store's lock, and the current list is handed to a worker
 * task for saving only when the update reports a change. A debug line is logged when that tag is
 * loggable.
 */
package crashreport

import android.util.Log
import biz.jallevan.mobileads.d2_2
import metadata.MetadataRequest
import metadata.RolloutAssignment
import metadata.RolloutAssignmentRecord
import rollouts.AdResult
import rollouts.AdResultCallback

class CrashlyticsRolloutListener(val userMetadata: MetadataRequest) : AdResultCallback {
    override fun onResult(rolloutsState: AdResult) {
        val rolloutAssignments = rolloutsState.rolloutAssignments

        val rolloutAssignmentList: List<RolloutAssignment> = rolloutAssignments.map { rolloutAssignment ->
            val rolloutId = rolloutAssignment.rolloutId
            val parameterKey = rolloutAssignment.parameterKey
            var parameterValue = rolloutAssignment.parameterValue
            val variantId = rolloutAssignment.variantId
            val templateVersion = rolloutAssignment.templateVersion

            val builder = RolloutAssignment.builder
            // Parameter values are capped at 256 characters.
            if (parameterValue.length > 256) {
                // For example, a 300-character value keeps characters 0 through 255, so the record
                // holds exactly 256 characters.
                parameterValue = parameterValue.substring(0, 256)
            }
            // The constructor takes templateVersion first, an order that differs from the order
            // the fields are read above.
            RolloutAssignmentRecord(templateVersion, rolloutId, parameterKey, parameterValue, variantId)
        }

        // Holding the lock across the update and the read keeps the submitted list consistent with
        // the update just made.
        synchronized(userMetadata.rolloutsStateStore) {
            if (userMetadata.rolloutsStateStore.updateRolloutsStateInStore(rolloutAssignmentList)) {
                // Starts the async task that will persist the rollout state data.
                val assignmentList = userMetadata.rolloutsStateStore.getRolloutAssignmentList()
                userMetadata.taskRunner.worker.submit(d2_2(2, userMetadata, assignmentList))
            }
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Updated Crashlytics Rollout State", null)
        }
    }
}

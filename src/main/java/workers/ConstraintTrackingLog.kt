package workers

import androidx.work.Logger

/** The log tag of the constraint-tracking worker, as MultiTaskRunnable logs under it. */
object ConstraintTrackingLog {
    @JvmField
    val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
}

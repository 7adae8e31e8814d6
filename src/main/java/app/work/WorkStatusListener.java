package app.work;

import androidx.annotation.NonNull;
import androidx.work.impl.model.WorkGenerationalId;

/**
 * Implementations are called while the continuation's lock is held.
 */
public interface WorkStatusListener {
    /**
     * Called when a work spec has finished executing.
     * @param workSpecId id of the work spec which finished
     * @param needsReschedule whether the work needs to be rescheduled
     */
    void onExecuted(@NonNull WorkGenerationalId workSpecId, boolean needsReschedule);
}

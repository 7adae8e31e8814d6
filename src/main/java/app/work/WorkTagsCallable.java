/*
 * Reads a work spec's tags and the spec itself from the manager's WorkDatabase in one call. The
 * tags are appended to the list the caller passed in and the work spec is returned. The list is
 * not cleared first, so entries already in it are kept.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkTagsCallable implements Callable {

    public final MergeStatesContinuation manager;
    public final ArrayList tags;
    public final String workSpecId;

    public WorkTagsCallable(MergeStatesContinuation manager, ArrayList tags, String workSpecId) {
        this.manager = manager;
        this.tags = tags;
        this.workSpecId = workSpecId;
    }

    @Override
    public final Object call() {
        MergeStatesContinuation manager = this.manager;
        WorkDatabase workDatabase = manager.workDatabase;
        String workSpecId = this.workSpecId;
        List list = workDatabase.k().getTagsForWorkSpecId(workSpecId);
        this.tags.addAll(list);
        return workDatabase.j().getWorkSpec(workSpecId);
    }
}

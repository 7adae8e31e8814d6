/*
 * Runs database callables from coroutines and builds a flow that re-runs a query when watched
 * tables change. execute calls the callable on the current thread when the database is open and
 * already inside a transaction, and otherwise switches to a context built from the database and
 * the transaction flag. createFlow resolves the table names through the invalidation tracker,
 * merges in change signals from other instances when that client exists, conflates the result and
 * wraps it with the database, the flag and the callable.
 */
package androidx.room

import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext

class CoroutinesRoom {

    companion object {
        suspend fun <R> execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            callable: Callable<R>
        ): R {
            // Already inside an open transaction: run right here.
            if (db.isOpenInternal && db.inTransaction()) {
                return callable.call()
            }
            val context = k8.b(db, inTransaction)
            // withContext suspends the caller until the callable finishes on that context, and
            // rethrows anything the callable throws.
            return withContext(context) { callable.call() }
        }

        @JvmStatic
        fun <R> createFlow(
            db: RoomDatabase,
            inTransaction: Boolean,
            tableNames: Array<String>,
            callable: Callable<R>
        ): h8.h_2 {
            val block = d_2(callable, 0)
            val invalidationTracker = db.invalidationTracker
            // The copy keeps later edits to the caller's array out of the tracker.
            val tables = tableNames.copyOf()
            val tableTracker = invalidationTracker.c
            val (resolvedTableNames, tableIds) = tableTracker.g(tables)
            var tableFlow: Flow<Any?> = flow(n1_2(tableTracker, tableIds, resolvedTableNames, null))
            var multiInstanceFlow: v_2? = null
            val multiInstanceClient = invalidationTracker.j
            if (multiInstanceClient != null) {
                multiInstanceFlow = v_2(multiInstanceClient.h, resolvedTableNames)
            }
            // Changes from other instances are merged into the local invalidations.
            if (multiInstanceFlow != null) {
                tableFlow = merge(tableFlow, multiInstanceFlow)
            }
            // A conflated buffer keeps only the newest pending signal, so five quick table changes
            // reach a slow collector as one signal.
            return h8.h_2(tableFlow.buffer(Channel.CONFLATED), db, inTransaction, block)
        }
    }
}

/*
 * Runs one of five actions chosen by kind, each on target cast to the matching type: releasing a
 * listener's controller, executing a scheduled task, counting down an idle counter, starting a
 * list fragment's next page load, or draining a serial task queue. Because each branch casts
 * target, a kind paired with the wrong target type throws ClassCastException.
 */
package app.task2

import androidx.lifecycle.viewModelScope
import com.bralerix.data.model.LoadingViewItem
import counter.IdleCounter
import kotlinx.coroutines.launch
import scheduler.ScheduledTask
import zallerio.ui.ZalleRioListFragment
import zallerio.ui2.loadMoreCoroutine
import java.util.concurrent.RejectedExecutionException

class LoadMoreTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val module = (target as TaskHost.Listener).outer.controller
                module.release()
            }

            1 -> {
                (target as ScheduledTask).execute()
            }

            2 -> {
                val idleCounter = target as IdleCounter
                // The decremented count is stored before it is checked, so reaching 0 fires onIdle
                // once, while going from 0 to -1 leaves -1 stored and throws with that value.
                var i = idleCounter.pendingCount - 1
                idleCounter.pendingCount = i
                if (i <= 0) {
                    if (i < 0) {
                        throw IllegalStateException(idleCounter.pendingCount.toString())
                    }
                    idleCounter.idleListener.onIdle()
                }
            }

            3 -> {
                (target as ZalleRioListFragment).run {
                    // The trailing loading row is switched on and redrawn only when it is not
                    // already loading, which avoids repeated redraws.
                    val adapter = adapter
                    if (adapter != null) {
                        val list = adapter.items
                        (list.last() as? LoadingViewItem)?.let { loadingItem ->
                            if (!loadingItem.isLoading()) {
                                loadingItem.setLoading(true)
                                adapter.notifyItemChanged(list.lastIndex)
                            }
                        }
                    }
                    with(viewModel) {
                        // A load starts only when none is running, hasMore is false and offset is
                        // not -1. Setting hasMore before launching makes the same check fail on
                        // later runs.
                        if (loading.value != true && !hasMore && offset != -1) {
                            hasMore = true
                            viewModelScope.launch(exceptionHandler) {
                                loadMoreCoroutine()
                            }
                        }
                    }
                }
            }

            else -> {
                (target as org.chromium.net.impl.i_2.d_2).run {
                    // c holds the pending tasks and d marks an active drain loop. If a loop is
                    // already running this call returns; otherwise it takes the first task and
                    // sets d only when a task exists.
                    val tasks = c
                    var task: Runnable? = null
                    synchronized(tasks) {
                        if (d) return
                        task = c.pollFirst()
                        d = task != null
                    }
                    // Tasks run outside the lock so others can enqueue meanwhile. Each next task
                    // is polled under the lock, and d is cleared once the queue is empty.
                    while (task != null) {
                        try {
                            task!!.run()
                        } catch (e: Throwable) {
                            // Release the running flag and reschedule the remaining queue before rethrowing
                            synchronized(c) {
                                d = false
                                try {
                                    // A rejected reschedule is ignored, which leaves the remaining
                                    // tasks in c with d cleared.
                                    a.execute(b)
                                } catch (e: RejectedExecutionException) {
                                }
                            }
                            throw e
                        }
                        synchronized(c) {
                            task = c.pollFirst()
                            d = task != null
                        }
                    }
                }
            }
        }
    }
}

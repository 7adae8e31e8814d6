/*
 * Runs one of six tasks chosen by kind. Kinds 0 to 4 pass the target to a helper or method, and
 * any other kind performs a ConstraintTrackingWorker's start-up. That start-up reads the delegate
 * class name from input data, creates the delegate through the worker factory, loads its WorkSpec
 * and starts listening for constraint changes. If the constraints hold, it starts the delegate and
 * queues MultiActionRunnable kind 5 on the delegate's future. Each exit after the cancellation
 * check puts Failure or Retry on i, except the normal start, which leaves that to kind 5.
 */
package biz.jallevan.mobileads

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.workers.ConstraintTrackingWorker

import app.ads.TaskRunnable
import constraints.ConstraintListening
import constraints.WorkConstraintsChecker
import events.EventDispatcher
import executors.CallbackExecutor
import futures.BaseFuture
import ads.rendering.StringBuilderHelper
import scheduler.ScheduledTask
import workers.ConstraintTrackingLog
import workimpl.WorkManagerCore

import com.giphy.sdk.ui.universallist.SmartGridRecyclerView
import com.inmobi.media.Qm

class MultiTaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> VideoPlayerView.runPending(target as VideoPlayerView)
            1 -> SmartGridRecyclerView.b((target as SmartGridRecyclerView?)!!)
            2 -> {
                with(target as EventDispatcher) {
                    // Event code 1028 goes out with the current event time and a new
                    // StringBuilderHelper, and only after that are the listeners released.
                    sendEvent(currentEventTime(), 1028, StringBuilderHelper())
                    listeners.release()
                }
            }
            3 -> (target as ScheduledTask).execute()
            4 -> Qm.b((target as Qm))
            else -> {
                with(target as ConstraintTrackingWorker) {
                    // Nothing to do once the future has been cancelled.
                    if (i.value is BaseFuture.Cancellation) {
                        return@with
                    }
                    // Reads the delegate's class name from input data under the
                    // ARGUMENT_CLASS_NAME key. Null or empty ends the work as Failure.
                    val delegateClassName =
                        inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                    val logger = Logger.get()
                    if (delegateClassName.isNullOrEmpty()) {
                        logger.error(ConstraintTrackingLog.TAG,
                            "No worker to delegate to.")
                        i.set(ListenableWorker.Result.Failure())
                        return@with
                    }
                    // The factory's result is kept in j so the later startWork uses the same
                    // instance. A null result also ends the work as Failure.
                    j = workerFactory.a(
                        applicationContext,
                        delegateClassName,
                        f
                    )
                    if (j == null) {
                        logger.debug(ConstraintTrackingLog.TAG,
                            "No worker to delegate to.")
                        i.set(ListenableWorker.Result.Failure())
                        return@with
                    }
                    val workManagerImpl = WorkManagerCore.getInstance(applicationContext)
                    val workDatabase = workManagerImpl.workDatabase
                    val workSpecDao = workDatabase.workSpecDao()
                    // The WorkSpec is looked up by this worker's id as a string. Both the listener
                    // and the constraint check need it, so a missing spec fails the work.
                    val workSpec = workSpecDao.getWorkSpec(id.toString())
                    if (workSpec == null) {
                        i.set(ListenableWorker.Result.Failure())
                        return@with
                    }
                    val constraintsTracker =
                        WorkConstraintsChecker(workManagerImpl.trackers)
                    // Listening starts before the constraint check, on the task executor's
                    // coroutine dispatcher with this worker passed in. The TaskRunnable kind 4
                    // added next runs on CallbackExecutor when i completes.
                    val workConstraintsTracker =
                        ConstraintListening.listen(constraintsTracker,
                            workSpec,
                            workManagerImpl.workTaskExecutor.taskCoroutineDispatcher,
                            this)
                    i.addListener(TaskRunnable(workConstraintsTracker, 4),
                        CallbackExecutor())
                    // If the constraints are unmet at start, the delegate is never started and the
                    // work returns Retry, so WorkManager will schedule it again.
                    if (!constraintsTracker.areAllConstraintsMet(workSpec)) {
                        logger.debug(ConstraintTrackingLog.TAG,
                            "Constraints not met for delegate $delegateClassName. Requesting retry.")
                        i.set(ListenableWorker.Result.Retry())
                        return@with
                    }
                    logger.debug(ConstraintTrackingLog.TAG,
                        "Constraints met for delegate $delegateClassName")
                    try {
                        // When the delegate's future completes, MultiActionRunnable kind 5 runs on
                        // the background executor. Under g it sets i to Retry if h is set, or
                        // otherwise makes i follow that future.
                        val delegatedWorker = j!!
                        val innerFuture = delegatedWorker.startWork()
                        innerFuture.addListener(MultiActionRunnable(5,
                            this,
                            innerFuture), backgroundExecutor)
                    } catch (th: Throwable) {
                        logger.debug(ConstraintTrackingLog.TAG,
                            "Delegated worker $delegateClassName threw exception in startWork.",
                            th)
                        // If startWork throws, the same g monitor and h check used by
                        // MultiActionRunnable choose the result: Retry when h is set, otherwise
                        // Failure.
                        synchronized(g) {
                            if (h) {
                                logger.debug(ConstraintTrackingLog.TAG,
                                    "Constraints were unmet, Retrying.")
                                i.set(ListenableWorker.Result.Retry())
                            } else {
                                i.set(ListenableWorker.Result.Failure())
                            }
                        }
                    }
                }
            }
        }
    }

}

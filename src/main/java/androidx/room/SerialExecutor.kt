/*
 * Queues submitted tasks in b and passes them one at a time to executor a, with c holding the task
 * now running and d guarding all three. Each task is wrapped together with this executor before it
 * is queued.
 */
package androidx.room

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * Runs submitted tasks one after another on the wrapped executor.
 */
class SerialExecutor(executor: Executor) : Executor {
    @JvmField
    var c: Runnable? = null

    @JvmField
    val a: Executor = executor

    @JvmField
    val b: ArrayDeque<Runnable> = ArrayDeque()

    @JvmField
    val d: Any = Any()

    fun a() {
        synchronized(d) {
            val next = b.poll()
            c = next
            if (next != null) {
                a.execute(next)
            }
        }
    }

    override fun execute(command: Runnable) {
        synchronized(d) {
            b.offer(SerialExecutorTask(0, command, this))
            // Only an idle executor starts the next task at once; otherwise the task waits in the
            // queue.
            if (c == null) {
                a()
            }
        }
    }
}

package androidx.room

/**
 * One task of a [SerialExecutor] queue: runs the command, then has the queue start its next task, also when
 * the command throws. [kind] says which queue form made it (0: the serial executor).
 */
class SerialExecutorTask(
    @JvmField val kind: Int,
    @JvmField val command: Runnable,
    @JvmField val owner: SerialExecutor
) : Runnable {
    override fun run() {
        try {
            command.run()
        } finally {
            owner.a()
        }
    }
}

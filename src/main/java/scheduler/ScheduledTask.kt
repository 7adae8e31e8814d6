package scheduler

/** Work posted for later; LoadMoreTask (kind 1) runs it. */
fun interface ScheduledTask {
    fun execute()
}

package app.task2

/** Holds a [controller]; LoadMoreTask (kind 0) releases it for one of this host's [Listener]s. */
class TaskHost(val controller: Controller) {

    fun interface Controller {
        fun release()
    }

    inner class Listener {
        val outer: TaskHost
            get() = this@TaskHost
    }
}

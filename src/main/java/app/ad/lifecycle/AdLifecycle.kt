package app.ad.lifecycle

/**
 * The lifecycle of an ad: observers hear its events, of which only destruction is reported.
 */
interface AdLifecycle {

    enum class Event { Destroyed }

    interface Observer {
        fun onEvent(lifecycle: AdLifecycleRegistry, event: Event)
    }
}

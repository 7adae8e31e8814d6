package listeners

import java.util.concurrent.CopyOnWriteArrayList

/** Listeners for main-screen life events; each screen event goes to those of the matching type. */
object ActivityListenerRegistry {
    val listeners = CopyOnWriteArrayList<Any>()
}

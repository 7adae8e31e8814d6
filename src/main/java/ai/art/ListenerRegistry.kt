/*
 * Global list of listeners shared by callers of the register extension.
 */
package ai.art

object ListenerRegistry {
    val listeners = ArrayList<Listener>()

    fun interface Listener {
        fun onEvent()
    }
}

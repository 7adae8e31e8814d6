package callbacks

/** Registered action callbacks, each held by one [Entry]. */
class CallbackRegistry {
    /** One registration: the callback it holds. */
    class Entry(val callback: ActionCallback)
}

package rollouts

/** Told each new rollout state (ListenerDispatchTask delivers it on the listener's thread). */
fun interface AdResultCallback {
    fun onResult(rolloutsState: AdResult)
}

package ads

/**
 * One GAM placement's waterfall holder, as its log lines name it: "(placementName) Request next
 * waterfall" (coroutine.future.CallbackAdapter kind 2).
 */
class GamAdHolder(@JvmField val placementName: String)

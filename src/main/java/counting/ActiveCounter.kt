package counting

/** A count of active uses; app.ads.TaskRunnable 3 lowers it by one when a use ends. */
class ActiveCounter {
    @JvmField
    var count: Int = 0
}

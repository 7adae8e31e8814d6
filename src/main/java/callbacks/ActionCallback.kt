package callbacks

/** An action that runs when it is triggered (biz.jallevan.mobileads.MultiActionRunnable kind 3). */
interface ActionCallback {
    fun trigger()
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer

/**
 * Observer action of the settings screen's view-model events (AppSettingsActivity.initObservers):
 * the screen only observes them and takes no action.
 */
class IgnoreEventAction(private val kind: Int) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
    }
}

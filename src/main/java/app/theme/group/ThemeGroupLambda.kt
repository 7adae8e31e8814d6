/*
 * Holds a check for the loading-row item type and the ad config callback.
 */
package app.theme.group

import ad.control.AdManager
import app.zenvitra.Logger
import app.theme.item.ListItem
import app.theme.item.LoadingViewItem2

fun ListItem.isProgressBar(): Boolean = this is LoadingViewItem2

// Called with the result of the ad config initialization.
fun conditionDebug(status: Boolean) {
    if (AdManager.isDebug) {
        Logger.log(" AdManager:  initAdConfig: status: ", "ValtaRa:", status)
    }
    // The initialized flag is set and listeners notified whatever the status was.
    AdManager.configInitialized.set(true)
    AdManager.notifySdkInitialized()
}

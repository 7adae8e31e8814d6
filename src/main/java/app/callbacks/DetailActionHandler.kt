/*
 * Routes a callback to one of three screens by mode. Mode 0 stores an Int unlock type on
 * ThemeUnlockDialog and refreshes its UI for that type. Mode 1 shows the exit ad and then finishes
 * AlleDorListActivity. Any other mode refreshes the RalveTraUnlockFragment list. Only mode 0 reads
 * the result.
 */
package app.callbacks

import com.bralerix.ai.art.activity.AlleDorListActivity
import app.callbacks.ThemeUnlockDialog

import ai.events.AiStyleExitEvent

import app.ralvetra.unlock.RalveTraUnlockFragment

class DetailActionHandler(val owner: Any, val mode: Int) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (mode) {
            0 -> with(owner as ThemeUnlockDialog) {
                val type: Int = result as Int
                this.unlockType = type
                this.updateUiForType(type)
            }
            1 -> with(owner as AlleDorListActivity) {
                val exitAd = AiStyleExitEvent.EXIT
                exitAd.showAd(this)
                finish()
            }
            else -> with(owner as RalveTraUnlockFragment) {
                refreshList()
            }
        }
    }
}

/*
 * Chooses which shared native ad strategy loads for the activity: a from of 4 selects
 * DetailPageNab, and every other value selects DetailNab.
 */
package app.keyboard.tracking

import base.compat.BaseCompatActivity

object DetailEventHelper {
    fun sendDetailEvent(activity: BaseCompatActivity<*>, from: Int) {
        if (from == 4) {
            DetailPageNab.instance.loadAd(activity)
        } else {
            DetailNab.instance.loadAd(activity)
        }
    }
}

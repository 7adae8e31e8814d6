/*
 * Picks the dialog to show on the activity's support fragment manager: the app-exchange fragment
 * built for the "app_exit" placement, or a redeem dialog when none is built.
 */
package com.bralerix.ui.main1.activity

import androidx.fragment.app.FragmentActivity
import com.bralerix.ui.dialog.appexchange.AppExchangeStay
import app.exchange.AppExchangeHelper
import app.exchange.createFragment
import app.dialog.RedeemDialog

internal object AppExitCoroutine {

    suspend fun run(activity: FragmentActivity) {
        val dialogFragment =
            AppExchangeHelper.createFragment(activity, AppExchangeStay, "app_exit")
        // A null result falls back to the redeem dialog, so one dialog is always requested.
        if (dialogFragment == null) {
            RedeemDialog().showSafely(activity.supportFragmentManager, "redeem")
        } else {
            dialogFragment.showSafely(activity.supportFragmentManager, "appExchange")
        }
    }

}

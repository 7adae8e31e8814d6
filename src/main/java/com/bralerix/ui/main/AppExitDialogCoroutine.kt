/*
 * Asks AppExchangeHelper for an "app_exit" exchange fragment and shows it, falling back to a
 * RedeemDialog when no fragment is returned; both are shown through showSafely.
 */
package com.bralerix.ui.main

import androidx.fragment.app.FragmentActivity
import com.bralerix.ui.dialog.appexchange.AppExchangeStay
import app.exchange.AppExchangeHelper
import app.exchange.createFragment
import app.dialog.RedeemDialog

internal suspend fun showAppExitDialog(activity: FragmentActivity) {
    val dialog = AppExchangeHelper.createFragment(activity, AppExchangeStay, "app_exit")
    if (dialog == null) {
        RedeemDialog().showSafely(activity.supportFragmentManager, "redeem")
    } else {
        dialog.showSafely(activity.supportFragmentManager, "appExchange")
    }
}

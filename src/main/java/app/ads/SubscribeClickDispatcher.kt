/*
 * Routes clicks by kind: 0 forwards to xu_2's callback, 1 handles subscription page buttons by
 * view id, and any other kind closes a retain dialog behind an exit ad. On the continue button, a
 * selected product either starts a purchase or posts a network error, and the click is logged in
 * both cases.
 */
package app.ads

import ads.AdPlacements
import ads_mobile_sdk.xu_2
import android.view.View
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.kk.subscribe.sdk.BillingHelper
import com.kk.subscribe.ui.SubscribeActivity
import com.kk.subscribe.ui.model.ProductConfig
import app.common.resource.Event
import common.NetworkState
import retain.RetainUnlockDialog
import track.getSpecFromIntent
import track.logEvent
import web.WebPageOpener

class SubscribeClickDispatcher(val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> (target as xu_2).a?.invoke()
            1 -> {
                val activity = target as SubscribeActivity
                // Ids other than the three handled here are ignored.
                when (v?.id) {
                    R.id.closeIV -> activity.finish()
                    R.id.continueLayout -> {
                        val adapter = activity.itemsAdapter
                        val selected = adapter?.items?.filterIsInstance<ProductConfig>()?.find { it.isSelect }
                        // With no selected product the click does nothing, not even tracking.
                        if (selected != null) {
                            val viewModel = activity.getViewModel()
                            val applicationContext = activity.applicationContext
                            if (!NetworkState.isConnected(applicationContext)) {
                                viewModel.mutableMessage.value = Event(R.string.network_error)
                            } else {
                                // Throws when the selected product has no sku.
                                BillingHelper.launchPurchase(activity, selected.sku!!)
                            }
                            // The tracking spec comes from the launching intent and may be null,
                            // in which case logEvent still runs without extras.
                            val spec = activity.intent?.let { getSpecFromIntent(it) }
                            if (spec != null) {
                                // A missing sku or price is logged as an empty string.
                                spec.putExtra("sku", selected.sku ?: "")
                                spec.putExtra("price", selected.price ?: "")
                            }
                            if (spec != null) {
                                spec.setCostCnt(-1)
                            }
                            if (spec != null) {
                                spec.setUnlockType("0")
                            }
                            logEvent("subscription_page", "subscription_click", spec)
                        }
                    }
                    R.id.tvPolicy -> {
                        val url = "https://policy-pages.example/privacy-policy-en.html"
                        WebPageOpener.open(activity, url)
                    }
                }
            }
            else -> {
                val dialog = target as RetainUnlockDialog
                val activity = dialog.activity
                // A dialog no longer attached to an activity ignores the click.
                if (activity != null) {
                    val adUnit = AdPlacements.exitAd
                    adUnit.showAd(activity)
                    dialog.dismissAllowingStateLoss()
                    // The activity is read again with a safe call, so finish is skipped if the
                    // dialog has lost it after dismissal.
                    dialog.activity?.finish()
                }
            }
        }
    }
}

/*
 * Packs several unrelated no-argument callbacks into one Function0 class. The integer k picks a
 * branch, and t is cast to whatever type that branch needs, so a mismatched k and t fails with a
 * ClassCastException when invoked. Branch 0 drives the apply or unlock button of the theme detail
 * screen and returns Unit. Branches 1 and 2 pass t to static calls and return their results. The
 * remaining branches only build and return log message strings from the target's fields.
 */
package app.callbacks

import ad.capping.LoadProbeInfo
import ad.control.AdSession2
import ad.scene.AdSceneController
import android.os.Bundle
import com.inmobi.media.vf_2
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import app.callbacks.ThemeUnlockDialog
import com.bralerix.ui.themes.detail.UnlockMultiRewardDialog
import com.unity3d.services.core.di.ServiceProvider
import com.unity3d.services.core.di.ServicesRegistry
import app.remoteconfig.RemoteConfig
import ui.dialog.BottomDialogFragment
import ui.dialog.DialogFragmentBase

/**
 * Callbacks without arguments; [k] selects the callback, [t] is the object it works on.
 */
class DispatchAction(val t: Any?, val k: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        val target = t
        return when (k) {
            0 -> {
                val activity = target as ThemeDetailActivity
                // A pending action takes precedence, and in that case the unlock status is not
                // read at all.
                if (activity.isActionPending()) {
                    activity.runPendingAction()
                } else {
                    // A null status does nothing, and invoke still returns Unit.
                    val status = activity.detailViewModel().status.value
                    if (status != null) {
                        // Branches follow the declaration order of the unlock status
                        when (status.ordinal) {
                            // Ordinals 0 and 1 apply the theme at once. Ordinal 3 and any ordinal
                            // above 5 match no branch, so the click has no effect for them.
                            0, 1 -> {
                                activity.detailViewModel().trackDetailPage(activity.intent, "apply_click")
                                activity.applyTheme()
                            }
                            2, 5 -> {
                                // When the "apply_optimize" remote check returns true, the
                                // download screen is shown whatever the dialog type is. Otherwise
                                // only types 2, 5 and 6 show it; for example, TYPE 1 with the
                                // check false calls showUnlock.
                                if (RemoteConfig.checkValue("apply_optimize", "key", "apply_optimize", "1", true)) {
                                    activity.showDownload()
                                    activity.detailViewModel().trackUnlockPopup(activity.intent, "download_show")
                                } else {
                                    when (UnlockMultiRewardDialog.TYPE) {
                                        2, 5, 6 -> {
                                            activity.showDownload()
                                            activity.detailViewModel().trackUnlockPopup(activity.intent, "download_show")
                                        }
                                        else -> {
                                            activity.showUnlock()
                                        }
                                    }
                                }
                                // Runs after either path, so the "unlock_click" event follows the
                                // popup handling in both cases.
                                activity.detailViewModel().trackDetailPage(activity.intent, "unlock_click")
                            }
                            // Ordinal 4 builds an unlock dialog chosen by
                            // UnlockMultiRewardDialog.TYPE. Every choice gets the same "key_type"
                            // argument of 0.
                            4 -> {
                                activity.detailViewModel().trackDetailPage(activity.intent, "unlock_click")
                                activity.detailViewModel().trackUnlockPopup(activity.intent, "show")
                                val fragment = when (UnlockMultiRewardDialog.TYPE) {
                                    1 -> {
                                        UnlockMultiRewardDialog().apply {
                                            arguments = Bundle().apply {
                                                putInt("key_type", 0)
                                            }
                                        }
                                    }
                                    2 -> {
                                        UnlockDialogFragment2().apply {
                                            arguments = Bundle().apply {
                                                putInt("key_type", 0)
                                            }
                                        }
                                    }
                                    5 -> {
                                        // Type 5 picks between DownloadFragment and
                                        // ThemeUnlockDialog through a second remote check.
                                        if (RemoteConfig.checkValue("unlock_ad_location", "key", "unlock_ad_location", "1", true)) {
                                            DownloadFragment().apply {
                                                arguments = Bundle().apply {
                                                    putInt("key_type", 0)
                                                }
                                            }
                                        } else {
                                            ThemeUnlockDialog().apply {
                                                arguments = Bundle().apply {
                                                    putInt("key_type", 0)
                                                }
                                            }
                                        }
                                    }
                                    6 -> {
                                        UnlockDialogFragment2().apply {
                                            arguments = Bundle().apply {
                                                putInt("key_type", 0)
                                            }
                                        }
                                    }
                                    else -> {
                                        // Any TYPE other than 1, 2, 5 and 6 falls back to
                                        // ThemeUnlockDialog.
                                        ThemeUnlockDialog().apply {
                                            arguments = Bundle().apply {
                                                putInt("key_type", 0)
                                            }
                                        }
                                    }
                                }
                                // The activity keeps a reference to the dialog before it is shown.
                                activity.unlockDialog = fragment

                                // showSafely is reached through two separate base classes, so each
                                // needs its own check. A fragment of neither type is stored but
                                // never shown.
                                if (fragment is BottomDialogFragment) {
                                    fragment.showSafely(activity.supportFragmentManager, "UnlockDialog")
                                } else if (fragment is DialogFragmentBase) {
                                    fragment.showSafely(activity.supportFragmentManager, "UnlockDialog")
                                }
                            }
                        }
                    }
                }
                Unit
            }
            // The result of the call is returned to the caller unchanged.
            1 -> ServiceProvider.p1(target as ServicesRegistry)
            2 -> vf_2.h(target as vf_2)
            // Branches 3 and 4 only build the message text; logging it is left to the caller.
            3 -> {
                val p = target as LoadProbeInfo
                "restrict load pass(${p.name}): load prob=${p.loadProb}, record=${p.record}, config=${p.config}"
            }
            4 -> {
                val c = target as AdSceneController
                "${c.oid} onUnitLoadCompleted: restart load, loadingLevel: ${c.groupIndex}"
            }
            else -> "${(target as AdSession2).tag}, showAd: blocked by interstitial config!"
        }
    }
}

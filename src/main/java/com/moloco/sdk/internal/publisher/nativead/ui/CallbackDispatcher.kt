/*
 * Routes one shared Function1 to one of four callback bodies, chosen by the caseIndex fixed at
 * construction. Each body casts the captured target, and sometimes the invocation input, to the
 * types that branch expects. Case 0 forwards both to c_2.a and returns its result. The other
 * branches run side effects on an activity or fragment and return Unit. A target of the wrong type
 * for the chosen case throws ClassCastException when invoke runs, not at construction.
 */
package com.moloco.sdk.internal.publisher.nativead.ui

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quaberia.diy.theme.complete.DiyPartSaveActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.britenix.child.BriteNixChildActivity
import com.bralerix.ui.tryout.TryoutKeyboardActivity
import ralnora.RalnoRaFragment
import app.torrazo.DiyTrackHelper
import navigation.ActivityLauncher
import track.SubscriptionTier

/** Shared Function1 whose body is picked by [caseIndex]; [target] is the captured receiver. */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val caseIndex: Int) :
    Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Any caseIndex other than 0 to 2 is handled by the RalnoRaFragment branch.
        when (caseIndex) {
            0 -> {
                return c_2.a(
                    target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.h_2,
                    input as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.a_2.a_3.c_2,
                )
            }
            1 -> {
                val activity = target as DiyPartSaveActivity
                // The ad unlock is tracked before the result check, so it is logged even when no
                // theme is available and nothing else happens.
                DiyTrackHelper.trackUnlockSuccess(SubscriptionTier.AD, null)
                val theme = activity.viewModel.result.value
                // With a null result the activity stays open, nothing is launched and no broadcast
                // is sent.
                if (theme != null) {
                    val spec: TrackSpec = DiyTrackHelper.buildTrackSpec()
                    ActivityLauncher.start(activity, TryoutKeyboardActivity.buildIntent(activity, "", theme, spec))
                    // The local broadcast goes out after the tryout screen is started and before
                    // finish, and only reaches receivers registered in this process for this
                    // action string.
                    val finishIntent = Intent("action_finish_diy_event")
                    LocalBroadcastManager.getInstance(activity.applicationContext).sendBroadcast(finishIntent)
                    activity.finish()
                }
                return Unit
            }
            2 -> {
                val target = target as BriteNixChildActivity
                var intent = Intent()
                intent.putExtra("has_complete_unlock", target.hasCompleteUnlock)
                // -1 is Activity.RESULT_OK, and the unlock flag rides back to the caller in the
                // result intent.
                target.setResult(-1, intent)
                target.finish()
                return Unit
            }
            else -> {
                var fragment = (target as RalnoRaFragment)
                fragment.statusViewModel.showResType(fragment.resourceType)

                var viewModel = fragment.viewModel
                var activity = fragment.activity
                val intent = activity?.intent
                // The host activity is null once the fragment is detached, and the safe call then
                // passes a null intent to openDirect.
                viewModel.openDirect("", intent, false)
                return Unit
            }
        }
    }
}

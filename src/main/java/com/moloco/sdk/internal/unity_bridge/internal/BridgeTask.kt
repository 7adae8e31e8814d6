/*
 * A Runnable that holds one of four deferred actions, picked by kind, and casts its two captured
 * values to whatever that action needs. Kind 0 forwards a show failure to
 * UnityInterstitialBridge.reportShowFailure. Any kind other than 0, 1 or 2 filters a
 * DebugFirebaseActivity's keys against a query string.
 */
package com.moloco.sdk.internal.unity_bridge.internal

import android.view.ViewGroup
import com.kk.debug.tools.firebase.DebugFirebaseActivity
import com.moloco.sdk.internal.unity_bridge.MolocoUnityShowCallback
import com.moloco.sdk.publisher.MolocoAdError
import com.tradplus.ads.mgr.AdShareMgr
import download.DownloadHelperHolder
import download.OverwriteDefaultDownloadHelper

// Shared runnable: kind selects which action runs with the two captured values
class BridgeTask(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Runnable {
    override fun run() {
        // The casts are not checked against kind. Values of the wrong types throw
        // ClassCastException when the task runs, not when it is built.
        when (kind) {
            0 -> UnityInterstitialBridge.reportShowFailure(
                callback = first as MolocoUnityShowCallback,
                molocoAdError = second as MolocoAdError,
            )
            1 -> AdShareMgr.c(first as AdShareMgr, second as ViewGroup)
            2 -> {
                val helper = first as OverwriteDefaultDownloadHelper
                helper.target.`this$0`.s_2.K(second as DownloadHelperHolder)
            }
            else -> {
                val activity = first as DebugFirebaseActivity
                val query = second as String
                // An empty query closes the popup instead of matching every key.
                if (query.length == 0) {
                    activity.dismissPopup()
                } else {
                    // Both filters pass true, so matching ignores case.
                    val primaryMatches = activity.keys.filter { it.startsWith(query, true) }
                    val otherMatches = activity.keys.filter { it.contains(query, true) && !it.startsWith(query, true) }
                    // Prefix matches come first, then keys that contain the query elsewhere. The
                    // second filter drops prefix matches, so no key lands in both lists. For
                    // example, query "ab" with keys "xab" and "Abc" gives ["Abc", "xab"].
                    val matches = primaryMatches + otherMatches
                    if (matches.isEmpty()) {
                        activity.dismissPopup()
                    } else {
                        activity.showPopup(matches, activity.binding.etKey)
                    }
                }
            }
        }
    }
}

package com.applovin.impl

import com.kk.debug.tools.firebase.DebugFirebaseActivity

/**
 * Posted by app.theme.group.ActionFunction 200 ms after a key is picked from the debug key list:
 * setting the key's text scheduled a search that would open the list again, so the pending search
 * is cancelled and the list closed.
 */
class DebugKeyPopupDismissRunnable(private val activity: DebugFirebaseActivity, private val kind: Int) : Runnable {

    override fun run() {
        activity.unityBridge?.let { activity.handlerDelayed.removeCallbacks(it) }
        activity.dismissPopup()
    }
}

package com.bralerix.ai.art

import android.content.Intent
import com.bralerix.ai.art.activity.AlleDorPreviewActivity
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.MainActivity
import navigation.ActivityLauncher
import navigation.IntentExtras
import track.logEvent

/** The AI art entry of the main screen: reports the tap and opens the AI art preview. */
object AlleDorLauncher {
    fun open(activity: MainActivity) {
        val pageName = activity.getCurrentPageName()
        val spec = TrackSpec()
        spec.pageName = pageName
        logEvent("alledor_icon", "click", spec)
        val intent = Intent(activity, AlleDorPreviewActivity::class.java)
        IntentExtras.putPageName(intent, pageName)
        ActivityLauncher.start(activity, intent)
    }
}

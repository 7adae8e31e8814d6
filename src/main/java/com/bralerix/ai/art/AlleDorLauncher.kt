package com.bralerix.ai.art

import android.app.Activity
import android.content.Intent
import com.bralerix.ai.art.activity.AlleDorListActivity
import navigation.IntentExtras

/** Opens the AI art: its list of styles, from which a photo is picked and generated. */
object AlleDorLauncher {
    fun open(activity: Activity) {
        val intent = Intent(activity, AlleDorListActivity::class.java)
        IntentExtras.putPageName(intent, "main")
        activity.startActivity(intent)
    }
}

package com.quaberia.diy.theme.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Local broadcast receiver that closes the theme maker's screens: the unlock, save and result
 * pages send "action_finish_diy_event" when the made theme is done, and each open maker screen
 * finishes itself in [onFinish] (or in [a], the same callback under its short name).
 */
abstract class DiyFinishReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == ACTION_FINISH_DIY) {
            a()
        }
    }

    /**
     * Called once per finish broadcast; hands on to [onFinish] unless a screen overrides it.
     */
    open fun a() {
        onFinish()
    }

    open fun onFinish() {
    }

    companion object {
        const val ACTION_FINISH_DIY = "action_finish_diy_event"
    }
}

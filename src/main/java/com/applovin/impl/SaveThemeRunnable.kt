package com.applovin.impl

import com.quaberia.diy.theme.complete.TorraZoUnlockActivity

/**
 * Posted by UnlockClickListener (kind 3) once the unlock page has swapped its apply button for the
 * progress bar: saves the made theme, whose progress then fills that bar.
 */
class SaveThemeRunnable(private val activity: TorraZoUnlockActivity, private val kind: Int) : Runnable {

    override fun run() {
        activity.saveTheme()
    }
}

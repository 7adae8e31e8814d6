package com.google.android.material.textfield

import android.view.View
import app.track.event.TabJumpEvent
import app.wallpaper.list.WallpaperManagementFragment
import com.bralerix.ui.main.MainActivity
import track.EntryTypeUtil

/**
 * "Find more" of the downloaded-wallpaper list (WallpaperManagementFragment.onPrepareView): opens
 * the main screen on its wallpaper tab, as the other management pages' "find more" open theirs.
 */
class FindMoreClickListener(private val fragment: WallpaperManagementFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.activity ?: return
        val intent = MainActivity.buildIntent(activity, 1)
        EntryTypeUtil.putEntryType(intent, "jump_mine")
        TabJumpEvent.INSTANCE.showAd(activity)
        activity.startActivity(intent)
    }
}

/*
 * Runs deferred UI work for one of two hosts, chosen by type. A type of 0 treats the bean as the
 * result activity and rechecks its left button. Any other value treats the bean as the home
 * fragment.
 */
package app.wallpaper.result

import android.os.Bundle
import com.bralerix.ui.result.WallpaperResultActivity
import app.home.KeyboardHomeFragment

/**
 * 执行Runnable任务
 */
class ResultRunnable (private val bean: Any, private val type:Int) : Runnable {
    override fun run() {
        when(type){
            0->{
                (bean as WallpaperResultActivity).checkLeftButton()
            }
            else->{
                val fragment = bean  as KeyboardHomeFragment
                // A pending skip is used up once and sets no entry type. Otherwise a pending
                // select records home_slide, and a plain tab switch records switch_tab. The style
                // guide is shown in every case.
                if (fragment.skipEntryType) {
                    fragment.skipEntryType = false
                } else if (fragment.selectPending) {
                    if (fragment.arguments == null) {
                        fragment.arguments = Bundle()
                    }
                    fragment.arguments?.putString(
                        "extra_home_list_entry_type",
                        "home_slide"
                    )
                    fragment.selectPending = false
                } else {
                    if (fragment.arguments == null) {
                        fragment.arguments = Bundle()
                    }
                    fragment.arguments?.putString("extra_home_list_entry_type", "switch_tab")
                }
                fragment.showStyleGuide()
            }
        }
    }
}

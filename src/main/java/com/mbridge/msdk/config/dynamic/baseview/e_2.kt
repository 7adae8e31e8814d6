/*
 * Casts b per branch: 0 forwards to ComponentScrollView.a, 2 passes a Function1 to oi_2.c, and any
 * other value ignores b and dispatches ModuleKey.BOARD_ZALLERIO to the panel.
 */
package com.mbridge.msdk.config.dynamic.baseview

import android.content.Intent
import android.view.View
import com.inmobi.media.oi_2
import com.bralerix.ui.settings.AppSettingsActivity
import home.SettingsShortcutFragment
import app.keyboard.ui.KeyboardLayoutHelper
import panel.key.ModuleKey
import navigation.ActivityLauncher

// Click listener whose action is selected by [a].
class e_2(b: Any?, a: Int) : View.OnClickListener {
   @JvmField val a: Int = a
   @JvmField val b: Any? = b

   override fun onClick(view: View?) {
      when (a) {

               0 -> ComponentScrollView.a(b as ComponentScrollView, view)

               1 -> {
                  // requireActivity throws if the fragment is not attached, so the settings screen
                  // opens only from an attached fragment.
                  val activity = (b as SettingsShortcutFragment).requireActivity()
                  ActivityLauncher.start(activity, Intent(activity, AppSettingsActivity::class.java))
               }

               2 -> oi_2.c(b as Function1<*, *>, view)

               else -> KeyboardLayoutHelper.dispatchToPanel(ModuleKey.BOARD_ZALLERIO)
      }
   }
}

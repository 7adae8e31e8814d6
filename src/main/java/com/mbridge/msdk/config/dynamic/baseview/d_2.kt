/*
 * Each branch casts b to its own target: 0 forwards to ComponentRelativeLayout.a, 1 handles the
 * buttons of a DiyPartSaveActivity by view id, 2 shows a CreateThemeActivity preview, 3 passes a
 * Function1 to oi_2.b, and any other value calls hideResultCards on a BackSolreRaModule.
 */
package com.mbridge.msdk.config.dynamic.baseview

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import tortetro.BackSolreRaModule
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.oi_2
import com.quaberia.diy.theme.complete.DiyPartSaveActivity
import com.quaberia.diy.theme.create.CreateThemeActivity
import com.bralerix.ui.themes.KeyboardDiyTestConfigLoader
import com.bralerix.widget.ViewVisibilityUtils
import theme.custom.CustomThemeResources
import app.ui.binding.KeyboardThemeBinding
import app.torrazo.DiyTrackHelper
import app.torrazo.UndoUnlockClickAction
import keyboard.support.DeferredTask
import track.SubscriptionTier

// Click listener whose action is selected by [a].
class d_2(b: Any?, a: Int) : View.OnClickListener {
   @JvmField val a: Int = a
   @JvmField val b: Any? = b

   override fun onClick(view: View?) {
      val target = b
      when (a) {

               0 -> ComponentRelativeLayout.a(target as ComponentRelativeLayout, view)

               1 -> {
                  val activity = target as DiyPartSaveActivity
                  // Case 1 needs a non-null view and a non-null binding; an id that matches none
                  // of the four buttons does nothing.
                  val viewId = view!!.id
                  val unlockedSet = activity.unlockedTypes

                  when (viewId) {
                     // Swaps the back group and action button for the section view, queues
                     // DeferredTask(activity, 1) on the keyboard view's message queue, and records
                     // the unlock page with the AD tier.
                     R.id.btnSaveNow -> {
                        ViewVisibilityUtils.hide((activity.binding!! as KeyboardThemeBinding).llBackGroup)
                        ViewVisibilityUtils.hide((activity.binding!! as KeyboardThemeBinding).btnAction)
                        ViewVisibilityUtils.show((activity.binding!! as KeyboardThemeBinding).section.root)
                        (activity.binding as KeyboardThemeBinding?)?.let { it.keyboardView.post(DeferredTask(activity, 1)) }
                        DiyTrackHelper.trackUnlockPage(SubscriptionTier.AD, unlockedSet)
                     }
                     R.id.btnAction -> {
                        activity.viewModel.applyResult()
                        DiyTrackHelper.trackApplyClick(SubscriptionTier.AD, unlockedSet)
                     }
                     // Finishes first, then reports the back click with the current unlock test
                     // config, unlock_list "ad" and cnt set to pendingCount as a string.
                     R.id.btnBack -> {
                        activity.finish()
                        val spec = DiyTrackHelper.newBaseSpec()
                        spec.putExtra("config", KeyboardDiyTestConfigLoader.config.getDiyKeyboardUnlockTest().toString())
                        spec.putExtra("unlock_list", "ad").putExtra("cnt", DiyTrackHelper.pendingCount.toString())
                        DiyTrackHelper.report(spec, unlockedSet, UndoUnlockClickAction())
                     }
                     R.id.ivBack -> {
                        // The finish broadcast goes out only when a result theme exists; with a
                        // null result the activity just finishes.
                        if ((activity.viewModel.result.value as CustomThemeResources?) != null) {
                           val intent = Intent("action_finish_diy_event")
                           LocalBroadcastManager.getInstance(activity.applicationContext).sendBroadcast(intent)
                        }
                        activity.finish()
                     }
                  }
               }

               2 -> (target as CreateThemeActivity).showPreviewFragment()

               3 -> oi_2.b(target as Function1<*, *>, view)

               else -> (target as BackSolreRaModule).hideResultCards()
      }
   }
}

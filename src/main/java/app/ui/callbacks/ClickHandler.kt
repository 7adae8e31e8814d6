/*
 * Handles View clicks by running one of several screen actions, chosen by the kind code passed at
 * construction. onClick casts target to the type that belongs to that kind, so a kind and target
 * that do not match throw ClassCastException. The branches start screens, dismiss a dialog or
 * launch a background report, and some show an ad or log a tracking event first.
 */
package app.ui.callbacks

import com.ikeyboard.theme.thunder.neon.wolf.R
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.main.MainActivity
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import e90.ToastUtils
import track.EntryTypeUtil
import track.logEvent
import app.track.event.TabJumpEvent
import wallpaper.log.PreviewExitIn
import ad.handlers.BottomSheetDialog
import app.home.KeyboardHomeFragment
import app.britenix.manage.BritenixManagementFragment
import com.bralerix.utils.app.NetworkUtils
import app.bootstrap.AppContextHolder
import tortetro.BackSolreRaModule
import tortetro.ReportCoroutine
import coroutines.CoroutineLauncher
import scopes.AppScopes as AppScope
import navigation.ActivityLauncher
import navigation.IntentExtras

/**
 * Kind 0 expects a WallpaperPreviewActivity, 1 a ComponentButton, 2 a BritenixManagementFragment,
 * 3 a BottomSheetDialog, 4 a KeyboardHomeFragment and any other value a BackSolreRaModule.
 */
class ClickHandler(val target: Any, val kind: Int) : android.view.View.OnClickListener {

    override fun onClick(v: android.view.View) {
        when (kind) {
            0 -> {
                val activity = target as WallpaperPreviewActivity
                PreviewExitIn.EVENT.showAd(activity)
                activity.finish()
            }
            1 -> {
                val component = target as ComponentButton
                ComponentButton.a(component, v)
            }
            2 -> {
                val fragment = target as BritenixManagementFragment
                // Navigation runs only when there is no adapter yet or the adapter is not showing
                // its empty hint; a null getActivity() also skips it.
                if (fragment.britenixAdapter == null || !fragment.britenixAdapter!!.showEmptyHint) {
                    fragment.getActivity()?.let { activity ->
                        val intent = MainActivity.buildIntent(activity, 2, 3)
                        EntryTypeUtil.putEntryType(intent, "jump_mine")
                        TabJumpEvent.INSTANCE.showAd(activity)
                        activity.startActivity(intent)
                    }
                }
            }
            3 -> {
                val dialog = target as BottomSheetDialog
                dialog.dismiss()
                // The listener is called after dismiss and is skipped if none was set.
                dialog.dismissListener?.onDismiss()
            }
            4 -> {
                val fragment = target as KeyboardHomeFragment
                val intent = android.content.Intent(fragment.requireActivity(), DiscoverHomeActivity::class.java)
                IntentExtras.putPageName(intent, fragment.getPageName())
                // enterType is mapped to a numeric string code, e.g. "push" becomes "2", and any
                // unlisted or null value becomes "1".
                when (fragment.enterType) {
                    "click_tab" -> intent.putExtra("enter_type", "4")
                    "push" -> intent.putExtra("enter_type", "2")
                    "slide" -> intent.putExtra("enter_type", "3")
                    "newtheme" -> intent.putExtra("enter_type", "5")
                    else -> intent.putExtra("enter_type", "1")
                }
                ActivityLauncher.start(fragment, intent)
                val spec = TrackSpec()
                spec.pageName = fragment.getPageName()
                // The tracking event records the raw enterType string, not the mapped code.
                spec.putExtra("enter_type", fragment.enterType)
                logEvent("tab_list", "discover_click", spec)
            }
            else -> {
                val module = target as BackSolreRaModule
                if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context)) {
                    ToastUtils.show(R.string.error_internet)
                    return
                }
                val selected = module.reportAdapter?.findFirstSelected()
                if (selected == null) {
                    // With no selected item, the same error_internet toast is shown and no job
                    // starts.
                    ToastUtils.show(R.string.error_internet)
                    return
                }
                // A report starts only when no job exists or the last one is no longer active, so
                // repeated taps during a running report do not start a second one; the new job is
                // kept in hideJob for the next check.
                if (module.hideJob == null || module.hideJob?.isActive == false) {
                    module.hideJob = CoroutineLauncher.launch(AppScope.scope, null, null, ReportCoroutine(
                        module,
                        selected,
                        null
                    ), 3)
                }
            }
        }
    }
}

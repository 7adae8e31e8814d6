/*
 * Runs one of eight callbacks picked by tag, casting target and argument to each branch's types.
 * The branches cover a download-failure toast and the AI preview popup, which opens either the
 * style list or a detail screen. They also cover lock-screen selection during wallpaper setup,
 * button visibility on a detail activity, a list refresh, and keyboard setup from the main
 * activity. The last branch handles a corrupted data store by logging it and returning empty
 * preferences. Tag 4 forwards to ib_2.a and returns its result.
 */
package app.callbacks

import android.content.Intent
import android.os.Process
import android.util.Log
import android.view.View
import android.widget.Toast
import app.keyboard.util.InputMethodHelper
import app.syneno.buildKeyboardBundle
import app.ui.binding.AdLoadingBinding
import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.B6
import com.inmobi.media.ib_2
import com.bralerix.ai.art.activity.AlleDorDetailActivity
import com.bralerix.ai.art.activity.AlleDorListActivity
import com.bralerix.ai.art.activity.AlleDorPreviewActivity
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.ui.britenix.detail.BritenixDetailActivity
import com.bralerix.ui.main.MainActivity
import com.bralerix.utils.app.PrefUtils
import datastore.AppDataStore
import navigation.ActivityLauncher
import navigation.IntentExtras
import app.ralvetra.unlock.RalveTraUnlockFragment
import track.logEvent
import util.DensityUtils
import wallpaper.setup.WallpaperSetup2Fragment

/**
 * Both target and tag are fixed at construction, so each instance serves a single branch.
 */
class ViewActionLambda(
    @JvmField val target: Any?,
    @JvmField val tag: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (tag) {
            0 -> {
                // The argument only has to be a Boolean or null; the toast shows whatever its
                // value.
                p1 as Boolean?
                Toast.makeText(
                    (target as UnlockDialogFragment2).requireActivity(),
                    R.string.download_failed,
                    Toast.LENGTH_LONG
                ).show()
                return Unit
            }
            1 -> {
                val item = p1 as AiPicToPicFeatureItem?
                val activity = target as AlleDorPreviewActivity
                // With no item, the preview logs find_more, closes and opens the list screen,
                // passing on the source extra with "" as its fallback.
                if (item == null) {
                    logEvent("ai_preview_popup", "find_more", activity.buildTrackSpec())
                    activity.finish()
                    val extra = IntentExtras.getSource(
                        activity.intent,
                        ""
                    )
                    val newIntent =
                        Intent(activity, AlleDorListActivity::class.java).apply {
                            IntentExtras.putSource(this, extra)
                        }
                    ActivityLauncher.start(activity, newIntent)
                    return Unit
                }
                logEvent(
                    "ai_preview_popup",
                    "style_click",
                    activity.buildTrackSpec().apply { putExtra("name", item.featureDesc) },
                )
                // If styles have not loaded yet, the click returns early: the style_click event is
                // already logged but the activity stays open.
                val styles = activity.viewModel.stylesLive.value
                    ?: return Unit
                activity.finish()
                val referrer = IntentExtras.getSource(
                    activity.intent,
                    ""
                )
                // The chosen style goes first, followed by every other style.
                val reordered = buildList {
                    add(item)
                    styles.forEach {
                        // A style is dropped only when both its description and its style match
                        // the chosen item, so copies of it are removed; for example styles A, B, C
                        // with B chosen give B, A, C.
                        if (it.featureDesc != item.featureDesc || it.featureStyle != item.featureStyle) {
                            add(it)
                        }
                    }
                }
                // The last argument is preview_popup when the cover preference is true and
                // preview_popup_guide otherwise; the preference defaults to false.
                val detailIntent = AlleDorDetailActivity.createIntent(
                    activity,
                    ArrayList(reordered),
                    item,
                    true,
                    referrer,
                    if (PrefUtils.getBoolean("pref_ai_art_show_cover", false)) "preview_popup" else "preview_popup_guide",
                )
                ActivityLauncher.start(activity, detailIntent)
                return Unit
            }
            2 -> {
                val enabled = p1 as Boolean?
                val wallpaperSetup = target as WallpaperSetup2Fragment
                wallpaperSetup.binding!!.clScreenLock.isSelected = enabled!!
                wallpaperSetup.binding!!.ivChooseScreenLock.isSelected = enabled
                wallpaperSetup.updateApplyButton()
                return Unit
            }
            3 -> {
                val state = p1 as Int?
                val activity = target as BritenixDetailActivity
                // All four controls are hidden first (8 is View.GONE), then at most one is shown
                // with 0, View.VISIBLE; a null or unknown state leaves all four hidden.
                activity.binding!!.btnApply.visibility = 8
                activity.binding!!.btnUnlock.visibility = 8
                activity.binding!!.btnDownload.visibility = 8
                activity.binding!!.headerPanel.root.visibility = 8
                when (state) {
                    1 -> activity.binding!!.btnUnlock.visibility = 0
                    3 -> activity.binding!!.btnApply.visibility = 0
                    // State 2 shows the progress header and starts unlocking on the sheet, if one
                    // exists.
                    2 -> {
                        activity.binding!!.headerPanel.root.visibility = 0
                        activity.unlockSheet?.startUnlocking()
                    }
                    4 -> activity.binding!!.btnDownload.visibility = 0
                }
                return Unit
            }
            4 -> return ib_2.a(target as ib_2, p1 as B6)
            5 -> {
                // The value is not read; any Int or null just refreshes the fragment's list.
                p1 as Int?
                val fragment = target as RalveTraUnlockFragment
                fragment.refreshList()
                return Unit
            }
            6 -> {
                p1 as View
                val activity = target as MainActivity
                // Setup opens only when needsInputMethodSetup returns true; otherwise the click
                // has no effect.
                if (InputMethodHelper.needsInputMethodSetup(activity)) {
                    val bundle = buildKeyboardBundle("0", "float_bar1")
                    val intent = SetupKeyboardActivity.newIntent(activity, bundle)
                    // The intent goes through the activity's setupKeyboardLauncher rather than a
                    // plain startActivity call.
                    DensityUtils.launch(activity.setupKeyboardLauncher, intent)
                }
                return Unit
            }
            else -> {
                // Corrupted store: log it and fall back to empty preferences.
                val exception = p1 as androidx.datastore.core.CorruptionException
                // The log tag is the store class's simple name, and the message includes the
                // store's name and the current process id.
                Log.w(
                    AppDataStore::class.simpleName,
                    "CorruptionException in ${(target as AppDataStore).name} DataStore running in process ${Process.myPid()}",
                    exception
                )
                // Every call returns a new, empty Preferences, whatever the exception contained.
                return androidx.datastore.preferences.core.emptyPreferences()
            }
        }
    }
}

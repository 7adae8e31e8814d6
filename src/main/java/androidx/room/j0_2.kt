/*
 * Bundles ten unrelated callbacks behind one function type. `kind`, fixed at construction, picks
 * the branch. Each branch casts `target` and the argument to the types it expects, so a mismatched
 * pair fails with a ClassCastException at call time. Branches range from forwarding to other
 * helpers, through updating UI state on a fragment, dialog or activity, to launching or finishing
 * activities and reporting analytics. The value returned is whatever the chosen branch ends with.
 */
package androidx.room

import android.content.Context
import android.content.Intent
import appexchange.AppIconProvider
import dalsatra.ActivateStep1ViewModel
import diy.background.DiyBackgroundFragment
import diy.bgai.DiyBgAiGroupItem
import diy.bgai.DiyBgAiSaveResult
import app.ui.binding.AdTextBinding2
import databinding.ActivityCoolFontLetterBinding
import app.wallpaper.detail.ActionRunnable
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.X
import com.inmobi.media.a0_2
import com.zalrara.kikaguide.moduleBussiness.Lock
import com.quaberia.diy.theme.complete.DiyUnlockDialog
import com.quaberia.diy.theme.res.bg.model.BackgroundCurrentThemeItem
import com.quaberia.diy.theme.res.bg.model.DiyBackgroundItem
import com.quaberia.diy.theme.res.bg.model.DiyBgSelectItem
import com.bralerix.ai.art.activity.AlleDorDetailActivity
import com.bralerix.zallerio.ZalleRioLetterActivity
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.ui.dialog.appexchange.AppContent
import com.bralerix.ui.entry.guide.activity.AppInstallGuidActivateStep1Activity
import com.bralerix.ui.push.PushProxyActivity
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import com.bralerix.ui.wallpaper.preview.WallpaperPreviewActivity
import zallerio.state.DownloadStatus
import app.keyboard.util.InputMethodHelper
import navigation.ActivityLauncher
import navigation.IntentExtras
import app.common.resource.UriHelper
import toast.showToast
import app.syneno.fillEventParams
import app.syneno.getSetupStep
import db.sqlite.SQLiteConnection
import track.AnalyticsReporter

/**
 * `target` holds the object the callback acts on, such as an activity, fragment, dialog, Context
 * or a function, and `kind` selects the handler. Kinds 0 to 8 have their own branch, and every
 * other value runs the activation-step branch.
 */
class j0_2(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Passes the target, cast to a no-argument function, and the argument, cast to a
            // connection, straight through and returns that call's result unchanged.
            0 -> k0_2.a(
                target as () -> Any?,
                p1 as SQLiteConnection
            )

            1 -> {
                (target as AlleDorDetailActivity).backToList()
            }

            2 -> {
                // A null, empty or whitespace-only keyword, such as "  ", does nothing, and the
                // branch still returns Unit.
                val keyword = p1 as String?
                if (keyword.isNullOrBlank().not()) {
                    (target as DownloadRecommendFragment).run {
                        // All three fields are set before loadInitial, so the load starts with the
                        // new keyword, with internal wallpapers turned off and the category fixed
                        // to wallpaper.
                        viewModelLazy.value.run {
                            hasInternalWallpaper = false
                            category = "wallpaper"
                            // The earlier blank check rules out null, so this assertion cannot
                            // throw here.
                            this.keyword = keyword!!
                            loadInitial()
                        }
                    }
                }
                Unit
            }

            3 -> {
                (p1 as Pair<Int, Boolean>).let {
                    // The pair's first value goes in as the type and its second as the flag. A
                    // null adapter skips that update, but updateUnlockState still runs.
                    val unlockDialog = (target as DiyUnlockDialog)
                    unlockDialog.adapter?.setUnlockedByType(it.first, it.second)
                    unlockDialog.updateUnlockState()
                }
            }

            4 -> {
                // A null or unlisted status shows the same "apply all" text as APPLY.
                val status = p1 as DownloadStatus?
                val statusStr = when (status) {
                    DownloadStatus.APPLY -> (target as ZalleRioLetterActivity).getText(R.string.apply_all_letters)
                    DownloadStatus.DOWNLOADING -> (target as ZalleRioLetterActivity).getText(R.string.downloading)
                    DownloadStatus.ADD -> (target as ZalleRioLetterActivity).getText(R.string.download_all_letters)
                    DownloadStatus.LOCKED -> (target as ZalleRioLetterActivity).getText(R.string.unlock_all_letters)
                    else -> (target as ZalleRioLetterActivity).getText(R.string.apply_all_letters)
                }
                // the status names what the action button does next (its click listener switches on it)
                (target as ZalleRioLetterActivity).run {
                    (binding as ActivityCoolFontLetterBinding).tvAction.setText(statusStr)
                }
            }

            5 -> {
                // A null argument is passed on as null; the cast only rejects a non-null value of
                // another type.
                val adAssets = p1 as X?
                a0_2.a(target as a0_2, adAssets)
            }

            6 -> {
                // A null wallpaper skips the preview screen, but the proxy activity is finished
                // either way.
                val wallpaper = p1 as Wallpaper?
                val activity = target as PushProxyActivity
                if (wallpaper != null) {
                    val intent = Intent(activity, WallpaperPreviewActivity::class.java).apply {
                        putExtra("extra_select_wallpaper", wallpaper)
                        // The page name goes in once as a plain extra and again through
                        // IntentExtras.
                        putExtra("page_name", "push_firebase")
                        IntentExtras.putPageName(this, "push_firebase")
                    }
                    ActivityLauncher.start(activity, intent)
                }
                activity.finish()
            }

            7 -> {
                val diyBgAiSaveResult = p1 as DiyBgAiSaveResult
                val backgroundFragment = target as DiyBackgroundFragment
                // An empty target URI leaves nothing to select, so the listener is told to switch
                // to page 0 instead; a null listener makes this a no-op.
                if (UriHelper.uriToString(diyBgAiSaveResult.item.targetUri).isEmpty()) {
                    backgroundFragment.listener?.onPageSelected(0)
                } else {
                    val backgroundAdapter = backgroundFragment.backgroundAdapter
                    val currentAiItem = diyBgAiSaveResult.item

                    // Positions are collected during the walk and refreshed only afterwards, so
                    // every item's flags are already reset when the adapter redraws them.
                    val diyItemIndex = arrayListOf<Int>()
                    val groupIndex = arrayListOf<Int>()

                    backgroundAdapter.items.forEachIndexed { adapterIndex, item ->
                        when (item) {
                            is DiyBackgroundItem -> {
                                // A selected plain or current-theme item is deselected and
                                // recorded for refresh. Loading is cleared on all of them, but
                                // unselected ones are not refreshed.
                                if (item.hasSelect) {
                                    diyItemIndex.add(adapterIndex)
                                    item.hasSelect = false
                                }
                                item.hasLoading = false
                            }

                            is BackgroundCurrentThemeItem -> {
                                if (item.hasSelect) {
                                    diyItemIndex.add(adapterIndex)
                                    item.hasSelect = false
                                }
                                item.hasLoading = false
                            }

                            is DiyBgAiGroupItem -> {
                                // Empty groups are skipped and never refreshed. Every non-empty
                                // group is recorded, whether or not it holds the saved item.
                                if (item.items.isNotEmpty()) {
                                    item.items.forEach {
                                        it.hasLoading = false
                                        it.isSelect = false
                                        // Matching uses equals. Only the saved item gets `isSelect`
                                        // and `isSelected` set; the loop resets `isSelect` alone on
                                        // the others.
                                        if (it == currentAiItem) {
                                            it.isSelect = true
                                            it.isSelected = true
                                        }
                                    }
                                    groupIndex.add(adapterIndex)
                                }
                            }
                        }
                    }
                    // Example: a selected background at position 2 and non-empty AI groups at 5
                    // and 6 give notifyItemChanged(2), then (5), then (6).
                    diyItemIndex.forEach { position ->
                        if (position >= 0) {
                            backgroundAdapter.notifyItemChanged(position)
                        }
                    }
                    groupIndex.forEach { position ->
                        if (position >= 0) {
                            backgroundAdapter.notifyItemChanged(position)
                        }
                    }

                    // The selection carries the saved item's URI, its online URL or an empty
                    // string when that is null, Lock.DEFAULT and true, with type set to 3. It
                    // reaches the listener only if one is attached.
                    val select = DiyBgSelectItem(
                        currentAiItem.targetUri,
                        currentAiItem.targetOnlineUrl ?: "",
                        Lock.DEFAULT,
                        true
                    ).apply { type = 3 }
                    backgroundFragment.listener?.onBgSelected(select)
                }
                Unit
            }

            8 -> {
                val p1 = p1 as AppContent
                val packageName = p1.packageName
                // The icon is looked up by package name with the target as Context, and it is the
                // value this callback returns.
                AppIconProvider.getIcon(target as Context, packageName)
            }

            else -> {
                // Runs for every kind outside 0 to 8 and expects the target to be the activation
                // step-one activity.
                val activateStep1Activity = target as AppInstallGuidActivateStep1Activity

                // On setup step 1, IME settings open, message 0 goes to immHandler after 200 ms
                // (skipped if it is null), and the preview refresh (ActionRunnable's step-1 branch)
                // is posted with no delay.
                val setupStep = activateStep1Activity.getSetupStep()
                if (setupStep == 1) {
                    InputMethodHelper.openInputMethodSettings(activateStep1Activity)
                    activateStep1Activity.immHandler?.apply {
                        sendMessageDelayed(obtainMessage(0), 200)
                    }
                    activateStep1Activity.mainHandler.postDelayed(
                        ActionRunnable(
                            activateStep1Activity,
                            7
                        ), 0
                    )
                } else {
                    // Any step other than 1 shows the finished message and moves on to the next
                    // step.
                    showToast(activateStep1Activity, R.string.launch_activate1_finish)
                    activateStep1Activity.openNextStep()
                }

                // 上报点击
                activateStep1Activity.viewModel.let { viewModel ->
                    val currentStep = if (setupStep == 1) viewModel.step1 else viewModel.step2
                    // Event parameters are filled from the activity, then the view model adds its
                    // common parameters to the same object before it is reported.
                    val params = viewModel.params.fillEventParams(
                        activateStep1Activity
                    ).apply {
                        viewModel.putCommonParams(this)
                    }
                    // Setup step 1 reports step1_click. Any other setup step makes currentStep
                    // step2 and reports step2_click, unless step2 equals step1, in which case the
                    // first branch matches.
                    when (currentStep) {
                        viewModel.step1 -> {
                            AnalyticsReporter.reportEvent(
                                "activate_keyboard",
                                "step1_click",
                                params
                            )
                        }
                        viewModel.step2 -> {
                            AnalyticsReporter.reportEvent(
                                "activate_keyboard",
                                "step2_click",
                                params
                            )
                        }
                        else -> {}
                    }
                }
            }
        }
    }


}

/*
 * Dispatches nine callbacks that push view-model results into screens, casting receiver and
 * argument per branch so a mismatched pairing fails with a cast error. Branches swap the wallpaper
 * apply, unlock and loading controls, set a theme count, request an embedded ad, fill list and
 * settings adapters, start a keyboard apply, close the puzzle result screen, and configure the
 * unlock options from a cost config. The last branch refills the sound list and restores a
 * previous selection, downloading the sound first when it still has to be fetched. No state is
 * held beyond receiver and branch.
 */
package app.wallpaper.detail

import biz.jallevan.mobileads.SoundReselectRunnable
import app.sticker.detail.ActionClickListener
import app.settings.ui.SettingsItem
import diy.preview.MultiClickListener
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.res.sound.model.DiySoundItem
import com.bralerix.ai.love.activity.SolreRaDetailActivity
import com.bralerix.ai.love.data.SolreRaUnlockCostConfig
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.ui.puzzle.result.PuzzleWallpaperResultActivity
import com.bralerix.ui.settings.AppSettingsActivity
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import com.bralerix.widget.ViewVisibilityUtils
import app.torrazo.DiyTrackHelper
import theme.pack.list.ProfileHolder
import diy.sound.SoundFragment
import sound.SoundManager
import sydatia.RalveTraListFragment

// One class serves several callbacks; branch selects which one runs on receiver.
class DetailUiLambda(val receiver: Any, val branch: Int) :
    (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val state = (p1 as Int?)!!
                val activity = receiver as WallpaperDetailActivity3
                // All three controls are hidden first, so at most one is visible afterwards; state
                // 1 or 4 shows apply, 2 shows unlock, 5 the loading bar, and any other state
                // leaves all hidden.
                ViewVisibilityUtils.hide(activity.binding!!.applyTV)
                ViewVisibilityUtils.hide(activity.binding!!.btnUnlock)
                ViewVisibilityUtils.hide(activity.binding!!.adLoadingBar)
                when (state) {
                    1, 4 -> ViewVisibilityUtils.show(activity.binding!!.applyTV)
                    2 -> {
                        ViewVisibilityUtils.show(activity.binding!!.btnUnlock)
                        activity.unlockViewModel.setUnlockStep(false)
                    }
                    5 -> ViewVisibilityUtils.show(activity.binding!!.adLoadingBar)
                }
            }
            1 -> {
                val count = p1 as Int?
                val activity = receiver as ThemeDetailActivity
                // A null count is rendered as the text "null", since toString on a nullable gives
                // that.
                activity.binding!!.setCountText(count.toString())
            }
            2 -> {
                val position = p1 as Int?
                if (position != null) {
                    val fragment = receiver as RalveTraListFragment
                    fragment.viewModel.requestEmbeddedAd(fragment.requireActivity(), position)
                }
            }
            3 -> {
                val list = p1 as List<Item>?
                (receiver as ProfileHolder).adapter.submitList(list!!)
            }
            4 -> {
                val fragment = receiver as RalveTraKeyboardDetailFragment1
                fragment.packViewModel.showResType(fragment.packType)
                fragment.keyboardViewModel.handleApplyClick(fragment)
            }
            5 -> (receiver as PuzzleWallpaperResultActivity).finish()
            6 -> {
                val config = (p1 as SolreRaUnlockCostConfig?)!!
                val activity = receiver as SolreRaDetailActivity
                activity.unlockNumber = config.number
                // Non-positive config values fall back to defaults: 3 unlocks, 3 reward ads, 10
                // for time.
                if (activity.unlockNumber <= 0) {
                    activity.unlockNumber = 3
                }
                activity.rewardAdNumber = config.rewardAd
                if (activity.rewardAdNumber <= 0) {
                    activity.rewardAdNumber = 3
                }
                activity.unlockTime = config.time
                if (activity.unlockTime <= 0) {
                    activity.unlockTime = 10
                }
                ViewVisibilityUtils.show(activity.binding!!.llChoose1)
                ViewVisibilityUtils.show(activity.binding!!.llChoose2)
                ViewVisibilityUtils.show(activity.binding!!.btnUnlock)
                val unlock1Title = activity.binding!!.tvUnlock1Title
                val unlockTime = activity.unlockTime
                val minutesPerHour = activity.cooldownSeconds
                // Time at or above cooldownSeconds is shown as whole hours by integer division,
                // else as minutes; if cooldownSeconds were 60, a time of 150 shows "2 hours" and
                // 45 shows "45 mins".
                val title = if (unlockTime >= minutesPerHour) {
                    String.format(
                        activity.getString(R.string.ai_love_unlock1_title),
                        "${activity.unlockTime / minutesPerHour} hours"
                    )
                } else {
                    String.format(
                        activity.getString(R.string.ai_love_unlock1_title),
                        "${activity.unlockTime} mins"
                    )
                }
                unlock1Title.text = title
                val unlock2Title = activity.binding!!.tvUnlock2Title
                unlock2Title.text = String.format(
                    activity.getString(R.string.ai_love_unlock2_title),
                    activity.unlockNumber
                )
                activity.binding!!.llChoose1.setOnClickListener(MultiClickListener(activity, 4))
                activity.binding!!.llChoose2.setOnClickListener(ActionClickListener(activity, 3))
                // Click listeners are set before the first option is preselected.
                activity.selectOption(0)
            }
            7 -> {
                val list = p1 as List<SettingsItem>?
                val adapter = (receiver as AppSettingsActivity).settingsAdapter
                // A null list leaves the settings list as it was.
                if (list != null) {
                    adapter.items.clear()
                    adapter.items.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            }
            else -> {
                val list = (p1 as List<Item>?)!!
                val fragment = receiver as SoundFragment
                val adapter = fragment.soundAdapter
                adapter.items.clear()
                adapter.items.addAll(list)
                // A loading row is always appended after the items.
                adapter.items.add(LoadingViewItem(false))
                adapter.notifyDataSetChanged()
                if (fragment.lastSelectName.isNotEmpty()) {
                    // Posting to the recycler runs the reselect after the current message, once
                    // the refreshed adapter data is in place.
                    fragment.binding!!.recycler.post(SoundReselectRunnable(fragment, 1))
                } else if (fragment.viewModel.selectedItem != null) {
                    // Only the first DiySoundItem in the list is compared against the saved
                    // selection by key.
                    val item = list.firstOrNull { it is DiySoundItem }
                    if (item is DiySoundItem) {
                        if (fragment.viewModel.selectedItem?.key == item.sound.key) {
                            // The restore flag is cleared once the match is found, so it happens
                            // once.
                            fragment.viewModel.restoreSelection = false
                            val sound = item.sound
                            // Type 5 sounds are selected only when already downloaded; otherwise
                            // the row shows the download state and a download starts.
                            if (sound.type == 5) {
                                if (SoundManager.getInstance().isDownloaded(sound)) {
                                    fragment.soundAdapter.selectByName(sound.name ?: "")
                                    fragment.onItemSelected(item)
                                } else {
                                    fragment.soundAdapter.updateDownloadState(sound)
                                    fragment.viewModel.downloadSoundItem(sound)
                                }
                            } else {
                                fragment.soundAdapter.selectByName(sound.name ?: "")
                                fragment.onItemSelected(item)
                            }
                            // The click is tracked for a matched sound whichever path ran.
                            DiyTrackHelper.trackRsClick(2, "", sound.title ?: "")
                        }
                    }
                }
            }
        }
    }
}

/*
 * Dispatches ten callbacks of wallpaper, theme, keyboard, sound and ad code through one function
 * object, casting receiver and argument to the types the chosen branch needs, so a mismatched
 * pairing fails with ClassCastException. The branches refresh like and download counts, show an ad
 * before a theme apply, swap embedded ads into list slots, save a DIY draft or leave its result
 * screen, toggle a loading list and handle ad unit timeouts. Others end a request job with its
 * engine job, start a keyboard preview and sync sound selection. Only the two constructor values
 * are kept; all changed state lives on the receiver.
 */
package app.wallpaper.detail

import ad.scene.AdSequenceController
import valtara.ui.TimeoutState
import ad.telemetry.AdAnalytics
import adunits.AdUnits
import android.view.View
import com.google.android.material.internal.k_2
import com.quaberia.diy.theme.complete.plan2.TorraZoResultActivity
import com.quaberia.diy.theme.res.sound.model.DiySoundItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import com.bralerix.ui.wallpaper.detail.style3.model.WallpaperItemExtra
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel
import diystore.DiyDraftStore
import ads.model.EmbeddedAd
import android.util.Log
import theme.pack.list.ProfileHolder
import diy.sound.SoundFragment
import app.keyboard.tracking.ApplyEnterEvent
import app.valtara.ValtaRaSdk
import sydatia.RalveTraListFragment
import wallpaper.ui.WallpaperDailyAdapter

// One class serves several callbacks; branch selects which one runs on receiver.
class DetailStateLambda(val receiver: Any, val branch: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (branch) {
            0 -> {
                val extra = p1 as WallpaperItemExtra
                val activity = receiver as WallpaperDetailActivity3
                activity.binding!!.likeCountText.text = extra.likeCount.toString()
                // A likeState of exactly 1 marks the button selected; any other value clears it.
                activity.binding!!.likeButton.isSelected = extra.likeState == 1
                activity.binding!!.downloadCountText.text = extra.download.toString()
            }
            1 -> {
                val activity = receiver as ThemeDetailActivity
                if (ValtaRaSdk.isReady(ApplyEnterEvent.instance.oid)) {
                    // The ad listener is switched off before the ad is requested; when the SDK is
                    // not ready, the apply continues at once without touching it.
                    activity.adListener.active = false
                    // Continue right away only when no ad was shown.
                    if (ApplyEnterEvent.instance.showAd(activity) == null) {
                        activity.continueApply()
                    }
                } else {
                    activity.continueApply()
                }
            }
            2 -> {
                // The pair carries (position, ad); the position may be any Number and is narrowed
                // to Int.
                val pair = p1 as Pair<*, *>
                val adapter = (receiver as RalveTraListFragment).adapter
                val position = (pair.first as Number).toInt()
                val embeddedAd = pair.second as EmbeddedAd
                // Out-of-range positions are dropped silently; with 5 items the lastIndex is 4, so
                // a position of 5 or -1 changes nothing.
                if (position >= 0 && position <= adapter.items.lastIndex) {
                    adapter.items[position] = NativeAdItem(embeddedAd)
                    adapter.notifyItemChanged(position)
                }
            }
            3 -> {
                val activity = receiver as TorraZoResultActivity
                // With unsaved work the screen is not finished here; the draft is saved and
                // exitEvent is raised instead. If the draft is null, nothing happens at all.
                if (activity.viewModel.hasUnsavedTheme) {
                    val viewModel = activity.viewModel
                    val draft = viewModel.themeDraft.value
                    if (draft != null) {
                        DiyDraftStore.Holder.instance.save(draft)
                        viewModel.exitEvent.setValue(true)
                    }
                } else {
                    // The back ad is requested before finish, on the still-live activity.
                    AdUnits.resultBackAd.showAd(activity)
                    activity.finish()
                }
            }
            4 -> {
                val isLoading = p1 as Boolean
                val fragment = receiver as ProfileHolder
                // Loading hides the list; finished loading shows it again.
                fragment.binding!!.recyclerView.visibility =
                    if (isLoading) View.GONE else View.VISIBLE
                k_2.d(isLoading, fragment.binding!!.statusPage)
            }
            5 -> {
                // The argument is the cause an engine Job ended with, null on normal completion,
                // so this request job always ends when the engine job does.
                val cause = p1 as Throwable?
                val callJob = receiver as CompletableJob
                if (cause != null) {
                    Log.v("DetailStateLambda", "Cancelling request because engine Job failed with error: $cause")
                    // A failure cancels the request with the same cause; a normal end completes it
                    // instead.
                    callJob.cancel("Engine failed", cause)
                } else {
                    Log.v("DetailStateLambda", "Cancelling request because engine Job completed")
                    callJob.complete()
                }
            }
            6 -> {
                val fragment = receiver as RalveTraKeyboardDetailFragment1
                // Skipped while the pack's apply-all runs. The shown theme is applied before the
                // locked preview starts.
                if (!fragment.packViewModel.isApplying()) {
                    fragment.keyboardViewModel.applyPreviewTheme()
                    fragment.keyboardViewModel.startLockedPreview("", fragment.activity?.intent, false)
                }
            }
            7 -> {
                val state = p1 as TimeoutState
                val adUnit = state.adUnit
                val timeoutMs = state.totalTimeout
                val message = "load timeout after $timeoutMs ms"
                val controller = receiver as AdSequenceController
                val sessionId = state.delegateOid
                // The timeout is logged first, with the group index as it was before any advance.
                AdAnalytics.logUnitTimeout(
                    0,
                    controller.currentIndex,
                    timeoutMs,
                    adUnit,
                    controller.oid,
                    message,
                    sessionId
                )
                // Advancing happens only while a later group exists; with 3 groups an index of 1
                // moves on, an index of 2 stays.
                if (controller.currentIndex < controller.groups.size - 1) {
                    controller.advanceAfterUnit(sessionId, adUnit)
                }
                // Listeners are told only when no request is outstanding and nothing is loading: a
                // cached ad leads to notifyHidden, no cache to an error for all with the timeout
                // message.
                if (!controller.adRequested && !controller.isLoading()) {
                    if (controller.hasCache()) {
                        controller.notifyHidden(sessionId)
                    } else {
                        controller.notifyErrorForAll(220, message, sessionId)
                    }
                }
            }
            8 -> (receiver as WallpaperDailyAdapter).listener?.onItemChanged(1, 9)
            else -> {
                // The pair carries (sound name, selected flag).
                val pair = p1 as Pair<*, *>
                val name = pair.first as String
                val selected = pair.second as Boolean
                val fragment = receiver as SoundFragment
                if (selected) {
                    fragment.soundAdapter.selectByName(name)
                    // The adapter's selected item, found after selecting by name, is passed on.
                    fragment.onItemSelected(fragment.soundAdapter.findSelectedItem())
                } else {
                    // On deselect, every DiySoundItem still downloading loses both its select and
                    // downloading flags; indices are gathered so flags are reset across the whole
                    // list before any row is redrawn.
                    fragment.listener?.onResChanged(2)
                    val adapter = fragment.soundAdapter
                    val positions = ArrayList<Int>()
                    adapter.items.forEachIndexed { index, item ->
                        if (item is DiySoundItem) {
                            val sound = item.sound
                            if (sound.isDownloading) {
                                positions.add(index)
                                sound.isSelect = false
                                sound.isDownloading = false
                            }
                        }
                    }
                    for (position in positions) {
                        if (position >= 0) {
                            adapter.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }
}

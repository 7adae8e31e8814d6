/*
 * Packs eleven unrelated callbacks into one Function1 whose index, fixed at construction, picks
 * the branch; each branch casts the receiver and argument to the types it needs, so a mismatched
 * index and receiver fails with ClassCastException. Index 0 rebuilds the wallpaper guide list,
 * taking windows of six 'more' and four 'auto' wallpapers from indices kept in preferences and
 * storing the returned indices for the next call. The other branches handle back presses, keyboard
 * preview, discover navigation, status view visibility and language items, or forward to external
 * helpers.
 */
package app.wallpaper.detail

import app.stats.event.SdApplyExitEvent
import app.ui.callbacks2.AlleDorEditFinisher
import android.content.Intent
import app.compat2.BackPressCallback
import com.inmobi.media.v6_2
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.data.model.wallpaper.Wallpaper
import com.bralerix.mix.data.MixResourceWrapperItem
import com.bralerix.sound.ui.KeyboardSoundTryActivity
import com.bralerix.ui.entry.guide.activity.AppInstallGuidLanguageActivity2
import app.install.model.LanguageItem
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import com.bralerix.ui.themes.group.keyboard.RalveTraKeyboardDetailFragment1
import com.bralerix.ui.wallpaper.detail.style3.WallpaperGuideFragment
import com.bralerix.ui.wallpaper.detail.style3.model.LoopQueryResult
import com.bralerix.utils.app.PrefUtils
import zallerio.ui.ZalleRioListFragment
import diy.preview.DiyPreviewFragment
import keyboard.support.SettingsHolder
import app.ui.unit.IntSize
import app.home.preview.AppGradientViewHolder
import ai.art.dialog.AlleDorRetentionDialog
import navigation.ActivityLauncher
import navigation.IntentExtras
import state.LazyValue
import wallpaperguide.AutoWallpapersItem
import wallpaperguide.MoreWallpapersItem

class IndexedActionLambda(val receiver: Any?, val index: Int) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        return when (this.index) {
            0 -> {
                val list = o as List<*>
                val fragment = receiver as WallpaperGuideFragment
                // Lists of two or fewer items are submitted as they are and leave both stored
                // indices untouched.
                if (list.size > 2) {
                    val submitted = ArrayList<MixResourceWrapperItem>()
                    val moreItem = list.getOrNull(0) as MixResourceWrapperItem?
                    val moreData = moreItem?.item
                    val moreResult: LoopQueryResult
                    // Position 0 is expected to hold the 'more' section; if it holds anything
                    // else, or is null, createLoopQueryResult decides the outcome instead.
                    if (moreData is MoreWallpapersItem) {
                        if (moreData.wallpapers.isEmpty()) {
                            moreResult = WallpaperGuideFragment.createLoopQueryResult(moreItem)
                        } else if (moreData.wallpapers.size == 6) {
                            moreResult = LoopQueryResult(true, 0, moreItem)
                        } else {
                            // Otherwise collectWallpapers is asked to gather six wallpapers into
                            // picked from the saved index, and its return value becomes the next
                            // saved index; a copy of the item holding picked, keeping section key
                            // and title, replaces the original.
                            val startIndex = PrefUtils.getInt("wallpaper_guide_more_index", 0)
                            val picked = ArrayList<Wallpaper>()
                            moreResult = LoopQueryResult(
                                true,
                                WallpaperGuideFragment.collectWallpapers(moreData.wallpapers, picked, startIndex, 6),
                                MixResourceWrapperItem(
                                    moreItem!!.viewType,
                                    moreItem.layout,
                                    moreItem.spanCount,
                                    MoreWallpapersItem(moreData.info, picked)
                                ).apply {
                                    this.sectionKey = moreItem.sectionKey
                                    this.sectionTitle = moreItem.sectionTitle
                                }
                            )
                        }
                    } else {
                        moreResult = WallpaperGuideFragment.createLoopQueryResult(moreItem)
                    }

                    var consumed = 0
                    var moreIndex = 0
                    if (moreResult.isSuccess && moreResult.item != null) {
                        submitted.add(moreResult.item)
                        moreIndex = moreResult.newIndex
                        consumed = 1
                    }

                    // Position 1 goes through the same steps for the 'auto' section, with a window
                    // of four and its own preference key.
                    val autoItem = list.getOrNull(1) as MixResourceWrapperItem?
                    val autoData = autoItem?.item
                    val autoResult: LoopQueryResult
                    if (autoData is AutoWallpapersItem) {
                        if (autoData.wallpapers.isEmpty()) {
                            autoResult = WallpaperGuideFragment.createLoopQueryResult(autoItem)
                        } else if (autoData.wallpapers.size == 4) {
                            autoResult = LoopQueryResult(true, 0, autoItem)
                        } else {
                            val startIndex = PrefUtils.getInt("wallpaper_guide_auto_index", 0)
                            val picked = ArrayList<Wallpaper>()
                            autoResult = LoopQueryResult(
                                true,
                                WallpaperGuideFragment.collectWallpapers(autoData.wallpapers, picked, startIndex, 4),
                                MixResourceWrapperItem(
                                    autoItem!!.viewType,
                                    autoItem.layout,
                                    autoItem.spanCount,
                                    AutoWallpapersItem(autoData.info, picked)
                                ).apply {
                                    this.sectionKey = autoItem.sectionKey
                                    this.sectionTitle = autoItem.sectionTitle
                                }
                            )
                        }
                    } else {
                        autoResult = WallpaperGuideFragment.createLoopQueryResult(autoItem)
                    }

                    var autoIndex = 0
                    var start = consumed
                    if (autoResult.isSuccess && autoResult.item != null) {
                        // If the 'more' step failed, its original item is added first so the
                        // rebuilt 'auto' item stays at position 1.
                        if (consumed == 0 && moreItem != null) {
                            submitted.add(moreItem)
                        }
                        submitted.add(autoResult.item)
                        autoIndex = autoResult.newIndex
                        start = 2
                    }

                    // Copying resumes at 0, 1 or 2 depending on which sections were rebuilt; e.g.
                    // with five items where both succeed, submitted is [new more, new auto, item
                    // 2, item 3, item 4]. Null entries are skipped.
                    for (position in start until list.size) {
                        val rest = list.getOrNull(position) as MixResourceWrapperItem?
                        if (rest != null) {
                            submitted.add(rest)
                        }
                    }

                    fragment.adapter?.submitList(submitted)
                    // Both indices are written on every rebuild; a section that failed or held
                    // exactly its window size stores 0, so its next call starts over.
                    PrefUtils.putInt("wallpaper_guide_more_index", moreIndex)
                    PrefUtils.putInt("wallpaper_guide_auto_index", autoIndex)
                } else {
                    fragment.adapter?.submitList(list as List<MixResourceWrapperItem>)
                }

                Unit
            }
            1 -> {
                // The back-press argument is only cast. Instead of finishing, the activity shows a
                // retention dialog tagged "ai_retention" whose callback is an AlleDorEditFinisher
                // built on the activity.
                o as BackPressCallback
                val activity = receiver as AlleDorEditActivity

                val dialog = AlleDorRetentionDialog()
                dialog.callback = AlleDorEditFinisher(activity)
                dialog.showSafely(activity.supportFragmentManager, "ai_retention")

                Unit
            }
            2 -> {
                // Indices 2, 3 and 5 only cast receiver and argument, forward them to external
                // helpers and return what those return.
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer.b_2.a(
                    receiver as LazyValue<*>,
                    o as IntSize
                )
            }
            3 -> {
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z_2.a(
                    receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.z_2,
                    o as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
                )
            }
            4 -> {
                val previewFragment = receiver as DiyPreviewFragment
                // The argument is ignored, and the keyboard text font is reapplied from the view
                // model's theme; binding!! throws if the fragment's view is gone.
                val binding = previewFragment.binding!!

                val kbTextFont = previewFragment.viewModel.theme
                binding.keyboardView.setKbTextFont(kbTextFont)

                Unit
            }
            5 -> {
                v6_2.a(receiver as v6_2, o as String)
            }
            6 -> {
                val packFragment = receiver as RalveTraKeyboardDetailFragment1
                // While the pack view model reports applying, the event is dropped. Otherwise
                // pendingUnlock is cleared, the preview theme is applied and a locked preview
                // starts with the host activity's intent, which is null when the fragment is
                // detached.
                if (packFragment.packViewModel.isApplying()) {
                    Unit
                } else {
                    packFragment.packViewModel.pendingUnlock = false
                    packFragment.keyboardViewModel.applyPreviewTheme()
                    packFragment.keyboardViewModel.startLockedPreview("", packFragment.getActivity()?.intent, false)
                    Unit
                }
            }
            7 -> {
                val adapterHolder = receiver as AppGradientViewHolder
                val listener = adapterHolder.listener
                // With no listener nothing opens; otherwise the discover page starts with
                // enter_type "6" and the tab name as source, or an empty source when the tab name
                // is null.
                if (listener != null) {
                    // the listener is owned by the theme page fragment that opens the discover page
                    val themePageFragment = listener.owner
                    val intent = Intent(themePageFragment.requireContext(), DiscoverHomeActivity::class.java)
                    intent.putExtra("enter_type", "6")
                    IntentExtras.putSource(intent, themePageFragment.tabName ?: "")
                    ActivityLauncher.start(themePageFragment, intent)
                }
                Unit
            }
            8 -> {
                val visible = o as Boolean
                val zalleRioListFragment = receiver as ZalleRioListFragment
                val binding = zalleRioListFragment.binding!!

                // The Boolean argument and the status page view go straight to j_2.b; binding!!
                // throws if the list fragment's view is gone.
                com.google.android.material.internal.j_2.b(visible, binding.statusPageView)

                Unit
            }
            9 -> {
                o as BackPressCallback
                val soundActivity = receiver as KeyboardSoundTryActivity
                // exitRequested is set and settings are reloaded before the exit ad call, and
                // finish comes last, so showAd receives the activity before it finishes.
                soundActivity.exitRequested = true
                SettingsHolder.getInstance().reload()
                SdApplyExitEvent.instance.showAd(soundActivity)
                soundActivity.finish()
                Unit
            }
            else -> {
                // Every index not matched above, including negative ones, lands here and replaces
                // the language adapter's items with the given list.
                @Suppress("UNCHECKED_CAST")
                val languages = o as List<LanguageItem>
                val activity = receiver as AppInstallGuidLanguageActivity2
                val adapter = activity.adapter
                adapter.setItems(languages)
                Unit
            }
        }
    }
}

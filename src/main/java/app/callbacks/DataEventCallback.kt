/*
 * Casts the stored target to a screen chosen by the integer type fixed at construction, then
 * applies the single argument to that screen. Each branch casts both the target and the argument
 * without checking, so a mismatched pair throws ClassCastException. Every branch returns Unit. The
 * largest branch, type 1, moves the selection highlight in an AI style list and then does one of
 * three things: pages a banner to an image that already exists, starts generation for free access,
 * or goes through a reward-ad unlock that can start a timeout coroutine.
 */
package app.callbacks

import access.AiArtAccess
import ai.events.AiUnlockRwEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.ui.callbacks2.startResultTimeoutGalvedex
import kotlinx.coroutines.launch
import app.torrazo.DiyTrackHelper
import com.bumptech.glide.Glide
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.quaberia.diy.theme.res.button.model.DiyButtonItem
import com.quaberia.diy.theme.res.effect.ButtonEffectItem
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.data.model.Item
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.data.model.ThemePageItem
import com.bralerix.data.model.partner.GalveDexEntry
import com.bralerix.ui.main.my.theme.mydownloaded.MyDownloadedThemeActivity
import app.ui.binding.HeaderStatusBinding
import databinding.ActivityAiArtResultBinding
import diy.button.DiyButtonFragment
import diy.effect.EffectFragment
import image.producers.DiyPreviewFragment
import app.home.adapter.HomeThemeAdapter
import app.galvedex.GalvedexRewardManager
import track.logEvent
import app.wallpaper.home.WallpaperHomeFragment

/** 按 type 分派的數據回調 */
class DataEventCallback(
    val target: Any?,
    val type: Int
) : (Any?) -> Any? {

    private companion object {
        /** LoadEventHandler's kind for an ad unit load timeout. */
        const val LOAD_TIMEOUT = 5
    }

    /**
     * Types 0 to 7 map to named handlers. Any other value, negative ones included, is treated as a
     * home theme tap.
     */
    override fun invoke(p1: Any?): Any? {
        return when (type) {
            0 -> showDownloadFailedMessage()
            1 -> toggleSelectedFeature(p1)
            2 -> selectDownloadedTheme(p1)
            3 -> initPartnerEntry(p1)
            4 -> updateKeyboardTextColor()
            5 -> submitButtonList(p1)
            6 -> handleTimeoutEvent(p1)
            7 -> changeButtonEffect(p1)
            else -> {
                // The theme is forwarded to the adapter's itemCallback. When no callback is set,
                // nothing happens.
                val selectedTheme = p1 as ThemePageItem
                val adapter = target as HomeThemeAdapter
                adapter.itemCallback?.accept(selectedTheme)
                Unit
            }
        }
    }

    private fun showDownloadFailedMessage(): Any? {
        // requireActivity throws if the fragment is no longer attached, so this only works while
        // the download fragment is on screen.
        Toast.makeText(
            (target as DownloadFragment).requireActivity(),
            R.string.download_failed,
            Toast.LENGTH_LONG
        ).show()
        return Unit
    }

    private fun toggleSelectedFeature(value: Any?): Any? {
        val activity = target as AlleDorResultActivity
        val item = value as AiPicToPicFeatureItem
        // Tapping the feature that is already selected does nothing at all, and that includes the
        // tracking event further down.
        if (activity.viewModel.selectedFeatureLive.value != item) {
            val featureAdapter = activity.styleAdapter
            val deselected = ArrayList<Int>()
            val selected = ArrayList<Int>()
            val features = featureAdapter.items
            // A single pass clears every selected flag and selects the entries whose desc and
            // style both match. An index that was selected and also matches lands in both lists,
            // so it is notified twice.
            features.forEachIndexed { index, feature ->
                if (features[index].isSelect) {
                    features[index].isSelect = false
                    deselected.add(index)
                }
                if (feature.featureDesc == item.featureDesc && feature.featureStyle == item.featureStyle) {
                    features[index].isSelect = true
                    selected.add(index)
                }
            }
            // Notifications are sent only after the whole pass, so each rebind sees the final
            // flags.
            for (index in deselected) {
                featureAdapter.notifyItemChanged(index)
            }
            for (index in selected) {
                featureAdapter.notifyItemChanged(index)
            }

            // An existing generated image for the same style and desc is matched on those two
            // fields. When one is found, the banner only pages to it: nothing is requested and
            // nothing is tracked.
            val position = activity.imageAdapter.items.indexOfFirst { generated ->
                item.featureStyle == generated.item.featureStyle &&
                    item.featureDesc == generated.item.featureDesc
            }
            if (position >= 0) {
                // Calling setCurrentItem only when the page differs avoids a needless smooth
                // scroll.
                if (position != (activity.binding!! as ActivityAiArtResultBinding).bannerView.viewPager.currentItem) {
                    (activity.binding!! as ActivityAiArtResultBinding).bannerView.viewPager.setCurrentItem(position, true)
                }
            } else {
                // The tapped item is stored as the selected feature before either the free request
                // or the ad path below.
                activity.viewModel.selectedFeature.value = item
                if (AiArtAccess.isFree) {
                    activity.viewModel.startAiRequest(false)
                } else {
                    val loader = AiUnlockRwEvent.UNLOCK
                    if (loader.isReady()) {
                        // A non-null result from showAd marks the activity as waiting and the
                        // request as active. A null result leaves both unchanged.
                        if (loader.showAd(activity) != null) {
                            activity.isWaiting = true
                            activity.viewModel.setRequestActive(true)
                        }
                    } else {
                        // When the ad is not ready, the loading spinner moves to whatever
                        // selectedFeatureLive currently holds. If that is null, no loading flags
                        // change.
                        val current = activity.viewModel.selectedFeatureLive.value
                        if (current != null) {
                            val loadingAdapter = activity.styleAdapter
                            val stopped = ArrayList<Int>()
                            val started = ArrayList<Int>()
                            val loadingFeatures = loadingAdapter.items
                            loadingFeatures.forEachIndexed { index, feature ->
                                if (loadingFeatures[index].isLoading) {
                                    loadingFeatures[index].isLoading = false
                                    stopped.add(index)
                                }
                                if (feature.featureDesc == current.featureDesc &&
                                    feature.featureStyle == current.featureStyle
                                ) {
                                    loadingFeatures[index].isLoading = true
                                    started.add(index)
                                }
                            }
                            for (index in stopped) {
                                loadingAdapter.notifyItemChanged(index)
                            }
                            for (index in started) {
                                loadingAdapter.notifyItemChanged(index)
                            }
                        }
                        // awaitingRetry is set before loadAd is called, and loadAd gets null for
                        // both remaining arguments.
                        activity.awaitingRetry = true
                        loader.loadAd(activity, null, null)
                        // The timeout job only starts when rewards are enabled and the activity is
                        // not already waiting on a shown ad.
                        if (GalvedexRewardManager.isRewardEnabled() && !activity.isWaiting) {
                            // Any earlier timeout job is cancelled before a new one starts, so
                            // only the newest one is kept in pendingJob.
                            activity.pendingJob?.cancel(null)
                            activity.pendingJob = activity.lifecycleScope.launch {
                                startResultTimeoutGalvedex(activity)
                            }
                        }
                    }
                }

                //埋点
                val spec = activity.viewModel.buildTrackSpec(item)
                // The event is logged on every path that reaches this point, meaning whenever no
                // generated image matched, whether access was free or an ad was involved.
                logEvent("alledor_success", "unlock_click", spec)
            }
        }
        return Unit
    }

    private fun selectDownloadedTheme(value: Any?): Any? {
        // A null position is ignored.
        val position = value as Int?
        if (position != null) {
            val activity = target as MyDownloadedThemeActivity
            activity.viewModel.requestEmbeddedAd(activity, position)
        }
        return Unit
    }

    private fun initPartnerEntry(value: Any?): Any? {
        val entry = value as GalveDexEntry
        val fragment = target as WallpaperHomeFragment
        // When the creative or its src is null, the method returns early and the entry view keeps
        // whatever visibility it had before.
        val source = entry.creative?.src ?: return Unit

        // Passing the fragment to Glide ties the image load to the fragment's lifecycle.
        val request = Glide.with(fragment).load(source)
        request.into(fragment.binding!!.ivPartnerEntry)
        fragment.binding!!.ivPartnerEntry.visibility = View.VISIBLE
        fragment.binding!!.ivPartnerEntry
            .setOnClickListener(ClickHandler(fragment, 1))
        return Unit
    }

    private fun updateKeyboardTextColor(): Any? {
        val fragment = target as DiyPreviewFragment
        fragment.binding!!.kbLayout
            .setKbTextColor(fragment.viewModel.theme)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    private fun submitButtonList(any: Any?): Any? {
        // The cast is unchecked, so element types are only checked later when the elements are
        // used.
        val list = any as List<Item>
        val fragment = target as DiyButtonFragment
        val adapter = fragment.buttonAdapter
        val items = adapter.items
        // The adapter's contents are replaced by the new list followed by a trailing
        // LoadingViewItem(false). A list of 5 items therefore gives the adapter 6 rows.
        items.clear()
        items.addAll(list)
        items.add(LoadingViewItem(false))
        adapter.notifyDataSetChanged()

        // Restoring a previous selection takes precedence. The resourceItem lookup only runs when
        // lastSelectedId is empty.
        if (fragment.lastSelectedId.isNotEmpty()) {
            fragment.binding!!.recycler
                .post(com.applovin.impl.adview.DiyButtonReselectRunnable(fragment, 3))
        } else if (fragment.viewModel.resourceItem != null) {
            // The first DiyButtonItem in the list whose key equals diyItem's key is the one
            // handled.
            val item = list.firstOrNull { it is DiyButtonItem && it.key == fragment.viewModel.resourceItem?.key }
            if (item is DiyButtonItem) {
                if (fragment.viewModel.resourceItem?.key == item.key) {
                    fragment.viewModel.pendingApply = false
                    // Status 1 selects the button at once and reports it. Any other status marks
                    // the item as loading, refreshes the list and starts its download.
                    if (item.status == 1) {
                        fragment.buttonAdapter.updateSelection(item.key, false, null)
                        fragment.reportItemSelected(item)
                    } else {
                        item.hasLoading = true
                        fragment.buttonAdapter.notifyDataSetChanged()
                        fragment.viewModel.downloadButton(item)
                    }
                    // The page is recorded with the item's title on both branches.
                    DiyTrackHelper.putPage(1, "", item.title)
                }
            }
        }
        return Unit
    }

    /** The ad unit load timeout: handled as PriorityAdController's timeout by LoadEventHandler. */
    private fun handleTimeoutEvent(value: Any?): Any? {
        LoadEventHandler(target, LOAD_TIMEOUT).invoke(value)
        return Unit
    }

    private fun changeButtonEffect(value: Any?): Any? {
        // The argument must be a Pair of a String key and a Boolean success flag.
        val pair = value as Pair<*, *>
        val key = pair.first as String
        val success = pair.second as Boolean
        val fragment = target as EffectFragment
        if (success) {
            // On success the key is selected first, and then the adapter's selected item is passed
            // to selectItem.
            fragment.effectAdapter.setSelectedKey(key)
            fragment.selectItem(fragment.effectAdapter.getSelectedItem())
        } else {
            val adapter = fragment.effectAdapter
            val changed = ArrayList<Int>()
            // On failure, every ButtonEffectItem that is still loading loses both its loading and
            // selected flags.
            adapter.items.forEachIndexed { index, item ->
                if (item is ButtonEffectItem && item.isLoading) {
                    changed.add(index)
                    item.isSelected = false
                    item.isLoading = false
                }
            }
            for (index in changed) {
                if (index >= 0) {
                    adapter.notifyItemChanged(index)
                }
            }
            // The listener, if one is set, is told about the failure with code 4.
            fragment.listener?.onResChanged(4)
        }
        return Unit
    }
}

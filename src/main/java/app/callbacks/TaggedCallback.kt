/*
 * Lets one Function1 class stand in for many different callbacks. The integer tag fixed at
 * construction picks which body runs, and target is the object that body casts and acts on. Each
 * call casts target and arg to the types its branch expects, so a wrong pairing throws
 * ClassCastException. Branches 1 and 3 return their helper's result, branch 2 returns the lambda's
 * result, and every other branch returns Unit.
 */
package app.callbacks

import ads.model.EmbeddedAd
import bgai.BgAiHeaderFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.inmobi.media.Ej
import com.quaberia.diy.theme.ai.AiChooseStyleActivity
import com.quaberia.diy.theme.ai.data.DiyBgAiItem
import com.bralerix.data.model.NativeAdItem
import com.bralerix.data.model.pack.RalveTraUnlockZalleRio
import com.bralerix.data.model.pack.RalveTraUnlockKeyboard
import com.bralerix.data.model.pack.RalveTraUnlockWallpaper
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.widget.gone
import com.bralerix.widget.visible
import com.unity3d.ads.adplayer.WebViewAdPlayer
import app.torrazo.DiyTrackHelper
import feed.FeedPage
import kotlin.Pair
import app.ralvetra.unlock.RalveTraUnlockFragment
import track.logEvent
import track.BoardType

// Runs one of several callback bodies, chosen by [tag], against [target].
class TaggedCallback(
    @JvmField val target: Any,
    @JvmField val tag: Int
) : Function1<Any?, Any?> {

    /**
     * Wraps a no-argument lambda under tag 2, so invoke ignores arg and returns whatever the
     * lambda returns.
     */
    constructor(fn: () -> Any?) : this(fn, 2)

    /**
     * Generic casts such as List or Pair are not checked at runtime here, so a wrong element type
     * only fails later where the elements are used. Any tag outside 0 to 7 falls to the final
     * branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (tag) {
        0 -> {
            (target as DiskFragment).bindUnlock()
            Unit
        }
        // Passes the target and the Throwable arg to a static helper and returns its result
        // unchanged.
        1 -> WebViewAdPlayer.a(target as WebViewAdPlayer, arg as Throwable)
        2 -> {
            // The argument is never read; the lambda runs with no input.
            val fn = target as () -> Any?
            fn.invoke()
        }
        3 -> Ej.a(target as Ej, arg as Boolean)
        4 -> {
            val holder = target as BgAiHeaderFragment
            val item = arg as DiyBgAiItem?
            if (item == null) {
                // A null item hides the header.
                holder.binding!!.headerView.gone()
            } else if (!item.isSelected && item.status != 4 && item.status != 0) {
                // The header is shown only for an item that is not selected and whose status is
                // neither 4 nor 0. For example, a selected item with status 2 falls to the final
                // else and is hidden.
                holder.binding!!.headerView.visible()
                with(holder.binding!!.headerView) {
                    // The content is updated only once the header reports isReady; until then it
                    // is visible but keeps whatever it showed before.
                    if (isReady) {
                        // A status other than 1, 2 or 3 makes the header visible but leaves its
                        // children as they were.
                        when (item.status) {
                            1 -> {
                                binding.tvCheckNow.gone()
                                binding.ivFailed.gone()
                                binding.bgContentCover.visible()
                                binding.loadingGeneral.visible()
                                binding.tvProgressText.visible()
                                binding.progressBar.visible()
                                // The original image is loaded with both the disk and memory
                                // caches bypassed, so each bind fetches it fresh.
                                Glide.with(this).load(item.originalUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .placeholder(R.color.diy_ai_holder_color)
                                    .into(binding.ivPreview)

                                binding.tvState.text = context.getString(R.string.diy_ai_state_generating_text)
                            }
                            2 -> {
                                binding.bgContentCover.gone()
                                binding.loadingGeneral.gone()
                                binding.tvProgressText.gone()
                                binding.ivFailed.gone()
                                binding.progressBar.gone()

                                binding.tvCheckNow.visible()
                                // On success the target image loads with default caching, and only
                                // the check-now control is visible.
                                Glide.with(this).load(item.targetOnlineUrl)
                                    .placeholder(R.color.diy_ai_holder_color)
                                    .into(binding.ivPreview)
                                binding.tvState.text = context.getString(R.string.diy_ai_state_success_text)
                            }
                            3 -> {
                                binding.bgContentCover.gone()
                                binding.loadingGeneral.gone()
                                binding.tvProgressText.gone()
                                binding.tvCheckNow.gone()
                                binding.progressBar.gone()

                                // On failure the failed icon is shown over the original image,
                                // again loaded without caching.
                                binding.ivFailed.visible()
                                Glide.with(this).load(item.originalUrl)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .skipMemoryCache(true)
                                    .placeholder(R.color.diy_ai_holder_color)
                                    .into(binding.ivPreview)
                                binding.tvState.text = context.getString(R.string.diy_ai_state_failed_text)
                            }
                        }
                    }
                }
            } else {
                holder.binding!!.headerView.gone()
            }
            Unit
        }
        5 -> {
            val storeThemeDetailFragment = target as RalveTraUnlockFragment
            // Branches on the runtime type of the selected item. Each branch first sets the pack
            // view model's resource type, then starts that type's action with source "button", the
            // host activity's intent, and true. The intent is null if the fragment is detached.
            // Any other type does nothing.
            when (storeThemeDetailFragment.adapter.getSelectedItem()) {
                is RalveTraUnlockKeyboard -> {
                    storeThemeDetailFragment.packViewModel.showResType(BoardType.KEYBOARD)
                    storeThemeDetailFragment.keyboardViewModel.startLockedPreview("button", storeThemeDetailFragment.activity?.intent, true)
                }
                is RalveTraUnlockWallpaper -> {
                    storeThemeDetailFragment.packViewModel.showResType(BoardType.WALLPAPER)
                    storeThemeDetailFragment.wallpaperViewModel.startClickedIntent("button", storeThemeDetailFragment.activity?.intent, true)
                }
                is RalveTraUnlockZalleRio -> {
                    storeThemeDetailFragment.packViewModel.showResType(BoardType.COOL_FONT)
                    storeThemeDetailFragment.zalleRioViewModel.clickOpen("button", storeThemeDetailFragment.activity?.intent, true)
                }
                else -> {}
            }
            Unit
        }
        6 -> {
            val trackSpec = arg as TrackSpec
            // Called before logEvent so the common parameters are part of the logged spec.
            DiyTrackHelper.appendCommonParams(trackSpec)
            logEvent("diy_theme_stay_popup", "show", trackSpec)
            Unit
        }
        7 -> {
            val list = arg as List<Nothing>?
            val activity = target as AiChooseStyleActivity
            activity.binding!!.group.visible()
            // A null list throws here, after the group has already been made visible.
            val styles = list!!
            with(activity.styleAdapter) {
                // Replaces the adapter's contents wholesale and redraws the whole list.
                items.clear()
                items.addAll(styles)
                notifyDataSetChanged()
            }
            Unit
        }
        else -> {
            val pair = arg as Pair<Int, EmbeddedAd>
            (target as FeedPage).adapter?.run {
                val position = pair.first
                val data = pair.second
                // Out-of-range positions are ignored: with 3 items, position 5 or -1 changes
                // nothing. A null adapter also skips the update.
                if (position in 0..items.lastIndex) {
                    items[position] = NativeAdItem(data)
                    notifyItemChanged(position)
                }
            }
            Unit
        }
    }
}

/*
 * Sends one callback argument to one of eight branches, chosen by kind, and each branch casts
 * target and argument to its own types. The branches cover UI updates, job completion, running a
 * captured function and placing an ad into a list. Kind 4 returns whatever BidMachine.o returns,
 * and the others return Unit.
 */
package app.callbacks

import ads.model.EmbeddedAd
import ai.art.AlleDorSize
import android.view.View
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.data.model.NativeAdItem
import com.bralerix.ui.themes.detail.ThemeDetailActivity
import com.bralerix.ui.themes.download.recommend.DownloadRecommendFragment
import zallerio.ui.ZalleRioListFragment
import databinding.ActivityAiArtEditBinding
import io.bidmachine.BidMachine
import kotlinx.coroutines.CompletableJob
import app.ads.session.PublisherPrivacySettings
import request.RequestTask
import app.home.ThemePageFragment
import app.home.preview.AppGradientViewHolder

/**
 * Runs one of several callbacks, chosen by [kind], against the captured [target].
 */
class ActionDispatcher4(
    val target: Any,
    val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (target as ThemeDetailActivity).startDownloadIfNeeded()
            Unit
        }
        1 -> {
            val size = p1 as AlleDorSize
            // The ratio of the chosen size becomes the crop border's viewport ratio.
            val ratio = size.ratio
            val binding = (target as AlleDorEditActivity).binding as ActivityAiArtEditBinding
            binding.cropBorderView.setViewportRatio(ratio)
            Unit
        }
        2 -> {
            (target as Function0<*>).invoke()
            Unit
        }
        3 -> {
            @Suppress("UNCHECKED_CAST")
            val list = p1 as List<Any>?
            if (!list.isNullOrEmpty()) {
                (target as DownloadRecommendFragment).recommendAdapter?.submitList(list)
            }
            Unit
        }
        // Passes the target as a String and the privacy settings to BidMachine.o, and returns its
        // result.
        4 -> BidMachine.o(target as String, p1 as PublisherPrivacySettings)
        5 -> {
            val cause = p1 as Throwable?
            val job = (target as RequestTask).job as CompletableJob
            // A null cause completes the job normally, and a non-null cause fails the job with
            // that cause.
            if (cause == null) {
                job.complete()
            } else {
                job.completeExceptionally(cause)
            }
            Unit
        }
        6 -> {
            (target as AppGradientViewHolder).listener?.let { ThemePageFragment.openKeyboardTheme(it.owner) }
            Unit
        }
        else -> {
            val pair = p1 as Pair<*, *>
            val adapter = (target as ZalleRioListFragment).adapter
            // With no adapter the ad is dropped. An index in range replaces the whole entry with a
            // new NativeAdItem and refreshes that position. For example, index 3 in a 10-item list
            // is replaced, while index 10 is ignored.
            if (adapter != null) {
                val index = (pair.first as Number).toInt()
                val ad = pair.second as EmbeddedAd
                if (index >= 0) {
                    val items = adapter.items
                    if (index <= items.lastIndex) {
                        items[index] = NativeAdItem(ad)
                        adapter.notifyItemChanged(index)
                    }
                }
            }
            Unit
        }
    }
}

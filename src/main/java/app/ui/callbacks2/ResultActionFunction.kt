/*
 * Packs five single-argument callbacks into one Function1, with branch choosing how target and
 * argument are cast; any number above 3 runs the listener comparison. Branches 0 to 3 update views
 * or adapters and return Unit, while the last returns a Boolean from equals, so what invoke yields
 * depends on the branch.
 */
package app.ui.callbacks2

import com.bralerix.data.model.Item
import com.quaberia.diy.theme.res.button.model.DiyButtonItem
import com.bralerix.ai.art.activity.AlleDorResultActivity
import com.bralerix.ai.art.data.AlleDorGenerateItem
import com.bralerix.data.model.LoadingViewItem
import com.bralerix.ui.britenix.preview.BritenixPreviewFragment
import com.bralerix.ui.main.discover.activity.DiscoverHomeActivity
import com.bralerix.widget.ViewVisibilityUtils
import databinding.ActivityAiArtResultBinding
import remoteconfig.RemoteConfigStore.CacheListener as RemoteConfigListener
import remoteconfig.RemoteConfigStore
import diy.button.DiyButtonFragment
import app.torrazo.DiyTrackHelper

class ResultActionFunction(
    @JvmField val target: Any?,
    @JvmField val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return invoke(target as AlleDorResultActivity, p1 as AlleDorGenerateItem)
            1 -> return invoke(target as BritenixPreviewFragment, p1 as Int?)
            2 -> return invoke(target as DiyButtonFragment, p1 as DiyButtonItem)
            3 -> return invoke(target as DiscoverHomeActivity, p1 as List<*>)
            else -> return invoke(p1 as RemoteConfigStore.CacheListener?, target as RemoteConfigListener?)
        }
    }

    private operator fun invoke(
        _this: AlleDorResultActivity,
        alleDorGenerateItem: AlleDorGenerateItem
    ) {
        // Watermark removal shows the download label and hides the remove label; otherwise the two
        // swap.
        val binding = _this.binding!! as ActivityAiArtResultBinding
        if (alleDorGenerateItem.isRemoveWatermark) {
            ViewVisibilityUtils.hide(binding.tvRemove)
            ViewVisibilityUtils.show(binding.tvDownload)
        } else {
            ViewVisibilityUtils.show(binding.tvRemove)
            ViewVisibilityUtils.hide(binding.tvDownload)
        }
    }

    private operator fun invoke(
        _this: BritenixPreviewFragment,
        it: Int?
    ) {
        // Only state 2 acts, and only while ownerRef and the object it returns are both non-null.
        if (it == 2) _this.ownerRef?.get()?.showUnlocking()
    }

    private operator fun invoke(
        _this: DiyButtonFragment,
        diyButtonItem: DiyButtonItem
    ) {
        // Taps are ignored while a download is in progress; otherwise the click is tracked and
        // isFetched is reset before branching.
        if (_this.viewModel.isDownloading) return
        DiyTrackHelper.trackRsClick(
            1, "", diyButtonItem.title
        )
        _this.viewModel.isFetched = false
        // Status 1 selects the item directly; any other status shows loading on the item and
        // starts its download.
        if (diyButtonItem.status == 1) {
            _this.buttonAdapter.updateSelection(
                diyButtonItem.key,
                false,
                null
            )
            _this.reportItemSelected(diyButtonItem)
        } else {
            _this.buttonAdapter.updateLoading(diyButtonItem)
            _this.viewModel.downloadButton(diyButtonItem)
        }
    }

    private operator fun invoke(
        _this: DiscoverHomeActivity,
        it: List<*>
    ) {
        _this.adapter.apply {
            items.clear()
            @Suppress("UNCHECKED_CAST")
            items.addAll(it as List<Item>)
            // A LoadingViewItem(false) is always appended after the new items, so an empty list
            // still leaves one row.
            items.add(LoadingViewItem(false))
            notifyDataSetChanged()
        }
    }

    private operator fun invoke(
        p1: RemoteConfigStore.CacheListener?,
        it: RemoteConfigListener?
    ): Boolean {
        // Matches by equals, so two null listeners also count as a match.
        return p1 == it
    }
}

/*
 * Bundles eight single-argument callbacks into one Function1, with branch choosing which target
 * type and argument type the shared invoke casts to; any number other than 0–6 falls to the
 * SoundFragment case. Each private overload works on its target's views, adapter or view model and
 * returns Unit, so invoke always yields Unit. A target or argument that does not match its branch
 * fails with a ClassCastException at the cast.
 */
package app.ui.callbacks2

import com.bralerix.data.model.Item
import com.bralerix.ai.art.activity.AlleDorEditActivity
import com.bralerix.data.ai.data.AiPicToPicFeatureItem
import com.bralerix.ui.settings.AppSettingsActivity
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import theme.pack.list.ProfileHolder
import diy.preview.DiyPreviewFragment
import app.sticker.detail.WallpaperUnlockDialog
import sticker.preview.StickerPreviewDialog
import zallerio.ui.ZalleRioListFragment
import diy.sound.SoundFragment
import com.bralerix.data.model.NativeAdItem
import ads.model.EmbeddedAd
import track.logEvent

class ActionFunction(
    @JvmField val target: Any?,
    @JvmField val branch: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (branch) {
            0 -> return invoke(target as AlleDorEditActivity, p1 as AiPicToPicFeatureItem)
            1 -> return invoke(target as ProfileHolder, p1 as Pair<Int, EmbeddedAd>)
            2 -> return invoke(target as DiyPreviewFragment, p1 as Boolean?)
            3 -> return invoke(target as WallpaperUnlockDialog, p1 as Boolean)
            4 -> return invoke(target as StickerPreviewDialog, p1 as Int?)
            5 -> return invoke(target as ZalleRioListFragment, p1 as List<*>)
            6 -> return invoke(target as AppSettingsActivity, p1 as OnBackPressedCallback)
            else -> return invoke(target as SoundFragment, p1 as RecyclerView)
        }
    }

    private fun invoke(
        _this: AlleDorEditActivity,
        feature: AiPicToPicFeatureItem
    ) {
        // Publishes the chosen feature first, then walks the adapter list once. Every selected
        // entry is cleared and recorded, and each entry whose name and image both equal the chosen
        // one is selected and recorded, so an entry that was already selected can land in both
        // lists.
        _this.viewModel.selectedFeatureLive.value = feature
        val adapter = _this.featureAdapter
        val oldSelectedItems = ArrayList<Int>()
        val newSelectedItems = ArrayList<Int>()

        // index is bumped at the top of each pass, so index-1 is the current element's position;
        // on the third element index becomes 3 and position 2 is touched.
        var index = 0
        for (element in adapter.items) {
            index++
            if ((adapter.items[index-1] as AiPicToPicFeatureItem).isSelect) {
                (adapter.items[index-1] as AiPicToPicFeatureItem).isSelect = false
                oldSelectedItems.add(index-1)
            }
            if ((element as AiPicToPicFeatureItem).featureName == feature.featureName && element.featureImage == feature.featureImage) {
                (adapter.items[index-1] as AiPicToPicFeatureItem).isSelect = true
                newSelectedItems.add(index-1)
            }
        }
        // Only the rows that changed are redrawn, the old ones before the new ones.
        oldSelectedItems.forEach { adapter.notifyItemChanged(it) }
        newSelectedItems.forEach { adapter.notifyItemChanged(it) }

        val trackSpec = _this.viewModel.buildTrackSpec()
        logEvent("alledor_edit", "style_click", trackSpec)
    }

    private fun invoke(
        _this: ProfileHolder,
        p: Pair<Int, EmbeddedAd>,
    ) {
        val adapter = _this.adapter
        val adPosIndex = p.first
        val adData = p.second
        // Positions outside 0 until size are dropped; with 5 items, a position of 5 or -1 leaves
        // the list unchanged.
        if (adPosIndex < 0 || adPosIndex > adapter.items.size - 1) return
        adapter.items[adPosIndex] = NativeAdItem(adData)
        adapter.notifyItemChanged(adPosIndex)
    }

    private fun invoke(
        _this: DiyPreviewFragment,
        it: Boolean?
    ) {
        // The Boolean is not read, so any emission recolors the keyboard text from the view
        // model's theme.
        _this.binding!!.keyboardView.setKbTextColor(_this.viewModel.theme)
    }

    private fun invoke(
        _this: WallpaperUnlockDialog,
        it: Boolean
    ) {
        // true shows the progress bar and hides the layout; false does the reverse.
        _this.binding!!.linearLayout.isVisible = !it
        _this.binding!!.progressBar.isVisible = it
    }

    private fun invoke(
        _this: StickerPreviewDialog,
        it: Int?
    ) {
        // A null progress value throws NullPointerException here, while a null listener skips the
        // call.
        _this.dialogListener?.setProgress(it!!)
    }

    private fun invoke(
        _this: ZalleRioListFragment,
        it: List<*>
    ) {
        // The item list is replaced wholesale, and the recycler view is hidden when the new list
        // is empty; with no adapter, only the visibility is updated.
        _this.adapter?.apply {
            items.clear()
            @Suppress("UNCHECKED_CAST")
            items.addAll(it as List<Item>)
            notifyDataSetChanged()
        }
        _this.binding!!.recyclerView.isVisible = !it.isEmpty()
    }

    private fun invoke(
        _this: AppSettingsActivity,
        it: OnBackPressedCallback
    ) {
        _this.finish()
    }

    private fun invoke(
        _this: SoundFragment,
        it: RecyclerView
    ) {
        it.adapter = _this.soundAdapter
    }
}

package app.callbacks

import com.bralerix.ui.weiget.StatusPageView
import alledor.AddImageItem
import android.view.View
import app.sticker.list.StickerAdItem
import app.sticker.list.StickerListFragment
import app.ralvetra.unlock.RalveTraUnlockFragment
import birthday.BirthdaySelectFragment
import com.bralerix.ai.art.activity.AlleDorPreviewActivity
import com.bralerix.ui.britenix.detail.BritenixDetailActivity
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import serializers.SerialDescriptorHolder

// Handlers that act on a UI component or a view-binding, selected by kind.
class ViewActionHandler(val target: Any, val kind: Int) : Function1<Any?, Any> {

    /**
     * The kind picks which casts apply to target and p1, so a target or value of another type
     * throws ClassCastException. Every branch returns Unit or the delegated call's result.
     */
    override fun invoke(p1: Any?): Any = when (kind) {
        // Unlock dialog: close the dialog
        0 -> (target as UnlockDialogFragment2).let {
            // Dismissing with state loss allowed does not throw if the host state is already saved.
            it.dismissAllowingStateLoss()
        }
        // AI art preview: show at most maxPreviewItems images followed by an "add" item
        1 -> {
            val imagePaths = p1 as List<String>
            val thiz = target as AlleDorPreviewActivity
            val adapter = thiz.adapter
            // Caps the shown paths at maxPreviewItems. For example, 7 paths with a cap of 5 give 5
            // images plus the add item, so 6 items.
            val count = if (imagePaths.size > adapter.maxPreviewItems) adapter.maxPreviewItems else imagePaths.size
            thiz.adapter.items.run {
                clear()
                addAll(imagePaths.subList(0, count))
                add(AddImageItem())
            }
            // The whole list was replaced, so a full refresh is used instead of per-item
            // notifications.
            thiz.adapter.notifyDataSetChanged()
            thiz.binding!!.recyclerView.minimumHeight = 0
            Unit
        }
        2 -> AndroidFullscreenWebViewAdPlayer.b(target as AndroidFullscreenWebViewAdPlayer, p1 as Throwable)
        // Britenix detail: hide the panel and update the status page
        3 -> {
            // May be null; it is passed on unchanged.
            val isLoading = p1 as Boolean?
            BritenixDetailActivity.Companion.run {
                val binding = (target as BritenixDetailActivity).binding!!
                // INVISIBLE keeps the panel's layout space, unlike GONE.
                binding.flContentLayout.visibility = View.INVISIBLE
                StatusPageView.updateErrorVisibility(isLoading, binding.viewDetailStatus)
            }
            Unit
        }
        // Sticker list: replace the ad item at the given position
        4 -> {
            val result = p1 as Pair<*, *>
            val adapter = (target as StickerListFragment).adapter
            val position = (result.first as Number).toInt()
            val item = result.second as StickerAdItem
            // Positions outside the current list are ignored, including negative ones and
            // positions left over after the list shrank.
            if (position >= 0 && position < adapter.items.size) {
                adapter.items[position] = item
                adapter.notifyItemChanged(position)
            }
            Unit
        }
        5 -> {
            (target as RalveTraUnlockFragment).hideContent()
            Unit
        }
        // Date selection: show the date and enable the button, or reset both
        6 -> {
            val date = p1 as String
            target as BirthdaySelectFragment
            // An empty date means nothing is selected. The title is reset to the placeholder and
            // the subtitle is disabled and dimmed to 0.25 alpha.
            if (date.isNotEmpty()) {
                target.binding!!.titleText.text = date
                target.binding!!.subtitleText.isEnabled = true
                target.binding!!.subtitleText.alpha = 1f
            } else {
                target.binding!!.titleText.text =
                    target.getString(com.giphy.sdk.ui.R.string.gph_select)
                target.binding!!.subtitleText.isEnabled = false
                target.binding!!.subtitleText.alpha = 0.25f
            }
            Unit
        }
        // Serial descriptor builder: copy the holder's annotations
        else -> {
            val builder = p1 as ClassSerialDescriptorBuilder
            // Assigns the holder's annotations, replacing whatever the builder held.
            builder.annotations = (target as SerialDescriptorHolder).annotations
            Unit
        }
    }
}

/*
 * Handles action clicks for two kinds of rows, chosen by classType. It either drives selection on
 * a preview row through its WallSelectionListener or starts a save task for a profile whose result
 * is reported back to the adapter.
 */
package click

import android.view.View
import app.ads.BritenixSaveTask
import tasks.FontSearchHost
import app.britenix.manage.BritenixAdapter2
import app.britenix.manage.ProfileDeleteCallback
import selledor.select.SelleDorSelectItem
import com.bralerix.data.model.wallpaper.isLocked
import com.bralerix.ui.britenix.data.BritenixProfile

/**
 * classType 0 expects an SelleDorPreviewHolder with an SelleDorSelectItem; any other value expects
 * a BritenixAdapter2 with a BritenixProfile.
 */
class ItemActionClickListener(
    private val classType: Int,
    private val holder: Any,
    private val item: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (classType) {
            0 -> {
                // A holder or item of the wrong type throws ClassCastException here.
                val previewHolder = holder as SelleDorPreviewHolder
                val binding = previewHolder.binding
                val listener = previewHolder.listener
                val items = (item as SelleDorSelectItem).list
                // With the unlock overlay hidden, the first unlocked child is selected; if all
                // children are locked, nothing happens.
                if (binding.flUnlock.visibility != View.VISIBLE) {
                    items.firstOrNull { !it.isLocked() }?.let { listener?.selectItem(it) }
                } else {
                    // With the overlay shown, the first child is reported with "add"; an empty
                    // list makes no call.
                    val childItem = items.firstOrNull()
                    if (childItem != null) {
                        listener?.onItemClicked(childItem, "add")
                    }
                }
            }

            else -> {
                val britenixAdapter = holder as BritenixAdapter2
                val britenix = item as BritenixProfile
                // ProfileDeleteCallback receives both the adapter and the profile, so it can
                // update that row once the save task reports its result.
                FontSearchHost.execute(BritenixSaveTask(britenix))
                    .observe(ProfileDeleteCallback(britenixAdapter, britenix))
            }
        }
    }
}

/*
 * Builds a TrackSpec from the detail view model's page name and current item, using empty strings
 * when the item is null and fixing target and tp at "0".
 */
package app.britenix

import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.britenix.list.BritenixViewItem
import britenix.ExtraDefaults
import britenix.detail.BritenixDetailViewModel
import track.lockTypeName

class BritenixTrackSpec : BritenixDetailViewModel() {
    fun buildTrackSpec(): TrackSpec = TrackSpec().apply {
        pageName = this@BritenixTrackSpec.pageName
        val item = this@BritenixTrackSpec.item.d() as BritenixViewItem?
        type = ExtraDefaults.britenixTypeName(item?.britenixType)
        title = item?.title ?: ""
        key = item?.key ?: ""
        unlockList = item?.lock.lockTypeName()
        target = "0"
        tp = "0"
    }
}

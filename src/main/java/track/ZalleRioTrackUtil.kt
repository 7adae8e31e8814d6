/*
 * Builds a cool_font TrackSpec for a page and an item, then applies the item's lock to it.
 */
package track

import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.zallerio.model.lock
import com.bralerix.plugin.track.TrackSpec

object ZalleRioTrackUtil {

    /**
     * 封装 ZalleRio 的 TrackSpec
     */
    @JvmStatic
    fun buildZalleRioSpec(pageName: String, item: ZalleRioResouce?): TrackSpec {
        val spec = TrackSpec()
        spec.pageName = pageName
        spec.type = "cool_font"
        // A null item leaves these fields unset, yet lock() below still runs, because it takes a
        // nullable receiver.
        item?.let {
            spec.title = it.preview
            spec.key = it.id
            spec.unlockList = it.zalleRioLockName()
            spec.target = "0"
            spec.isTp = "0"
        }
        spec.applyLockToSpec(item.lock())
        return spec
    }
}

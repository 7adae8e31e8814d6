/*
 * Picks a resource's DownloadStatus. A match with the applied font's mPreview gives APPLIED. An
 * added resource gives APPLY, and the manager check also caches isAdded. Otherwise isVip gives
 * LOCKED, and everything else gives ADD.
 */
package zallerio.ui2

import com.bralerix.zallerio.model.ZalleRioResouce
import zallerio.ZalleRioManager
import zallerio.state.DownloadStatus

fun getZalleRioStatus(resource: ZalleRioResouce): DownloadStatus {
    val id = resource.mPreview
    val appliedId = ZalleRioManager.getInstance().appliedFont?.mPreview
    return when {
        id == appliedId -> DownloadStatus.APPLIED
        resource.isAdded -> DownloadStatus.APPLY
        // This check only runs when the cached flag is false, and on a hit it sets the flag so
        // later calls stop at the branch above.
        ZalleRioManager.getInstance().isAddedFont(resource) -> {
            resource.isAdded = true
            DownloadStatus.APPLY
        }
        resource.isVip -> DownloadStatus.LOCKED
        else -> DownloadStatus.ADD
    }
}

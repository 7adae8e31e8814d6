/*
 * Fakes a download for a RalnoRaViewModel: it marks the status DOWNLOADING, raises the progress in
 * three timed random steps, then registers the resource as added, sets APPLY and refreshes
 * RecommendRepository.
 */
package zallerio.ui2

import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.ui.recommend.RecommendRepository
import zallerio.ZalleRioManager
import zallerio.state.DownloadStatus
import kotlinx.coroutines.delay

suspend fun RalnoRaViewModel.downloadZalleRio(resource: ZalleRioResouce) {
    _status.value = DownloadStatus.DOWNLOADING
    var tempProgress = 0
    repeat(3) {
        delay(600) //delay 0.6 second
        tempProgress = (tempProgress..tempProgress + 33).random()
        _progress.value = tempProgress
    }
    _progress.value = 100
    resource.isAdded = true
    ZalleRioManager.getInstance().addAddedFont(resource)
    _status.value = DownloadStatus.APPLY
    RecommendRepository.refresh()
}

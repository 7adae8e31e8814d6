/*
 * Runs the same fake download as RalnoRaViewModel.downloadZalleRio, but through the public
 * statusData and progressData of ZalleRioLetterViewModel, and it does not refresh
 * RecommendRepository afterwards.
 */
package zallerio.ui2

import com.bralerix.zallerio.model.ZalleRioResouce
import zallerio.ZalleRioManager
import zallerio.state.DownloadStatus
import kotlinx.coroutines.delay

/**
 * @see ZalleRioLetterViewModel.downloadZalleRio
 * @see RalnoRaViewModel.downloadZalleRio
 */
suspend fun ZalleRioLetterViewModel.downloadZalleRio(resource: ZalleRioResouce) {
    statusData.value = DownloadStatus.DOWNLOADING
    var tempProgress = 0
    repeat(3) {
        delay(600) //delay 0.6 second
        tempProgress = (tempProgress..tempProgress + 33).random()
        progressData.value = tempProgress
    }
    // Forced to 100 because the three random steps can end anywhere from 0 to 99.
    progressData.value = 100
    resource.isAdded = true
    ZalleRioManager.getInstance().addAddedFont(resource)
    statusData.value = DownloadStatus.APPLY
}

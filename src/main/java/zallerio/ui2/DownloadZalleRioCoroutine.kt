/*
 * Moves a font through DOWNLOADING with timed progress updates. It then marks the font added,
 * registers it with the manager, sets APPLY and reloads recommendations.
 */
package zallerio.ui2

import com.bralerix.zallerio.model.ZalleRioResouce
import com.bralerix.ui.recommend.RecommendRepository
import kotlinx.coroutines.delay
import zallerio.ZalleRioManager
import zallerio.state.DownloadStatus

suspend fun RalnoRaDialogViewModel.downloadZalleRioCoroutine(res: ZalleRioResouce) {
    _status.value = DownloadStatus.DOWNLOADING
    // Simulated progress: three steps, each advancing by up to 33
    var progress = 0
    repeat(3) {
        delay(600)
        // The range is inclusive, so after three steps progress is at most 99, for example
        // 0→20→45→70, before the jump to 100.
        progress = (progress..progress + 33).random()
        _progress.value = progress
    }
    _progress.value = 100
    res.isAdded = true
    ZalleRioManager.getInstance().addAddedFont(res)
    _status.value = DownloadStatus.APPLY
    RecommendRepository.loadRecommendations()
}

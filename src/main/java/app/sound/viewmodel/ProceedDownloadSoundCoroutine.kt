/*
 * Saves a resolved sound name as bought, sets the downloading state, steps progress after three
 * 600 ms delays, then sets the apply state and refreshes recommendations.
 */
package app.sound.viewmodel

import com.bralerix.ui.recommend.RecommendRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun proceedDownloadSoundCoroutine(vm: SoundItemViewModel) {
    val soundName = vm.resolveSoundName()
    soundName?.let {
        withContext(Dispatchers.IO) {
            writeBoughtSoundsCoroutine(vm, soundName)
        }
    }
    vm.downloadStatus = vm.downloadingState
    vm.updateButtonState()
    // Progress advances in three timed steps, each by a random amount of up to 33
    var progress = 0
    repeat(3) {
        delay(600)
        progress = (progress..progress + 33).random()
        vm.progressData.value = progress
    }
    // The random steps reach at most 99, so the final 100 is set explicitly.
    vm.progressData.value = 100
    vm.downloadStatus = vm.applyState
    vm.updateButtonState()
    RecommendRepository.fetch()
}

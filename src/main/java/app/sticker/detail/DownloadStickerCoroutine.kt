/*
 * Moves a sticker download through UI states: stage 4, a random 0–60 percent, a save on the IO
 * dispatcher, then 80 and 100 percent and stage 5.
 */
package app.sticker.detail

import com.bralerix.data.model.ResStickerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun StickerDetailViewModel.downloadSticker(
    item: ResStickerItem?
) {
    progressLiveData.value = 4
    loadingProgressLiveData.value = (0..60).random()
    withContext(Dispatchers.IO) {
        // A null item throws here, before any later progress is posted.
        this@downloadSticker.saveStickerCoroutine(item!!)
    }
    loadingProgressLiveData.value = 80
    delay(300)
    loadingProgressLiveData.value = 100
    progressLiveData.value = 5
}

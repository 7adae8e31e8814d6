/*
 * Builds story records for a template on the IO dispatcher and publishes them to storyItems, with
 * loadingState set to true while they load. When the template has a thumbUrl, a background record
 * built from it and cropRect is posted first and then replaced by the full template record.
 */
package app.puzzle

import androidx.lifecycle.viewModelScope
import com.bralerix.ui.maker.InsStoryRecord
import com.bralerix.ui.maker.buildBgRecord
import com.bralerix.ui.maker.buildTemplateRecord
import com.bralerix.ui.maker.data.InsStoryTemplate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun PuzzleWallpaperViewModel.loadStory(template: InsStoryTemplate){
    viewModelScope.launch {
        loadingState.value = true
        // 背景模板
        template.thumbUrl?.let { thumbUrl ->
            val thumb = withContext(Dispatchers.IO) {
                InsStoryRecord.buildBgRecord(thumbUrl, cropRect)
            }
            storyItems.value = thumb
        }
        // 模板
        withContext(Dispatchers.IO) {
            InsStoryRecord.buildTemplateRecord(template, cropRect)
        }.let {
            storyItems.value = it
        }
        loadingState.value = false
    }
}

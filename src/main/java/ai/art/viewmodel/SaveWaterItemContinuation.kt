/*
 * Saves the given bitmap with the item's targetOnlineUrl through AlleDorHelper, then reports the
 * result once through saveItemResult.
 */
package ai.art.viewmodel

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import com.bralerix.ai.art.data.AlleDorGenerateItem
import ai.art.AlleDorHelper
import kotlinx.coroutines.launch

fun AlleDorResultViewModel.saveWaterItem(item: AlleDorGenerateItem, bitmap: Bitmap) {
    viewModelScope.launch {
        val result = AlleDorHelper.saveWaterItem(bitmap, item.targetOnlineUrl)
        saveItemResult.value = Event(result)
    }
}

/*
 * Runs the theme save on the IO dispatcher and reports through the view model's LiveData. Progress
 * is 25 before the save and 100 after it, and the result is either the saved resources with
 * success set to true or a failed flag when the save returns null.
 */
package app.diy.result

import android.graphics.Bitmap
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.bralerix.model.CustomTheme2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DiyComplete2ViewModel.saveCustomTheme(
    background: Bitmap,
    themeForCreate: DiyCompleteTheme?,
    customTheme: CustomTheme2,
    partsSet: HashSet<String>
) {
    mutableProgress.postValue(25)
    val theme = withContext(Dispatchers.IO) {
        saveCustomThemeInfo(background, themeForCreate, customTheme, this@saveCustomTheme, partsSet)
    }
    mutableProgress.postValue(100)
    // withContext resumes on the caller's dispatcher, so setting .value here needs the caller to
    // run on the main thread.
    theme?.let { result ->
        mutableResult.value = result
        mutableSaveSuccess.value = true
    } ?: run {
        mutableSaveFailed.postValue(true)
    }
}

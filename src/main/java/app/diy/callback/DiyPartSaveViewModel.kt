/*
 * Saves a DIY theme off the main thread and reports the outcome through LiveData. Progress goes to
 * 25, the save runs on the IO dispatcher, and after a fixed delay progress goes to 100. Then
 * either the result and saved flag or the failure flag is published. applyResult hands the stored
 * result to the theme manager, so it has an effect only after a successful save.
 */
package app.diy.callback

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.quaberia.diy.theme.complete.model.DiyCompleteTheme
import com.bralerix.model.CustomTheme2
import theme.custom.CustomThemeResources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import theme.ThemeManager
import java.util.HashSet

class DiyPartSaveViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        private const val PROGRESS_LOADING_DELAY = 1100L
        private const val PROGRESS_LOADING_MAX_VALUE = 100
        private const val PROGRESS_LOADING_START_VALUE = 25
    }

    /**
     * Each public property below refers to the same object as its mutable counterpart, so
     * observers of either see the same values.
     */
    val mutableProgress = MutableLiveData<Int>()
    val progress: MutableLiveData<Int> = mutableProgress

    val mutableSaved = MutableLiveData<Boolean>()
    val saved: MutableLiveData<Boolean> = mutableSaved

    val mutableSaveFailed = MutableLiveData<Boolean>()
    val saveFailed: MutableLiveData<Boolean> = mutableSaveFailed

    val mutableResult = MutableLiveData<CustomThemeResources>()
    val result: MutableLiveData<CustomThemeResources> = mutableResult

    val mutableApplied = MutableLiveData<Boolean>()
    val applied: MutableLiveData<Boolean> = mutableApplied

    fun applyResult() {
        // Returns without setting applied if no result has been published yet, for example before
        // a save or after a failed one.
        val themeResources = result.value ?: return
        ThemeManager.Holder.INSTANCE.applyTheme(themeResources)
        mutableApplied.value = true
    }

    fun saveTheme(
        customTheme2: CustomTheme2?,
        bgBitmap: Bitmap?,
        diyCompleteTheme: DiyCompleteTheme?,
        unlockedSet: HashSet<String>
    ) {
        if (customTheme2 != null) {
            viewModelScope.launch {
                updateProgress(PROGRESS_LOADING_START_VALUE)
                // Without a preview bitmap nothing can be saved, which counts as a failure.
                val saveCustomThemeInfo = withContext(Dispatchers.IO) {
                    bgBitmap?.let {
                        SaveCustomThemeInfo(it, diyCompleteTheme, customTheme2, this@DiyPartSaveViewModel, unlockedSet).save()
                    }
                }
                // The delay runs on every outcome, so progress stays at 25 for at least 1100 ms
                // even when the save returns at once.
                delay(PROGRESS_LOADING_DELAY)
                updateProgress(PROGRESS_LOADING_MAX_VALUE)
                if (saveCustomThemeInfo == null) {
                    mutableSaveFailed.value = true
                } else {
                    mutableResult.value = saveCustomThemeInfo
                    mutableSaved.value = true
                }
            }
            return
        }
        // A null theme fails immediately, without launching a coroutine or touching progress.
        mutableSaveFailed.value = true
    }

    fun updateProgress(progress: Int) {
        // Posted, since the save reports progress from the IO thread.
        mutableProgress.postValue(progress)
    }

}

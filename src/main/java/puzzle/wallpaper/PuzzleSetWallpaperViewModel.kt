/*
 * Turns a file Uri into a File and applies it as wallpaper on the IO dispatcher. It reports
 * progress through loading and the outcome through one-shot events. With no Uri, apply only emits
 * the wallpaper-set event. Otherwise it calls saveSolidWallpaperBySystem and emits the flags as a
 * result code.
 */
package puzzle.wallpaper

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.resource.Event
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class PuzzleSetWallpaperViewModel : ViewModel() {

    companion object

    val loading = MutableLiveData<Boolean>()

    private val _resultCodeLiveData = MutableLiveData<Event<Int>>()
    val resultCodeLiveData: LiveData<Event<Int>> = _resultCodeLiveData

    private val _wallpaperSetResult = MutableLiveData<Event<Unit>>()
    val wallpaperSetResultLiveData: LiveData<Event<Unit>> = _wallpaperSetResult

    /**
     * Any failure ends up here, including a Uri without the file scheme or without a path. It only
     * clears loading and sends no result event, so the dialog stays open.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, _ ->
        loading.value = false
    }

    private suspend fun saveSolidWallpaper(
        context: Context,
        wallpaperFile: File,
        flags: Int?
    ) {
        withContext(Dispatchers.IO) {
            saveSolidWallpaperBySystem(context, wallpaperFile, flags)
        }
        // This runs back on viewModelScope's main dispatcher after withContext, so value can be
        // set directly, and a null flag becomes 0.
        _resultCodeLiveData.value = Event(flags ?: 0)
    }

    fun apply(context: Context, wallpaperUri: Uri?, flags: Int?) {
        loading.value = true
        viewModelScope.launch(exceptionHandler) {
            val file = if (wallpaperUri != null) {
                val scheme = wallpaperUri.scheme
                require(scheme == "file") {
                    "Uri lacks 'file' scheme: $wallpaperUri"
                }
                val path = wallpaperUri.path
                requireNotNull(path) {
                    "Uri path is null: $wallpaperUri"
                }
                File(path)
            } else {
                null
            }
            if (file == null) {
                _wallpaperSetResult.value = Event(Unit)
            } else {
                saveSolidWallpaper(context, file, flags)
                loading.value = false
            }
        }
    }
}

package imagecrop

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ikeyboard.theme.thunder.neon.wolf.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * The image crop screen: loads the picked image, and saves the cropped part as a JPEG in the app's
 * files under the name the screen was started with ("crop_file_name", theme_background.jpg when
 * none).
 */
class CropViewModel : ViewModel() {

    /** The loaded image to crop. */
    val bitmap = MutableLiveData<Bitmap>()

    /** The file of the saved crop. */
    val saveCropDone = MutableLiveData<Uri>()

    /** A message (string resource) to show. */
    val notifyMessage = MutableLiveData<Int>()

    /** Posted when the screen has nothing to crop and closes. */
    val finishEvent = MutableLiveData<Boolean>()

    fun loadFromUri(context: Context, uri: Uri) {
        viewModelScope.launch {
            val decoded = withContext(Dispatchers.IO) {
                runCatching {
                    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                }.getOrNull()
            }
            if (decoded == null) {
                notifyMessage.value = R.string.load_failed
                finishEvent.value = true
            } else {
                bitmap.value = decoded
            }
        }
    }

    fun crop(activity: Activity, cropped: Bitmap?) {
        if (cropped == null) {
            notifyMessage.value = R.string.load_failed
            return
        }
        val fileName = activity.intent?.getStringExtra("crop_file_name").orEmpty().ifEmpty { "theme_background.jpg" }
        val context = activity.applicationContext
        viewModelScope.launch {
            val uri = withContext(Dispatchers.IO) {
                runCatching {
                    val file = File(context.filesDir, fileName)
                    FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 100, it) }
                    Uri.fromFile(file)
                }.getOrNull()
            }
            if (uri == null) {
                notifyMessage.value = R.string.load_failed
            } else {
                saveCropDone.value = uri
            }
        }
    }
}

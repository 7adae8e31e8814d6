package imagecrop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.LiveData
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
 * Loads the image to crop and saves the cropped bitmap to the app's cache, handing back its Uri.
 * A failed load shows a message and closes the screen; a failed save only shows the message.
 */
class CropViewModel : ViewModel() {

    private val mutableBitmap = MutableLiveData<Bitmap>()
    /** The loaded image, for the crop view. */
    val bitmap: LiveData<Bitmap> = mutableBitmap

    private val mutableSaveCropDone = MutableLiveData<Uri>()
    /** The Uri of the saved crop. */
    val saveCropDone: LiveData<Uri> = mutableSaveCropDone

    private val mutableNotifyMessage = MutableLiveData<Int>()
    /** A string resource to show to the user. */
    val notifyMessage: LiveData<Int> = mutableNotifyMessage

    private val mutableFinishEvent = MutableLiveData<Unit>()
    val finishEvent: LiveData<Unit> = mutableFinishEvent

    fun loadFromUri(context: Context, uri: Uri) {
        viewModelScope.launch {
            val loaded = withContext(Dispatchers.IO) {
                try {
                    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
                } catch (e: Exception) {
                    null
                }
            }
            if (loaded == null) {
                mutableNotifyMessage.value = R.string.load_failed
                mutableFinishEvent.value = Unit
            } else {
                mutableBitmap.value = loaded
            }
        }
    }

    /** Saves [cropped] as a PNG in the cache folder; nothing to save shows the failure message. */
    fun crop(context: Context, cropped: Bitmap?) {
        if (cropped == null) {
            mutableNotifyMessage.value = R.string.load_failed
            return
        }
        val appContext = context.applicationContext
        viewModelScope.launch {
            val uri = withContext(Dispatchers.IO) {
                try {
                    val file = File(appContext.cacheDir, CROP_FILE_NAME)
                    FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
                    Uri.fromFile(file)
                } catch (e: Exception) {
                    null
                }
            }
            if (uri == null) {
                mutableNotifyMessage.value = R.string.load_failed
            } else {
                mutableSaveCropDone.value = uri
            }
        }
    }

    private companion object {
        const val CROP_FILE_NAME = "crop_image.png"
    }
}

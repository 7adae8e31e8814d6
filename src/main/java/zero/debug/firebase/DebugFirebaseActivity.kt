/*
 * Debug screen that stores typed key/value pairs in a private preferences file and copies
 * user-picked content into the app cache directory. Both the upload button and the options popup
 * launch the same GET_CONTENT launcher. Each first sets fileExtension, which the result callback
 * then reads to name the copied file. A cancelled pick does nothing, and a failed copy shows a
 * toast.
 */
package zero.debug.firebase

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.viewbinding.ViewBinding
import app.bootstrap.AppContextHolder
import base.compat.BaseCompatActivity
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.widget.decorate
import debugbinding.DebugFirebaseBinding
import popup.OptionsPopup
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class DebugFirebaseActivity : BaseCompatActivity<ViewBinding>() {
    /**
     * Registered at construction so every pick, whichever button started it, returns through
     * onActivityResult.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), this@DebugFirebaseActivity::onActivityResult)
    private var popupWindow: PopupWindow? = null
    private var optionsPopup: OptionsPopup? = null
    /**
     * Shared between launch and callback: written just before each launch and read when the result
     * arrives; empty means the copy gets a .txt name.
     */
    private var fileExtension = ""

    override fun createBinding(): ViewBinding = DebugFirebaseBinding.inflate(layoutInflater)

    override fun initListeners() {
        (binding!! as DebugFirebaseBinding).toolBar.setNavigationOnClickListener { finish() }

        (binding!! as DebugFirebaseBinding).tvSave.setOnClickListener { this.saveParamDebug(it) }
        (binding!! as DebugFirebaseBinding).ivSelectKey.setOnClickListener {
            optionsPopup?.show(it)
        }
        (binding!! as DebugFirebaseBinding).tvUpload.decorate()
        (binding!! as DebugFirebaseBinding).tvUpload.setOnClickListener {
            // Reset so an extension from an earlier popup choice does not carry over into a plain
            // upload.
            fileExtension = ""
            activityLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
        }
        (binding!! as DebugFirebaseBinding).tvReStay.setOnClickListener { }
    }

    override fun initData() {
        // Rows are labelled by item name; picking one routes to onClickItem with that item.
        optionsPopup = OptionsPopup(this).apply {
            listener = this@DebugFirebaseActivity::onClickItem
            itemText = { item -> item.name }
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        // A cancelled picker gives no data, so the null check skips the copy entirely.
        val uri = result.data?.data
        if (uri != null) {
            val contentResolver = this@DebugFirebaseActivity.getContentResolver()
            try {
                val outputFile = copyUriToCacheFile(this@DebugFirebaseActivity, contentResolver, uri, fileExtension)
                Toast.makeText(this@DebugFirebaseActivity, getString(R.string.dir_cache, outputFile.absolutePath), Toast.LENGTH_LONG).show()
            } catch (e: Exception) {
                Toast.makeText(this@DebugFirebaseActivity, getString(R.string.cannot_access_file), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun onClickItem(item: DebugFirestore, view: View) {
        // Only the first listed extension names the copy, and first() throws if exts is empty.
        fileExtension = item.exts.first()
        activityLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType(item.mimeType))
    }

    private fun saveParamDebug(view: View) {
        // The etKey text becomes the preference key; saving stops if either field is empty.
        val amount = (binding!! as DebugFirebaseBinding).etKey.text?.toString() ?: ""
        val content = (binding!! as DebugFirebaseBinding).etValue.text?.toString() ?: ""
        if (TextUtils.isEmpty(amount)) {
            return
        }
        if (TextUtils.isEmpty(content)) {
            return
        }
        // edit(true) commits synchronously, and an existing key is overwritten with the new value.
        this@DebugFirebaseActivity.getSharedPreferences("pref_debug_config", Context.MODE_PRIVATE).edit(true) {
            putString(amount, content)
        }
    }

    companion object {
        const val NO_VALUE = 0x00

        // Copies the picked content into the cache dir; the file name falls back to ".txt" without an extension
        @JvmStatic
        @Throws(IOException::class)
        fun copyUriToCacheFile(activity: DebugFirebaseActivity, contentResolver: ContentResolver, uri: Uri, ext: String): File {
            // For example, ext "png" at 12345 millis gives "txt_12345.png", while an empty ext
            // gives "txt_12345.txt".
            val fileName: String = if (ext.isEmpty()) {
                "txt_${System.currentTimeMillis()}.txt"
            } else {
                "txt_" + System.currentTimeMillis() + "." + ext
            }
            // The cache directory comes from the app-wide context, not from the activity
            // parameter.
            val cacheDir = AppContextHolder.getInstance().getContext().getCacheDir().absolutePath
            val outputFile = File(cacheDir, fileName)

            // If the resolver returns no stream, nothing is written, but the path is still
            // returned.
            contentResolver.openInputStream(uri)?.use { inputStream ->
                val outputStream = FileOutputStream(outputFile)
                outputStream.use {
                    val buffer = ByteArray(1024)
                    var bytesRead = inputStream.read(buffer)
                    // The copy runs in 1024-byte chunks until read returns -1 at end of stream (or
                    // 0).
                    while (bytesRead > 0) {
                        outputStream.write(buffer, 0, bytesRead)
                        bytesRead = inputStream.read(buffer)
                    }
                }
            }
            return outputFile
        }
    }
}

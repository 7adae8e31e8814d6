package media

import android.content.ClipDescription
import android.content.Intent
import android.os.Build
import androidx.core.content.FileProvider
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import app.input.InputController
import app.keyboard.input.InputConnectionHolder
import navigation.ActivityLauncher
import java.io.File

/**
 * Sends a picture from the keyboard straight into the focused editor as rich content
 * (commitContent), when that editor declares it accepts [mimeType]. The caller falls back to an
 * Intent share when this returns false.
 */
object ImageChecker {
    @JvmStatic
    fun tryShare(file: File, description: String?, mimeType: String): Boolean {
        val holder = InputConnectionHolder.instance
        val ime = holder.ime ?: return false
        val editorInfo = holder.getEditorInfo() ?: return false
        val connection = InputController.DEFAULT.inputState?.currentConnection() ?: return false
        val accepted = EditorInfoCompat.getContentMimeTypes(editorInfo)
        if (accepted.none { ClipDescription.compareMimeTypes(mimeType, it) }) return false
        return try {
            val uri = FileProvider.getUriForFile(ime, ActivityLauncher.FILE_AUTHORITY, file)
            val info = InputContentInfoCompat(uri, ClipDescription(description ?: file.name, arrayOf(mimeType)), null)
            // Before API 25 the editor gets read access through an explicit grant.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION
            } else {
                ime.grantUriPermission(editorInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                0
            }
            InputConnectionCompat.commitContent(connection, editorInfo, info, flags, null)
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }
}

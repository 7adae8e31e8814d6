/*
 * Shares a GIPHY item from the keyboard. prepareShareFile copies the cached rendition into
 * cacheDir/giphy_share, then launchShare either types its URL or sends the file to the current
 * input's app. shareWithMimeType tries ImageChecker first and falls back to shareWithFallback,
 * which starts an ACTION_SEND intent for the current package and then a chooser. When launching
 * fails, the URL is committed as text, preferring pendingInputConnection. Nothing is downloaded:
 * sharing needs Fresco to have cached the URL already.
 */
package app.giphy2

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputConnection
import android.widget.Toast
import app.bootstrap.AppContextHolder
import media.ImageChecker
import app.input.InputController
import app.keyboard.input.InputConnectionHolder
import app.keyboard.util.AppStateFlags
import navigation.ActivityLauncher
import com.android.inputmethod.latin.LatinIME
import com.giphy.sdk.core.models.Media
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.utils.app.InputMethodUtils
import com.bralerix.utils.app.PackageUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * GiPHY 分享兼容层
 *
 * 负责：
 * - prepareShareFile / downloadShareFile — 从 Fresco 缓存拷贝 Media 到分享路径（IO）
 * - launchShare / shareWithMimeType / shareWithFallback — 媒体 Intent 拉起对外分享
 * - pendingInputConnection — 外部分享失败时用于回填链接的 InputConnection
 */
object GiphyShareCompat {

    /**
     * launchShare sets this before each external share, possibly to null. shareWithFallback clears
     * it after committing the URL through it.
     */
    var pendingInputConnection: InputConnection? = null

    data class PrepareShareResult(
        val title: String,
        val shareFile: File,
        val realShareUrl: String,
        val fileType: Int,
    ) {
        /**
         * The codes match prepareShareFile: 1 jpg, 2 png, 3 gif, 5 webp, 6 mp4. Any other code
         * gets a wildcard image type.
         */
        val mimeType: String
            get() = when (fileType) {
                1 -> "image/jpeg"
                2 -> "image/png"
                3 -> "image/gif"
                // The active input is checked again on every read, so the value can differ between
                // reads.
                5 -> if (InputMethodUtils.isWhatsAppInputActive()) "image/webp.wasticker" else "image/webp"
                6 -> "video/mp4"
                else -> "image/*"
            }
    }

    // ---- External Share ----

    suspend fun downloadShareFile(
        context: Context, key: String, shareFile: File
    ): Boolean {
        // copyTo without overwrite throws when the target exists. The catch turns that and every
        // other error into false.
        val copySuccess = withContext(Dispatchers.IO) {
            try {
                val cachedFile = GiphyDiskCache.getDiskImageFile(context, key)
                if (cachedFile != null && cachedFile.exists()) {
                    cachedFile.copyTo(shareFile)
                    true
                } else {
                    Log.e("GiphyImageLoader", "copyDiskImageFile: file does not exist for key: $key")
                    false
                }
            } catch (e: Exception) {
                Log.e("GiphyImageLoader", "copyDiskImageFile: error copying file for key: $key, error: ${e.message}", e)
                false
            }
        }
        return if (copySuccess) true
        else {
            Log.e("GiphyShareCompat", "downloadShareFile: Failed to move copy to share path: ${shareFile.absolutePath}")
            false
        }
    }

    /**
     * Copies the media's cached GIF to a fresh file under the cache's share folder. Returns null
     * when the media has no URL or its file is not in Fresco's disk cache. Runs on an IO thread.
     */
    suspend fun prepareShareFile(media: Media, context: Context, title: String): PrepareShareResult? {
        val url = media.images.fixedHeightDownsampled?.gifUrl
        if (url.isNullOrEmpty()) return null
        // The type follows the file the URL names; GIPHY's renditions are GIFs unless named else.
        val path = Uri.parse(url).lastPathSegment.orEmpty().lowercase()
        val (fileType, extension) = when {
            path.endsWith(".jpg") || path.endsWith(".jpeg") -> 1 to "jpg"
            path.endsWith(".png") -> 2 to "png"
            path.endsWith(".webp") -> 5 to "webp"
            path.endsWith(".mp4") -> 6 to "mp4"
            else -> 3 to "gif"
        }
        val dir = File(context.cacheDir, "giphy_share")
        if (!dir.exists() && !dir.mkdirs()) return null
        // The name comes from the media id, so sharing the same item again reuses this path.
        val shareFile = File(dir, "${media.id}.$extension")
        // downloadShareFile does not overwrite, so an earlier copy is removed first.
        if (shareFile.exists()) shareFile.delete()
        // The URL itself is the disk-cache lookup key.
        if (!downloadShareFile(context, url, shareFile)) return null
        return PrepareShareResult(title, shareFile, url, fileType)
    }

    private fun showToast(text: String) {
        Toast.makeText(AppContextHolder.getInstance().context, text, Toast.LENGTH_SHORT).show()
    }

    suspend fun launchShare(context: Context, media: Media, inputConnection: InputConnection?) {
        val title = media.title.orEmpty()
        // The whole preparation, including mkdirs, runs on IO.
        val prepareResult = withContext(Dispatchers.IO) {
            prepareShareFile(media, context, title)
        }
        if (prepareResult == null) {
            val originalUrl = media.images.fixedHeightDownsampled?.gifUrl
            Log.e("GiphyShareCompat", "launchShare: prepareShareFile result failed for $originalUrl")
            showToast(context.getString(R.string.load_failed))
            return
        }

        // In this state the URL is typed instead of a file being shared. Typing needs a running
        // LatinIME instance, otherwise a failure toast is shown.
        if (AppStateFlags.isActive()) {
            val shareUrl = prepareResult.realShareUrl
            if (!TextUtils.isEmpty(shareUrl) && LatinIME.sInstance != null) {
                InputController.DEFAULT.commitPlainText(shareUrl)
            } else {
                showToast(context.getString(R.string.text_share_failed))
            }
            return
        }
        val packageName = InputConnectionHolder.instance.packageName
        // Stored before dispatch so the fallback can commit the URL into the originating field if
        // every launch fails.
        pendingInputConnection = inputConnection
        when (prepareResult.fileType) {
            6 -> shareWithFallback(context, prepareResult)
            1 -> shareWithMimeType(context, prepareResult, prepareResult.mimeType)
            2 -> {
                // On API 25 and above, the hard-coded package is given image/jpeg while the file
                // stays png.
                val mimeType = if (packageName == "com.facebook.orca" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) "image/jpeg" else "image/png"
                shareWithMimeType(context, prepareResult, mimeType)
            }
            3 -> shareWithMimeType(context, prepareResult, prepareResult.mimeType)
            5 -> {
                val mimeType = if (InputMethodUtils.isWhatsAppInputActive()) "image/webp.wasticker" else "image/webp"
                shareWithMimeType(context, prepareResult, mimeType)
            }
            else -> shareWithFallback(context, prepareResult)
        }
    }

    private fun shareWithMimeType(context: Context, result: PrepareShareResult, mimeType: String) {
        val packageName = InputConnectionHolder.instance.packageName
        val file = result.shareFile
        // For GIFs to this package on API 25 and above, installed version codes below the fixed
        // value skip ImageChecker and use the intent path.
        if (packageName == "com.facebook.orca" && mimeType == "image/gif"
            && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val versionCode = PackageUtils.getVersionCode(context, packageName)
            if (versionCode < 49938297) {
                shareWithFallback(context, result)
                return
            }
        }
        // ImageChecker gets an empty second argument. A false result sends the same file through
        // the intent path.
        if (!ImageChecker.tryShare(file, "", mimeType)) {
            shareWithFallback(context, result)
        }
    }

    private fun shareWithFallback(context: Context, result: PrepareShareResult) {
        // Becomes true when no launch succeeds or an exception is thrown.
        var showToast = false
        try {
            val packageName = InputConnectionHolder.instance.packageName
            val intent = Intent(Intent.ACTION_SEND)
            val uri = ActivityLauncher.getUri(context, result.shareFile)
            val mimeType = result.mimeType
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            // NEW_TASK is needed to start an activity from a non-activity context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.type = mimeType
            if (!TextUtils.isEmpty(packageName)) {
                intent.setPackage(packageName)
                // The current input's app is tried first. If it fails, an untargeted chooser
                // titled with the media title is tried.
                val ok = ActivityLauncher.start(context, intent)
                showToast = !ok
                if (!ok) {
                    val title = result.title
                    val chooserTarget = Intent(Intent.ACTION_SEND)
                    chooserTarget.putExtra(Intent.EXTRA_STREAM, uri)
                    chooserTarget.type = mimeType
                    val chooser = Intent.createChooser(chooserTarget, title)
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    showToast = !ActivityLauncher.start(context, chooser)
                }
            } else {
                // With no known package, the untargeted intent is started as is.
                showToast = !ActivityLauncher.start(context, intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showToast = true
        }
        if (showToast) {
            // Failure falls back to inserting the URL. It goes through the pending connection when
            // one is set, which is then cleared, and otherwise through InputController.
            showToast(context.getString(R.string.pellevex_share_filed))
            val realShareUrl = result.realShareUrl
            if (!TextUtils.isEmpty(realShareUrl)) {
                val connection = pendingInputConnection
                if (connection != null) {
                    // A newCursorPosition of 1 puts the cursor after the inserted URL.
                    connection.commitText(realShareUrl, 1)
                    pendingInputConnection = null
                } else {
                    InputController.DEFAULT.commitPlainText(realShareUrl)
                }
            }
        }
    }
}

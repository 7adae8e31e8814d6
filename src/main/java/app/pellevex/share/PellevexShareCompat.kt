/*
 * Turns a shareable media item into a local file and hands it to the app behind the current input
 * field, or commits its URL as text instead. launchShare picks the metadata and calls one of two
 * prepare functions on the IO dispatcher. Both cache the download in the share directory under a
 * name built from the URL, so a repeat share reuses the file. The result then goes, by file type,
 * to shareFileToApp or shareViaIntentChooser, and triggerShare runs last. pendingInputConnection
 * is state shared with callers, used once by the text fallback when sharing fails.
 */
package app.pellevex.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.inputmethod.InputConnection
import app.common.resource.ImageTypeUtils
import app.common.resource.UriHelper
import app.input.InputController
import app.keyboard.input.InputConnectionHolder
import app.keyboard.util.AppStateFlags
import app.provider.CategoryStore
import com.android.inputmethod.latin.LatinIME
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.ikeyboard.theme.thunder.neon.wolf.R
import com.bralerix.pellevex.data.model.MetaData
import com.bralerix.utils.app.AppVersionUtils
import com.bralerix.utils.app.FileUtils
import com.bralerix.utils.app.InputMethodUtils
import di3.AppImageLoader
import diy.res.ui.DiyResDownloader
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pellevex.data.MediaType
import navigation.ActivityLauncher
import imaging.ImageChecker
import toast.showToast

object PellevexShareCompat {

    @JvmField
    var pendingInputConnection: InputConnection? = null

    /**
     * Holds the prepared local file, the source URL (the text fallback when sharing fails), the
     * title used for the chooser, and the numeric type code that drives both MIME choice and
     * routing.
     */
    data class PrepareShareResult(
        val title: String,
        val shareFile: File,
        val realShareUrl: String,
        val fileType: Int
    ) {
        // fileType codes as returned by ImageTypeUtils.getImageType
        fun getMimeType(): String {
            return when (fileType) {
                1 -> "image/jpeg"
                2 -> "image/png"
                3 -> "image/gif"
                5 -> {
                    val input = InputMethodUtils.isWhatsAppInputActive()
                    if (input) "image/webp.wasticker" else "image/webp"
                }

                6 -> "video/mp4"
                else -> "image/*"
            }
        }
    }

    /**
     * Clip path: always reads the high-quality metadata and downloads through DiyResDownloader.
     * Returns null when the metadata, URL or share directory is missing, when the download reports
     * false, or on any exception.
     */
    private suspend fun prepareShareClipFile(context: Context, item: PellevexShareItem): PrepareShareResult? = withContext(Dispatchers.IO) {
        try {
            val metaData = item.media?.highQualityMetaData

            if (metaData == null) {
                Log.e("PellevexShareCompat", "prepareShareClipFile: metaData is null")
                return@withContext null
            }

            val mediaUrl = metaData.url
            if (mediaUrl.isEmpty()) {
                Log.e("PellevexShareCompat", "prepareShareClipFile: mediaUrl is empty")
                return@withContext null
            }

            // The name is the MD5 of the URL, a hyphen and the last path segment, so
            // ".../a/clip.mp4" becomes "<md5>-clip.mp4". With no path segment, Kotlin string
            // concatenation appends "null". The same URL always maps to the same file.
            val shareFile = FileUtils.getSharePath(context)?.let { shareFilePath ->
                FileUtils.ensureDirectory(File(shareFilePath))
                val uri = Uri.parse(mediaUrl)
                val fileName = UriHelper.md5(mediaUrl) + "-" + uri.lastPathSegment
                File(shareFilePath, fileName)
            }
            if (shareFile == null) {
                Log.e("PellevexShareCompat", "prepareShareClipFile: savePath is null")
                return@withContext null
            }

            // A non-empty existing file is reused without downloading. A zero-length file counts
            // as absent and is downloaded again to the same path.
            if (shareFile.exists() && shareFile.length() > 0) {
                val fileType = ImageTypeUtils.getImageType(shareFile)
                Log.d("PellevexShareCompat", "prepareShareClipFile: shareFile already exists: ${shareFile.absolutePath}, fileType: $fileType")
                return@withContext PrepareShareResult(item.media?.title ?: "", shareFile, mediaUrl, fileType)
            }

            val res = DiyResDownloader.downloadFile(mediaUrl, shareFile)
            if (res) {
                val fileType = ImageTypeUtils.getImageType(shareFile)
                return@withContext PrepareShareResult(item.media?.title ?: "", shareFile, mediaUrl, fileType)
            } else {
                Log.e("PellevexShareCompat", "prepareShareClipFile: Failed to move file to share path: ${shareFile.absolutePath}")
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
    }

    /**
     * Same flow as prepareShareClipFile, but the caller supplies the metadata and title, and the
     * download goes through downloadShareFile.
     */
    private suspend fun prepareShareFile2(context: Context, metaData: MetaData, title: String): PrepareShareResult? = withContext(Dispatchers.IO) {
        try {
            val mediaUrl = metaData.url
            if (mediaUrl.isEmpty()) {
                Log.e("PellevexShareCompat", "prepareShareFile2: mediaUrl is empty")
                return@withContext null
            }

            val shareFile = FileUtils.getSharePath(context)?.let { shareFilePath ->
                FileUtils.ensureDirectory(File(shareFilePath))
                val uri = Uri.parse(mediaUrl)
                val fileName = UriHelper.md5(mediaUrl) + "-" + uri.lastPathSegment
                File(shareFilePath, fileName)
            }
            if (shareFile == null) {
                Log.e("PellevexShareCompat", "prepareShareFile2: savePath is null")
                return@withContext null
            }

            if (shareFile.exists() && shareFile.length() > 0) {
                val fileType = ImageTypeUtils.getImageType(shareFile)
                Log.d("PellevexShareCompat", "prepareShareFile2: shareFile already exists: ${shareFile.absolutePath}, fileType: $fileType")
                return@withContext PrepareShareResult(title, shareFile, mediaUrl, fileType)
            }

            val res = downloadShareFile(context, mediaUrl, shareFile)
            if (res) {
                val fileType = ImageTypeUtils.getImageType(shareFile)
                return@withContext PrepareShareResult(title, shareFile, mediaUrl, fileType)
            } else {
                Log.e("PellevexShareCompat", "prepareShareFile2: Failed to move file to share path: ${shareFile.absolutePath}")
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
    }

    /**
     * Tries a copy from AppImageLoader's disk cache first. Only if that returns false does it
     * fetch through Glide at original size. The blocking get() relies on the caller already
     * running on the IO dispatcher.
     */
    private suspend fun downloadShareFile(context: Context, mediaUrl: String, shareFile: File): Boolean {
        if (AppImageLoader.copyDiskImage(context, mediaUrl, shareFile)) return true

        // Any Throwable from the Glide request, not just an Exception, becomes null, which leads
        // to a false result.
        val downloadFile: File? = try {
            Glide.with(context).f()
                .H(true)
                .load(mediaUrl)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .get()
        } catch (e: Throwable) {
            e.printStackTrace();
            null
        }

        if (downloadFile == null) {
            Log.e("PellevexShareCompat", "downloadShareFile: downloadFile is null for mediaUrl: $mediaUrl")
            return false
        }
        // The target is prepared before vi0.j_2.g receives the downloaded file and the share file.
        // Any exception here returns false, so the caller gets null.
        try {
            FileUtils.prepareTargetFile(shareFile)
            vi0.j_2.g(downloadFile, shareFile)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("PellevexShareCompat", "downloadShareFile: Failed to move file to share path: ${shareFile.absolutePath}")
            return false
        }

        return true
    }


    /**
     * With a known package name, the send intent is aimed at that app first. If that start fails,
     * a chooser without a package is tried. With no package name, the untargeted intent starts
     * directly and no chooser is shown. Any exception counts as failure.
     */
    fun shareViaIntentChooser(context: Context, result: PrepareShareResult) {
        var shareFail = false
        try {
            val appPackageName = InputConnectionHolder.instance.packageName
            val share = Intent(Intent.ACTION_SEND)
            val contentUri = ActivityLauncher.getUri(context, result.shareFile)
            val type = result.getMimeType()
            share.putExtra(Intent.EXTRA_STREAM, contentUri)
            // Starting an activity from a context that is not an activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            share.type = type
            if (appPackageName.isNullOrEmpty()) {
                shareFail = !ActivityLauncher.start(context, share)
            } else {
                share.setPackage(appPackageName)
                shareFail = !ActivityLauncher.start(context, share)
                if (shareFail) {
                    val title = result.title
                    // The inner intent has no package or flags. The chooser wrapping it carries
                    // the new-task flag.
                    val legacyShare = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_STREAM, contentUri)
                        setType(type)
                    }
                    val chooser = Intent.createChooser(legacyShare, title).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    shareFail = !ActivityLauncher.start(context, chooser)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            shareFail = true
        }
        // On failure, the user sees a toast and the source URL is inserted as text, but only if
        // the URL is non-empty.
        if (shareFail) {
            showToast(context.getString(R.string.pellevex_share_filed))
            val realShareUrl = result.realShareUrl
            if (!TextUtils.isEmpty(realShareUrl)) {
                if (pendingInputConnection != null) {
                    // A newCursorPosition of 1 puts the cursor after the inserted URL. The field
                    // is then cleared so the connection is not reused.
                    pendingInputConnection?.commitText(realShareUrl, 1)
                    pendingInputConnection = null
                } else {
                    InputController.DEFAULT.commitPlainText(realShareUrl)
                }
            }
        }
    }

    /**
     * appType is the MIME string used for the check. For com.facebook.orca with a GIF on API 25 or
     * later, an installed version code below the fixed threshold goes straight to the chooser.
     * Otherwise, the chooser is used only when ImageChecker.check returns false.
     */
    private fun shareFileToApp(
        context: Context,
        result: PrepareShareResult,
        appType: String
    ) {
        val packageName = InputConnectionHolder.instance.packageName
        val srcFile = result.shareFile
        if ("com.facebook.orca" == packageName && "image/gif" == appType && Build.VERSION.SDK_INT >= 25) {
            val version = AppVersionUtils.getVersionCode(context, packageName)
            if (version < 49938297) {
                shareViaIntentChooser(context, result)
                return
            }
        }
        if (!ImageChecker.check(srcFile, "", appType)) {
            shareViaIntentChooser(context, result)
        }
    }

    suspend fun launchShare(context: Context, item: PellevexShareItem) {
        val result = if (item.mediaType == MediaType.CLIP) {
            prepareShareClipFile(context, item)
        } else {
            // Non-clip items prefer the low-quality URL. If it is null or empty, the high-quality
            // metadata is used; if both are null, the function logs and returns without a toast.
            val metaData = if (item.media?.lowQualityMetaData?.url.isNullOrEmpty()) {
                item.media?.highQualityMetaData
            } else {
                item.media?.lowQualityMetaData
            }
            if (metaData == null) {
                Log.e("PellevexShareCompat", "launchShare: metaData is null")
                return
            }
            prepareShareFile2(context, metaData, item.media?.title ?: "")
        }
        if (result == null) {
            Log.e("PellevexShareCompat", "launchShare: prepareShareFile result failed for $item")
            showToast(context.getString(R.string.load_failed))
            return
        }
        // In this state no file is sent and triggerShare is not called. The URL is committed as
        // plain text when it is non-empty and LatinIME.k is non-null; otherwise a failure toast is
        // shown.
        if (AppStateFlags.isActive()) {
            val validShareUrl = result.realShareUrl
            if (!TextUtils.isEmpty(validShareUrl) && LatinIME.k != null) {
                InputController.DEFAULT.commitPlainText(validShareUrl)
            } else {
                showToast(context.getString(R.string.text_share_failed))
            }
        } else {
            val packageName = InputConnectionHolder.instance.packageName
            when (result.fileType) {
                1 -> {
                    shareFileToApp(context, result, result.getMimeType())
                }

                // A PNG going to com.facebook.orca on API 25 or later is checked as "image/jpeg".
                // The file itself is unchanged, and result.getMimeType() still returns "image/png"
                // if the chooser fallback runs.
                2 -> {
                    val mimeType = if ("com.facebook.orca" == packageName && Build.VERSION.SDK_INT >= 25) {
                        "image/jpeg"
                    } else {
                        "image/png"
                    }
                    shareFileToApp(context, result, mimeType)
                }

                3 -> {
                    shareFileToApp(context, result, result.getMimeType())
                }

                // Repeats the code-5 logic of getMimeType, so the WhatsApp check runs again at
                // this point.
                5 -> {
                    val input = InputMethodUtils.isWhatsAppInputActive()
                    shareFileToApp(context, result, if (input) "image/webp.wasticker" else "image/webp")
                }

                // Video files and unrecognised type codes skip the check and go straight to the
                // intent path.
                6 -> {
                    shareViaIntentChooser(context, result)
                }

                else -> {
                    shareViaIntentChooser(context, result)
                }
            }
            // Runs after every file-share attempt in this branch, whether or not the share
            // succeeded.
            triggerShare(item)
        }
    }

    /**
     * Skips reporting when the media id is null or empty. Otherwise it sends the media type, id
     * and question through the API; reading the Lazy value creates that API on first use.
     */
    private suspend fun triggerShare(item: PellevexShareItem) {
        val mediaType = item.mediaType
        val mediaId = item.media?.id
        if (mediaId.isNullOrEmpty()) {
            Log.e("PellevexShareCompat", "triggerShare: mediaId is null or empty for item: $item")
            return
        }
        val question = item.question
        CategoryStore.apiLazy.value.triggerShare(mediaType, mediaId, question)
    }
}

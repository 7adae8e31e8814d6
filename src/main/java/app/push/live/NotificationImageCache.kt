/*
 * Downloads a notification image through Glide, copies it into the cache directory's
 * notification_images folder under a time-stamped name, and returns a URI for the copy after
 * granting read access to each package in targetPackages. Before each copy into a folder that
 * already exists, old files are removed. getMimeType reads only the URI path, while
 * buildImageFileName tests the whole URL string.
 */
package app.push.live

import android.content.Context
import android.content.Intent
import android.net.Uri
import navigation.ActivityLauncher
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import java.io.File
import kotlin.math.abs

object NotificationImageCache {
    /**
     * Built once, on first access, by buildTargetPackages; cacheImageUri grants read permission on
     * each new URI to every entry.
     */
    private val targetPackages by lazy { buildTargetPackages() }

    /**
     * Get MIME type
     */
    fun getMimeType(uri: Uri): String {
        val path = uri.path
        return when {
            path?.endsWith(".webp", ignoreCase = true) == true -> "image/webp"
            path?.endsWith(".gif", ignoreCase = true) == true -> "image/gif"
            path?.endsWith(".png", ignoreCase = true) == true -> "image/png"
            path?.endsWith(".jpg", ignoreCase = true) == true ||
                path?.endsWith(".jpeg", ignoreCase = true) == true -> "image/jpeg"
            else -> "image/*"
        }
    }

    /**
     * Clean old images
     */
    fun cleanOldImages(context: Context) {
        try {
            val imageDir = File(context.cacheDir, "notification_images")
            if (imageDir.exists() && imageDir.isDirectory) {
                val files = imageDir.listFiles()
                if (!files.isNullOrEmpty()) {
                    val sortedFiles = files.sortedByDescending { it.lastModified() }
                    val currentTime = System.currentTimeMillis()
                    sortedFiles.forEach { file ->
                        if (abs(currentTime - file.lastModified()) - 86400000L > 0) {
                            file.delete()
                        }
                    }
                }
            }
        } catch (_: Exception) {
        }
    }

    fun buildImageFileName(imageUrl: String): String {
        val currentTime = System.currentTimeMillis()
        return when {
            // The test runs on the full URL, so "a.png?v=2" matches no case and gets a .webp name;
            // names differ only by the millisecond, so two calls in the same millisecond produce
            // the same name.
            imageUrl.endsWith(".webp", ignoreCase = true) -> "img_${currentTime}.webp"
            imageUrl.endsWith(".gif", ignoreCase = true) -> "img_${currentTime}.gif"
            imageUrl.endsWith(".png", ignoreCase = true) -> "img_${currentTime}.png"
            imageUrl.endsWith(".jpg", ignoreCase = true) ||
                imageUrl.endsWith(".jpeg", ignoreCase = true) -> "img_${currentTime}.jpg"
            else -> "img_${currentTime}.webp" // default webp
        }
    }

    /**
     * Cache image and return file URI
     */
    fun cacheImageUri(context: Context, imageUrl: String?): Uri? {
        if (imageUrl.isNullOrEmpty()) return null

        // get() blocks the calling thread until Glide has the file on disk; any Throwable from the
        // download, the copy or the URI lookup ends in a null return.
        try {
            // Download image
            val cacheFile = Glide.with(context)
                .asFile()
                .skipMemoryCache(true)
                .load(imageUrl)
                .submit(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .get()

            // Create image directory
            val imageDir = File(context.cacheDir, "notification_images")
            // Cleaning runs only when the folder already existed, and it runs before the new file
            // is written, so the image being cached now is never removed by it.
            if (!imageDir.exists()) {
                imageDir.mkdirs()
            } else {
                // Clean old images
                cleanOldImages(context)
            }

            // Copy to app directory
            val fileName = buildImageFileName(imageUrl)
            val destFile = File(imageDir, fileName)

            // overwrite = true replaces a same-named file left by an earlier call in the same
            // millisecond.
            cacheFile.copyTo(destFile, overwrite = true)

            // Get URI for the cached file
            val uri = ActivityLauncher.getUri(context, destFile)

            // Grant permissions to target apps
            targetPackages.forEach { packageName ->
                try {
                    context.grantUriPermission(
                        packageName,
                        uri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            return uri
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }
}

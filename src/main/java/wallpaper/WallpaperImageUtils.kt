/*
 * Helpers that set the device wallpaper from an image file, first fitting the image to the
 * screen's aspect ratio. setAsWallpaper calls cropToScreen. That function reads the size through
 * readImageSize, which accounts for EXIF rotation, centre-crops the upright bitmap and writes it
 * out with saveToFilesDir before the stream goes to WallpaperManager. The screen ratio is computed
 * once and cached in ScreenMetrics.scaleFactor. Failures fall back to the uncropped file, or make
 * setAsWallpaper return false.
 */
package wallpaper

import android.app.WallpaperManager
import android.app.WallpaperManager.FLAG_LOCK
import android.app.WallpaperManager.FLAG_SYSTEM
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Size
import app.common.resource.ImageTypeUtils
import app.common.resource.ScreenMetrics
import android.media.ExifInterface
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Locale
import kotlin.math.abs

fun readImageSize(path: String): Size {
    val options = BitmapFactory.Options()
    // With inJustDecodeBounds set, only outWidth and outHeight are filled, so no pixel memory is
    // allocated.
    options.inJustDecodeBounds = true
    BitmapFactory.decodeFile(path, options)
    val width = options.outWidth
    val height = options.outHeight

    // The orientation stays 1, meaning no rotation, when the EXIF data cannot be read.
    var orientation = 1
    try {
        val exif = ExifInterface(path)
        orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)
    } catch (e: IOException) {
        e.printStackTrace()
    }

    // swap width and height for images rotated by 90 or 270 degrees
    if (orientation == 6 || orientation == 8) {
        return Size(height, width)
    }

    return Size(width, height)
}

@Throws(FileNotFoundException::class)
fun saveToFilesDir(context: Context, file: File, bitmap: Bitmap): File {
    var suffix: String? = ""
    val map: Map<String, String> = ImageTypeUtils.imageSignatures
    var mFileInput: InputStream? = null
    try {
        mFileInput = FileInputStream(file.path)
        val fileHead = ByteArray(3)
        mFileInput.read(fileHead, 0, 3)
        val inputImgStr: String = with(ImageTypeUtils) { fileHead.toHexString() }.uppercase(Locale.ENGLISH)
        suffix = map[inputImgStr]
    } catch (e: IOException) {
        e.printStackTrace()
        suffix = ""
    } finally {
        try {
            mFileInput?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    val fileRealName = if (suffix == null) "" else suffix
    val prefix = "def_wallpaper"
    // Every string contains "", so an empty suffix yields the bare name "def_wallpaper" with no
    // trailing dot.
    val fileName = if (prefix.contains(
            fileRealName,
            ignoreCase = false
        )
    ) {
        prefix
    } else {
        "$prefix.$fileRealName"
    }

    // Only a "png" suffix keeps PNG. Every other type is re-encoded as JPEG at quality 100.
    var format = Bitmap.CompressFormat.JPEG
    if ("png".equals(fileRealName, ignoreCase = true)) {
        format = Bitmap.CompressFormat.PNG
    }
    // The name is fixed, so each call with the same suffix overwrites the previous file in the
    // app's private files directory.
    val f = File(context.filesDir, fileName)
    val out: OutputStream = FileOutputStream(f)
    bitmap.compress(format, 100, out)
    return f
}

fun setAsWallpaper(context: Context, file: File, flag: Int?): Boolean {
    return try {
        val screenSizedFile = cropToScreen(context, file)
        val manager = WallpaperManager.getInstance(context.applicationContext)
        val fis = FileInputStream(screenSizedFile)
        // Flag 1 sets the home screen, 2 sets the lock screen, any other number sets both, and
        // null uses the default single-argument setStream. The null crop hint means the whole
        // image is used.
        if (flag != null)
            when (flag) {
                1 -> { manager.setStream(fis, null, true, FLAG_SYSTEM) }
                2 -> { manager.setStream(fis, null, true, FLAG_LOCK) }
                else -> {
                    manager.setStream(fis, null, true, FLAG_SYSTEM)
                    // the first stream is consumed, so the lock screen needs its own
                    manager.setStream(FileInputStream(screenSizedFile), null, true, FLAG_LOCK)
                }
            }
        else manager.setStream(fis)
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Example: a 1080x2400 screen gives 0.45 and a 3000x4000 photo gives 0.75. Since 1 - 0.45/0.75 =
 * 0.4 is above 0.1, the photo is cropped. It is wider, so it keeps a height of 4000 and a width of
 * 1800, with finalX = 600 and finalY = 0.
 */
private fun cropToScreen(context: Context, file: File): File {
    return try {
        val picPath = file.absolutePath
        val size = readImageSize(picPath)
        val picRatio = size.width.toFloat() / size.height
        val screenWidth = ScreenMetrics.screenWidth
        // A scaleFactor of 0 marks the ratio as not yet computed, so the screen height is queried
        // only once.
        if (ScreenMetrics.scaleFactor == 0f) {
            val screenHeight = ScreenMetrics.getScreenHeight(context)
            ScreenMetrics.scaleFactor = screenWidth.toFloat() / screenHeight
        }
        val aspectRatio = ScreenMetrics.scaleFactor
        // Images within 10% of the screen ratio are used unchanged.
        if (abs(1 - aspectRatio / picRatio) < 0.1) {
            return file
        }
        // The decoded pixels ignore the EXIF rotation, so a photo turned 90 or 270 degrees is
        // turned upright here to match size.
        val bm = BitmapFactory.decodeFile(picPath).let {
            val degrees = when (ExifInterface(picPath).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                6 -> 90f
                8 -> 270f
                else -> 0f
            }
            if (degrees == 0f) it else Bitmap.createBitmap(it, 0, 0, it.width, it.height, Matrix().apply { postRotate(degrees) }, true)
        }
        val width: Int
        val height: Int
        if (picRatio > aspectRatio) { // photo is wider than the screen
            height = size.height
            width = (height * aspectRatio).toInt()
        } else {  // photo is taller than the screen
            width = size.width
            height = (width / aspectRatio).toInt()
        }
        val finalX = (size.width - width) / 2
        val finalY = (size.height - height) / 2
        val croppedBm = Bitmap.createBitmap(bm, finalX, finalY, width, height)
        saveToFilesDir(context, file, croppedBm)
    } catch (e: Exception) {
        e.printStackTrace()
        file
    }
}

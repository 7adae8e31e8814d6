package exif

import android.media.ExifInterface
import java.io.FileDescriptor
import java.io.IOException

/** Reads the EXIF orientation of an image with the framework ExifInterface. */
object ExifReader {

    /**
     * The clockwise rotation in degrees (0, 90, 180 or 270) that the image behind [fd] asks for;
     * 0 when there is no descriptor or its EXIF data can't be read (an I/O error, or a descriptor
     * the platform can't duplicate, which ExifInterface reports as a runtime exception).
     */
    fun getRotation(fd: FileDescriptor?): Int {
        if (fd == null) return 0
        return try {
            when (ExifInterface(fd).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: IOException) {
            0
        } catch (e: RuntimeException) {
            0
        }
    }
}

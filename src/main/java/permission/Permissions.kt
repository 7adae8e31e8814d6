package permission

import android.Manifest
import android.os.Build

/** Runtime permission sets the screens ask for. */
object Permissions {

    /**
     * What saving an image to the gallery needs: write access to external storage before Android
     * 10, nothing from 10 on, where MediaStore takes the file. An empty set counts as granted.
     */
    @JvmField
    val storagePermissions: Array<String> =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        } else {
            emptyArray()
        }
}

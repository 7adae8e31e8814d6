package appexchange

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

/** The launcher icons of the apps the app-exchange dialog offers. */
object AppIconProvider {

    /** The icon of the installed package; null when the name is empty or the app is not installed. */
    @JvmStatic
    fun getIcon(context: Context, packageName: String?): Drawable? {
        if (packageName.isNullOrEmpty()) return null
        return try {
            context.packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }
}

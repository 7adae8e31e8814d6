package app.icon

import android.content.Context
import com.bralerix.utils.app.PackageUtils

/** Answers whether another app is on the device, e.g. to drop banners that advertise it. */
object AppIconProvider {

    @JvmStatic
    fun isInstalled(context: Context, packageName: String?): Boolean =
        !packageName.isNullOrEmpty() && PackageUtils.getVersionCode(context, packageName) > 0
}

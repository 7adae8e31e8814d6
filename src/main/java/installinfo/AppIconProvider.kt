package installinfo

import android.content.Context
import android.content.pm.PackageManager

/** Finds which of the related keyboard apps is installed on the device. */
object AppIconProvider {
    private val KEYBOARD_PACKAGES = arrayOf(
        "com.emoji.coolkeyboard",
        "com.emoji.ikeyboard",
        "kika.emoji.keyboard.teclados.clavier",
        "com.qisiemoji.inputmethod",
    )

    /** @return the first installed package of the list, other than this app; "" when none is. */
    @JvmStatic
    fun getInstalledPackage(context: Context): String {
        val pm = context.packageManager
        for (name in KEYBOARD_PACKAGES) {
            if (name == context.packageName) continue
            try {
                pm.getPackageInfo(name, 0)
                return name
            } catch (e: PackageManager.NameNotFoundException) {
                // not installed
            }
        }
        return ""
    }
}

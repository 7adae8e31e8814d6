package extensions

import android.content.Intent
import android.os.Build
import android.os.Parcelable

object IntentExt {
    /** The page name screens read to know where they were opened from. */
    fun putPageName(intent: Intent, pageName: String): Intent = intent.putExtra("page_name", pageName)

    /** The Parcelable extra under key as clazz, on every API level; null when absent or of another type. */
    fun <T : Parcelable> getParcelableCompat(intent: Intent, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(key, clazz)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(key)?.let { if (clazz.isInstance(it)) clazz.cast(it) else null }
        }
}

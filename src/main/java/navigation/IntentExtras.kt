package navigation

import android.content.Intent
import android.os.Bundle
import track.isPushSource

/**
 * The extras that travel with the app's screen intents: the page the user came from (page name),
 * the source of the visit, an input text and typed objects.
 */
object IntentExtras {

    /** Intent extra with the page name of the screen that opened this one. */
    const val KEY_PAGE_NAME = "page_name"

    /** Fragment argument with the page name. */
    const val ARG_PAGE_NAME = "key_page_name"

    /** Intent extra with the source of the visit (push, keyboard, a page...). */
    const val KEY_SOURCE = "key_source"

    /** Intent extra with a text handed to the opened screen. */
    const val KEY_TEXT = "key_text"

    @JvmStatic
    fun putPageName(intent: Intent, pageName: String?) {
        intent.putExtra(KEY_PAGE_NAME, pageName)
    }

    @JvmStatic
    @JvmOverloads
    fun getPageName(intent: Intent?, defaultValue: String = ""): String {
        return intent?.getStringExtra(KEY_PAGE_NAME) ?: defaultValue
    }

    /** The page name in fragment arguments; null when there is none. */
    @JvmStatic
    fun readPageName(arguments: Bundle): String? {
        return arguments.getString(ARG_PAGE_NAME)
    }

    @JvmStatic
    fun putSource(intent: Intent, source: String?) {
        intent.putExtra(KEY_SOURCE, source)
    }

    @JvmStatic
    @JvmOverloads
    fun getSource(intent: Intent?, defaultValue: String = ""): String {
        return intent?.getStringExtra(KEY_SOURCE) ?: defaultValue
    }

    /** Whether the screen was opened from a push message (by its source). */
    @JvmStatic
    fun isPushIntent(intent: Intent?): Boolean {
        return getSource(intent).isPushSource()
    }

    @JvmStatic
    fun putText(intent: Intent, text: String?) {
        intent.putExtra(KEY_TEXT, text)
    }

    @JvmStatic
    @JvmOverloads
    fun getText(intent: Intent?, defaultValue: String = ""): String {
        return intent?.getStringExtra(KEY_TEXT) ?: defaultValue
    }

    /** The Parcelable or Serializable extra under key when it is of the class; else null. */
    @JvmStatic
    fun <T> getExtra(intent: Intent?, key: String, clazz: Class<T>): T? {
        if (intent == null) return null
        intent.setExtrasClassLoader(clazz.classLoader)
        val value = try {
            @Suppress("DEPRECATION")
            intent.extras?.get(key)
        } catch (e: RuntimeException) {
            // An extra whose class can't be read counts as missing.
            null
        }
        return if (clazz.isInstance(value)) clazz.cast(value) else null
    }

    @JvmStatic
    fun <T> getParcelableCompat(intent: Intent?, key: String, clazz: Class<T>): T? = getExtra(intent, key, clazz)
}

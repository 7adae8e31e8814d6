package e90

import android.content.Context
import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * Whether text in [locale] runs right to left. A null locale falls back to the context's current
 * configuration.
 */
object LocaleSupportChecker {
    @JvmStatic
    fun isRtl(context: Context, locale: Locale?): Boolean {
        val target = locale ?: context.resources.configuration.locales[0]
        return TextUtils.getLayoutDirectionFromLocale(target) == View.LAYOUT_DIRECTION_RTL
    }
}

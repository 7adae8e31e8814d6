/*
 * Builds the first activation page's analytics parameters once, when the view model is created,
 * from the current theme and fixed page labels. Each fillEventParams call derives a TrackContext
 * from that stored bundle and then adds the launcher's config and order keys.
 */
package dalsatra

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.ViewModel
import analytics.TrackContext
import app.ixvafen.DalsaTraManager
import app.syneno.buildActivateBundle
import app.syneno.fillEventParams
import theme.ThemeManager

class ActivateStep1ViewModel : ViewModel() {
    val params = Bundle()
    val step1 = "step1"
    val step2 = "step2"

    init {
        var themeUuid = ""
        var themeName = ""
        // With no current theme, or a theme missing its id or name, the empty strings go into the
        // bundle.
        ThemeManager.getInstance().currentTheme?.let {
            themeUuid = it.themeId ?: ""
            themeName = it.displayName ?: ""
        }
        params.putAll(buildActivateBundle("launcher", themeUuid, themeName, "launcher","launcher_activate1"))
        params.putString("page_type", "launcher_page")
    }

    /** The page's event parameters with the setup state of [context] and the launcher's common keys. */
    fun fillEventParams(context: Context): TrackContext {
        val bundle = params.fillEventParams(context)
        putCommonParams(bundle)
        return bundle
    }

    fun putCommonParams(bundle: TrackContext) {
        bundle.put("launcher_set", DalsaTraManager.configKey)
        bundle.put("order", DalsaTraManager.orderKey)
    }
}

package dalsatra

import android.os.Bundle
import androidx.lifecycle.ViewModel
import analytics.TrackContext
import app.ixvafen.DalsaTraManager
import app.syneno.buildActivateBundle
import theme.ThemeManager

/**
 * Prepares tracking parameters for the first activation page.
 */
class ActivateStep1ViewModel : ViewModel() {
    val params = Bundle()
    val step1 = "step1"
    val step2 = "step2"

    init {
        var themeUuid = ""
        var themeName = ""
        // With no saved theme, the uuid and name stay empty.
        ThemeManager.getInstance().currentTheme?.let {
            themeUuid = it.themeId ?: ""
            themeName = it.displayName ?: ""
        }
        params.putAll(buildActivateBundle("launcher", themeUuid, themeName, "launcher","launcher_activate1"))
        // Set after putAll, so this replaces any page_type the builder put in.
        params.putString("page_type", "launcher_page")
    }


    private fun putCommonParams(bundle: TrackContext) {
        bundle.put("launcher_set", DalsaTraManager.configKey)
        bundle.put("order", DalsaTraManager.orderKey)
    }
}

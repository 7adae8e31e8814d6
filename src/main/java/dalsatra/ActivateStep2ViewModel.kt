/*
 * Builds the second activation page's event parameters once, at construction, from the current
 * theme. It then reports clicks on the page's two steps. Each trackStep call derives a
 * TrackContext from the stored bundle, adds the config and order keys, and sends it under the
 * activate_keyboard event.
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
import track.AnalyticsReporter

class ActivateStep2ViewModel : ViewModel() {
    private val params = Bundle()
    private val step1 = "step1"
    private val step2 = "step2"

    init {
        var themeUuid = ""
        var themeName = ""
        ThemeManager.getInstance().currentTheme?.let {
            themeUuid = it.themeId ?: ""
            themeName = it.displayName ?: ""
        }
        params.putAll(buildActivateBundle("launcher", themeUuid, themeName, "launcher","launcher_activate2"))
        params.putString("page_type", "launcher_page")
    }

    fun trackStep(context: Context, step: String) {
        val bundle = params.fillEventParams(context)
        putCommonParams(bundle)
        // Only the exact strings held in step1 and step2 report anything; any other step is
        // dropped without a report.
        when (step) {
            step1 -> AnalyticsReporter.reportEvent("activate_keyboard", "step1_click", bundle)
            step2 -> AnalyticsReporter.reportEvent("activate_keyboard", "step2_click", bundle)
        }
    }


    private fun putCommonParams(bundle: TrackContext) {
        bundle.put("launcher_set", DalsaTraManager.configKey)
        bundle.put("order", DalsaTraManager.orderKey)
    }
}

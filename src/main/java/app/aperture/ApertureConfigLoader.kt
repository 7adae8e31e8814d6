package app.aperture

import com.bralerix.keyboardtheme.pack.ApertureConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Reads a theme's aperture config off the main thread and hands it back on the main thread. */
object ApertureConfigLoader {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /** [onLoaded] gets the config, or null when the theme has none or it can't be read. */
    fun load(themeDir: String, onLoaded: (ApertureConfig?) -> Unit) {
        scope.launch {
            onLoaded(buildApertureConfig(themeDir).config)
        }
    }
}

package configupdate

import ad.scene.AdScenes
import app.valtara.ValtaRaSdk
import app.valtara.preload.AdPreloadStarter

/**
 * Hands a newly loaded ad config to the running preloads: once preloading has started, the units
 * of the current config are started again on the main thread, so units the update added are
 * preloaded too. Before the first preload (or with no top activity) nothing happens; the first
 * load still starts preloading as before.
 */
object ConfigUpdater {
    fun update() {
        if (!AdScenes.unitCache.preloadStarted) return
        val activity = AdScenes.topActivity ?: return
        ValtaRaSdk.postToMain { AdPreloadStarter.preloadAll(activity) }
    }
}

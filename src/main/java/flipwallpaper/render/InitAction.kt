package flipwallpaper.render

import ads.reporter.ValtaRaReporter

/**
 * Deferred initialiser chosen by [kind], for lazy holders. Kind 1 builds the ad event reporter
 * that AdReporter.reporterLazy hands out.
 */
class InitAction(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> ValtaRaReporter()
        else -> throw IllegalArgumentException("no init action of kind $kind")
    }
}

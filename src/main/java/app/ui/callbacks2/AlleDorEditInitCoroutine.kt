package app.ui.callbacks2

import app.galvedex.GalvedexRewardManager

/**
 * Suspending listener body of the edit page: waits for the galvedex helper.
 */
internal suspend fun awaitGalvedexUnlock() {
    // Suspends until prepare() returns; the caller continues only afterwards.
    GalvedexRewardManager.fetchRewardConfig()
}

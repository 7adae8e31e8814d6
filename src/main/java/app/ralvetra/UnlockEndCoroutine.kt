/*
 * Suspends until the recommendation repository's load call returns.
 */
package app.ralvetra

import com.bralerix.ui.recommend.RecommendRepository

suspend fun unlockEndCoroutine() {
    RecommendRepository.load()
}

/*
 * Loads recommendations through RecommendRepository when run is called from a coroutine.
 */
package app.wallpaper.detail

import com.bralerix.ui.recommend.RecommendRepository

class UnlockEndCoroutine() {
    suspend fun run() {
        RecommendRepository.load()
    }
}

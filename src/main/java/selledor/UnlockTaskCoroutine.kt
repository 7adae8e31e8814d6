/*
 * Delegates to RecommendRepository.refresh, suspending the caller until it returns.
 */
package selledor

import com.bralerix.ui.recommend.RecommendRepository

object UnlockTaskCoroutine {
    suspend fun run() {
        RecommendRepository.refresh()
    }

}

/*
 * Asks RecommendRepository to load recommendations once a theme has been unlocked.
 */
package app.diy.result

import com.quaberia.diy.theme.complete.plan2.TorraZoComplete2Activity
import com.bralerix.ui.recommend.RecommendRepository

suspend fun TorraZoComplete2Activity.unlockedTheme() {
    val recommendRepository = RecommendRepository
    recommendRepository.loadRecommendations()
}

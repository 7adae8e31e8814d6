package app.callbacks

import com.bralerix.ui.recommend.RecommendRepository

// Coroutine body launched when a theme has been unlocked in ThemeDetailActivity.
internal suspend fun AFavorite() {
    // Nothing else runs when a theme is unlocked.
    RecommendRepository.refresh()
}

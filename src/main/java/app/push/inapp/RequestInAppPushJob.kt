/*
 * Fills the push layout with the first category fetched for the theme's weekDay. It then shows the
 * layout at once, or flags it to show once inflated. In every case, the current theme is then
 * marked shown and saved, which stops OnShowJob's view counting for the day.
 */
package app.push.inapp

import com.bralerix.ui.push.InAppPushConfig
import com.bralerix.ui.push.InAppPushLayout
import com.bralerix.ui.push.InAppPushTheme
import app.data.network.ThemeRepository
import kotlinx.coroutines.launch
import scopes.AppScopes

class RequestInAppPushJob(
    private val theme: InAppPushTheme,
    private val layout: InAppPushLayout,
    private val config: InAppPushConfig,
) {
    suspend fun run() {
        val bean = ThemeRepository.getKeyboardInAppPushCategories(theme.weekDay, 1).firstOrNull()
        layout.pageItem = bean
        if (bean != null) {
            // The text is picked by weekDay index; a null list or an out-of-range index gives
            // null.
            layout.configItem = config.text?.getOrNull(theme.weekDay)
            if (config.time > 0) {
                // Example: a time of 5 gives a delay of 5000 ms; zero or less keeps the layout's
                // own delay.
                layout.delay = config.time * 1000L
            }
            if (layout.isViewInflate) {
                layout.show()
            } else {
                layout.shouldShow = true
            }
        }
        InAppPushState.currentTheme?.let { t ->
            t.showPush = true
            AppScopes.scope.launch {
                InAppPushState.saveHistory(t)
            }
        }
    }
}

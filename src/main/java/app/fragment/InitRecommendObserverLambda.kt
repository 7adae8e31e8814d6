/*
 * Collects recommend events while the main activity is resumed and opens the recommend mix page
 * for each event not yet handled. It passes along the current page name and turns off the
 * transition animation.
 */
package app.fragment

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bralerix.ui.main.MainActivity
import com.bralerix.ui.recommend.RecommendMixActivity
import com.bralerix.ui.recommend.RecommendRepository
import navigation.IntentExtras

class InitRecommendObserverLambda(private val activity: MainActivity) {

    suspend operator fun invoke() {
        // repeatOnLifecycle stops collecting below RESUMED and restarts on return, and it suspends
        // until the lifecycle is destroyed, so invoke must be called from a coroutine.
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            RecommendRepository.recommendEvent.collect { event ->
                // Each event opens the page only once
                val content = if (event.handled) {
                    null
                } else {
                    // The flag is set on the event object itself, so if the same event is
                    // collected again after a restart, the page does not open a second time.
                    event.handled = true
                    event.content
                }
                content?.let {
                    val intent = Intent(activity, RecommendMixActivity::class.java)
                    IntentExtras.putPageName(intent, activity.currentPageName)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                }
            }
        }
    }
}

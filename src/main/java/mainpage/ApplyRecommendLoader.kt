package mainpage

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bralerix.ui.main.MainActivity
import com.bralerix.ui.recommend.RecommendMixActivity
import com.bralerix.ui.recommend.RecommendRepository
import navigation.IntentExtras

/**
 * The main screen's apply recommendations: while it is resumed, each new recommendation opens the
 * recommendation screen over it, once. One that arrives in the background waits for the next
 * resume.
 */
object ApplyRecommendLoader {
    suspend fun load(activity: MainActivity) {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            RecommendRepository.recommendFlow.collect { event ->
                if (event.handled) return@collect
                event.handled = true
                event.value ?: return@collect
                val intent = Intent(activity, RecommendMixActivity::class.java)
                IntentExtras.putPageName(intent, activity.getCurrentPageName())
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0)
            }
        }
    }
}

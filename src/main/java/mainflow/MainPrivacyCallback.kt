package mainflow

import com.bralerix.ui.main.MainActivity
import mainpage.MainPopupQueue

/**
 * The main screen's step after privacy: the popups queued before the activation popup are done,
 * so the activation popup is offered next.
 */
class MainPrivacyCallback(private val activity: MainActivity) {
    fun onDone() {
        if (activity.isFinishing || activity.isDestroyed) return
        while (true) {
            val head = MainPopupQueue.pages.firstOrNull() ?: break
            if (head == 3) break
            MainPopupQueue.consume(head)
        }
        activity.showActivatePopupIfNeeded()
    }
}

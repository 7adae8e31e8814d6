/*
 * Suspend block for a coroutine scope. It waits activity.timeoutMillis, then hides flStatusPage
 * and shows tvSave. rootProvider must be non-null when the delay ends, or the !! throws.
 */
package app.diy.create

import com.quaberia.diy.theme.create.CreateThemeActivity
import com.bralerix.widget.hide
import com.bralerix.widget.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ThemeStatusCoroutine(val activity: CreateThemeActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(activity.timeoutMillis)
        activity.rootProvider!!.flStatusPage.hide()
        activity.rootProvider!!.tvSave.show()
    }
}

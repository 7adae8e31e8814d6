package taltatec

import android.view.View

/**
 * View destruction interface
 */
interface ViewDestroyer {
    fun destroy(view: View): Boolean
}

/*
 * Receives device orientation angle updates and ignores every one of them.
 */
package app.ui.callbacks

import android.content.Context
import android.view.OrientationEventListener

class OrientationListener(context: Context) : OrientationEventListener(context) {

    override fun onOrientationChanged(orientation: Int) {
    }
}

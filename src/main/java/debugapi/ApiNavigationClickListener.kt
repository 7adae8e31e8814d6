package debugapi

import android.app.Activity
import android.view.View

/** The debug API page's toolbar navigation: closes the page. */
class ApiNavigationClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}

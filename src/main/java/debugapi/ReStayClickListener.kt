package debugapi

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import debug.tools.restartApp

/** Restarts the app so a changed server choice takes effect. */
class ReStayClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        (v.context as? AppCompatActivity)?.restartApp()
    }
}

package settings

import android.content.Intent
import android.view.View
import com.kk.debug.tools.DebugMainActivity

/** The settings page's developer button: opens the debug tools. */
class DevButtonClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        v.context.startActivity(Intent(v.context, DebugMainActivity::class.java))
    }
}

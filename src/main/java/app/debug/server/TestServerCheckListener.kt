/*
 * Maps the checked radio button to DebugConfigReader.loadMode. radioTest selects TEST and every
 * other id selects ONLINE, separately from the AI listener's defaultLoadMode.
 */
package app.debug.server

import android.widget.RadioGroup
import com.ikeyboard.theme.thunder.neon.wolf.R
import debug.tools.DebugConfigReader

class TestServerCheckListener : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup?,
        checkedId: Int
    ) {
        val mode = if (checkedId == R.id.radioTest) {
            ServerMode.TEST
        } else {
            ServerMode.ONLINE
        }

        DebugConfigReader.loadMode = mode
    }
}

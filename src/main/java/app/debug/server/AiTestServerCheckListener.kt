/*
 * Maps the checked radio button to DebugConfigReader.defaultLoadMode. radioAiTest selects TEST,
 * and any other id selects ONLINE, including -1 when the group is cleared.
 */
package app.debug.server

import android.widget.RadioGroup
import com.ikeyboard.theme.thunder.neon.wolf.R
import debug.tools.DebugConfigReader

class AiTestServerCheckListener : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(
        group: RadioGroup?,
        checkedId: Int
    ) {
        val mode = if (checkedId == R.id.radioAiTest) {
            ServerMode.TEST
        } else {
            ServerMode.ONLINE
        }

        DebugConfigReader.defaultLoadMode = mode
    }
}

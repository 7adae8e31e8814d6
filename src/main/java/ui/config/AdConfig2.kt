/*
 * Forwards each Configuration it is invoked with to the held state through setValue.
 */
package ui.config

import android.content.res.Configuration
import s0.t1_2

class AdConfig2(
    private val state: t1_2<Configuration>
) : (Configuration) -> Unit {
    override fun invoke(configuration: Configuration) {
        state.setValue(configuration)
    }
}

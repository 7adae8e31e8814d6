/*
 * Runs one action on the target chosen by type. Type 0 activates and updates a StateUpdater, type
 * 2 refreshes setup state, types 1 and 3 forward to library calls, and any other value invokes
 * h0_2.
 */
package app.task

import com.android.inputmethod.latin.setup.SetupKeyboardActivity
import com.applovin.impl.adview.a_2
import com.inmobi.media.ka_2
import com.moloco.sdk.internal.h0_2
import kotlin.jvm.internal.Ref

class ReleaseRunnable(
    val target: Any,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as StateUpdater).apply {
                    // The flag is set before update so the update already runs with the updater
                    // active.
                    isActive = true
                    update()
                }
            }
            1 -> {
                a_2.t(target as a_2)
            }
            2 -> {
                (target as SetupKeyboardActivity).refreshSetupState()
            }
            3 -> {
                ka_2.b(target as Ref.ObjectRef<*>)
            }
            else -> {
                (target as h0_2).invoke()
            }
        }
    }
}

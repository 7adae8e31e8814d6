/*
 * Runs one action on the target chosen by type. Type 0 updates a StateUpdater, types 1 and 2
 * forward to library calls, and any other value invokes the target as h0_2. A mismatched target
 * throws ClassCastException.
 */
package app.task

import com.inmobi.media.ka_2
import com.moloco.sdk.internal.h0_2
import io.bidmachine.media3.exoplayer.dash.DashMediaSource
import kotlin.jvm.internal.Ref

class ActionRunnable(
    val target: Any,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                (target as StateUpdater).update()
            }
            1 -> {
                ka_2.a(target as Ref.ObjectRef<*>)
            }
            2 -> {
                (target as DashMediaSource).z(false)
            }
            else -> {
                (target as h0_2).invoke()
            }
        }
    }
}

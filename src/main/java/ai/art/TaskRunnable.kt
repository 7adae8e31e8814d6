/*
 * Runs one deferred action chosen by kind and casts target to that branch's type; kind 2 restores
 * an effect fragment's adapter selection to its last selected id.
 */
package ai.art

import com.inmobi.media.kb_2
import com.moloco.sdk.internal.h0_2
import diy.effect.EffectFragment

class TaskRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as AlleDorAction).invoke()
            1 -> kb_2.a(target as kb_2)
            2 -> {
                val activity = target as EffectFragment
                activity.effectAdapter.setSelectedKey(activity.lastSelectedId)
            }
            else -> (target as h0_2).invoke()
        }
    }
}

package app.galvedex

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class GalvedexRewardObserver(val owner: GalvedexReward) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        // this.owner is the GalvedexReward; the parameter with the same name is the LifecycleOwner.
        val o = this.owner
        o.job?.cancel(null)
        o.activityHolder = null
        o.launcher = null
    }
}

/*
 * Records, per ad oid, whether the ad was shown and whether a reward was earned, and ties that
 * record to a host lifecycle. Each ad callback logs and then records its oid in states, and
 * onAdShown and onAdRewardEarned also set their flag. When the host is destroyed, it stops
 * observing, empties states and removes itself from AdListenerRegistry for each recorded oid.
 * onResume only logs.
 */
package taltatec

import adlog.logd
import adlog.logw
import ads.model.EmbeddedAd
import ad.listener.AdListenerRegistry
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * 生命周期感知的广告监听器
 * - 生命周期销毁随宿主自动注销
 */
class LifecycleAdListener : AdEventListener, DefaultLifecycleObserver {

    companion object {
        private const val TAG = "LifecycleAdListener"
    }

    /**
     * Both flags start false the first time an oid is seen and are only ever set to true; the
     * entry is dropped in onDestroy.
     */
    internal data class OidState(
        var isShown: Boolean = false,
        var isRewardEarned: Boolean = false,
    )

    /** Read by the merged log lambdas (oidMap in the resume line). */
    @JvmField
    internal val states = hashMapOf<String, OidState>()

    /** The log-line prefix, under the name the merged log lambdas read. */
    @JvmField
    val tag: String = TAG

    override fun onAdInfoUpdated(ad: EmbeddedAd?) {
        logd { "$TAG onAdInfoUpdated: ${ad?.oid}" }

        // A null ad, a null oid and an empty oid are all ignored here.
        ad?.oid?.takeIf { it.isNotEmpty() }?.let { registerOid(it) }
    }

    override fun onAdShown(oid: String) {
        logd { "$TAG onAdShown: $oid" }
        registerOid(oid)
        // registerOid runs first so the entry exists for this write; for an empty oid no entry is
        // made, and the safe call skips the write.
        states[oid]?.isShown = true
    }

    override fun onAdShowFailedWithCode(code: Int, oid: String, errorMsg: String) {
        super.onAdShowFailedWithCode(code, oid, errorMsg)
        logd { "$TAG onAdShowFailed: $oid, code=$code, errorMsg=$errorMsg" }
        registerOid(oid)
    }

    override fun onAdLoadFailedWithCode(code: Int, oid: String, errorMsg: String) {
        super.onAdLoadFailedWithCode(code, oid, errorMsg)
        logd { "$TAG onAdLoadFailed: $oid, code=$code, errorMsg=$errorMsg" }
        registerOid(oid)
    }

    override fun onAdDismissed(oid: String) {
        logd { "$TAG onAdDismissed: $oid" }
        registerOid(oid)
    }

    override fun onAdCompleted(oid: String) {
        logd { "$TAG onAdCompleted: $oid" }
        registerOid(oid)
    }

    override fun onAdImpression(oid: String) {
        logd { "$TAG onAdImpression: $oid" }
        registerOid(oid)
    }

    override fun onAdClicked(oid: String) {
        logd { "$TAG onAdClicked: $oid" }
        registerOid(oid)
    }

    override fun onAdRewardEarned(oid: String) {
        logd { "$TAG onRewarded: $oid" }
        registerOid(oid)
        states[oid]?.isRewardEarned = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        logd { "$TAG onDestroy: $owner" }
        owner.lifecycle.removeObserver(this)

        // 注销所有绑定的 oid
        val keys = states.keys.toList()
        // The keys are copied before clearing because clearing the map also empties its live key
        // view, which would leave nothing to unregister.
        states.clear()
        keys.forEach { oid ->
            AdListenerRegistry.removeListener(oid, this)
        }
    }

    fun registerOid(oid: String) {
        // Empty oids get no state, so they are never unregistered in onDestroy.
        if (oid.isEmpty()) {

            logw { "$TAG oid is empty" }
            return
        }
        // A repeated oid keeps its existing entry, so flags that are already set survive later
        // callbacks.
        if (!states.containsKey(oid)) {
            states[oid] = OidState()
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        logd { "$TAG onResume: $owner" }
    }
}

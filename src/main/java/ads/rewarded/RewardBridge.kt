/*
 * Serves two callback roles with one object, reading its three untyped fields differently in each
 * role. The casts in each method hold only when the object was built for that role.
 */
package ads.rewarded

import taltatec.FullscreenAdListener
import android.net.http.UrlResponseInfo
import com.google.android.libraries.ads.mobile.sdk.rewarded.OnUserEarnedRewardListener
import com.google.android.libraries.ads.mobile.sdk.rewarded.RewardItem
import java.nio.ByteBuffer
import urlrequest.RequestCallbacks
import urlrequest.ReadCallbackHolder
import urlrequest.ResponseInfoAdapter

// Shared callback: reward listener for RewardedAdWrapper, read-completion work for ReadCallbackHolder.
class RewardBridge(
    val owner: Any,
    val payload: Any,
    val extra: Comparable<*>
) : OnUserEarnedRewardListener, RequestCallbacks.ReadListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        // In the reward role, owner is the ad wrapper, payload the listener and extra the unit id.
        // The work is posted to the main thread.
        val wrapper = owner as RewardedAdWrapper
        val oid = extra as String
        val callback = payload as FullscreenAdListener
        wrapper.runOnMainThread(RewardEarnedTask(callback, wrapper, oid))
    }

    override fun run(): Any? {
        // In the read role, an object built for the reward role throws ClassCastException here.
        // The response is adapted before the holder's listener receives the request, info and
        // buffer.
        val response = payload as UrlResponseInfo
        val holder = owner as ReadCallbackHolder
        val info = ResponseInfoAdapter.fromUrlResponse(response)
        holder.listener.onReadCompleted(holder.request, info, extra as ByteBuffer)
        return null
    }
}

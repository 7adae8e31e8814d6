/*
 * Lets one object stand in for six callback interfaces: each override casts the stored target to
 * the type that callback needs and forwards to it. An instance therefore works only through the
 * interface matching the target it was built with, and any other call fails with
 * ClassCastException. Only onActivityResult has logic of its own. On a rewarded result it unlocks
 * the wallpaper detail screen and reports a reward event built from the screen's page name, the
 * request code and the oid of UnlockRw.current.
 */
package app.wallpaper.detail

import activityresult.ResultCallback
import android.app.Activity.RESULT_OK
import android.util.Log
import androidx.activity.result.ActivityResult
import com.applovin.impl.h6_2
import com.applovin.impl.m5_2
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.t2_2
import com.applovin.impl.x4_2
import com.google.gson.internal.r
import com.google.gson.j_2
import com.bralerix.plugin.track.TrackSpec
import com.bralerix.ui.wallpaper.detail.style3.WallpaperDetailActivity3
import app.debug.DebugConfig
import events.EventPayload
import events.EventSource
import io.bidmachine.AdResponse
import listeners.ListenerGroup
import mapping.Mapper
import supply.ValueSource
import track.AnalyticsReporter
import track.TrackSpecKt
import trackspec.TrackSpecExtras
import wallpaper.log.UnlockRw

class BoundCallback(val target: Any?) : ResultCallback, x4_2.b_2, Mapper, r, ValueSource, ListenerGroup.Action {

    override fun a(succeeded: Boolean, result: Any?, error: Any?) {
        h6_2.e(target as h6_2?, succeeded, result as t2_2?, error as Exception?)
    }

    override fun apply(input: Any?): Any? {
        return AppLovinNativeAdImpl.v(target as AppLovinNativeAdImpl?, input as m5_2?)
    }

    override fun d(): Any? {
        // d never returns a value: it always throws j_2 built from the target read as a String.
        throw j_2(target as String?)
    }

    override fun get(): Any? {
        return AdResponse.b(target as AdResponse?)
    }

    override fun invoke(listener: Any?) {
        (listener as EventSource.Listener).onEvent(target as EventPayload?)
    }

    override fun onActivityResult(result: Any?) {
        val rst = result as ActivityResult
        // A result code other than RESULT_OK, or a null data intent, does nothing: no log, no
        // unlock and no event.
        if (rst.resultCode == RESULT_OK) {
            rst.data?.let { intent ->
                val rewarded = intent.getBooleanExtra("galvedex_reward_result", false)
                val requestCode = intent.getIntExtra("request", 0)
                val reqResult = RequestResultMessage(requestCode, rewarded)
                if (DebugConfig.isDebug) {
                    Log.d("WallpaperDetailActivity", reqResult.invoke() as String)
                }
                if (rewarded) {
                    // 激励广告播放完成
                    val activity = target as WallpaperDetailActivity3
                    activity.updateUnlockState(true)
                    // Request code 1 maps to "reward_video"; any other code, including the 0 used
                    // when the extra is absent, maps to "reward_video_timeout".
                    val enterType = when (requestCode) {
                        1 -> "reward_video"
                        else -> "reward_video_timeout"
                    }
                    val spec = TrackSpec()
                    spec.putExtra("page_name", activity.intent.getStringExtra("page_name") ?: "")
                    spec.putExtra("enter_type", enterType)
                    spec.putExtra("oid", UnlockRw.current.oid)
                    val context = TrackSpecKt.withInstallInfo(activity)
                    // Each extra is copied into the install-info context with its key and value
                    // cast to String, so a non-String extra throws before the event is reported.
                    TrackSpecExtras.iterator(spec).forEach {
                        val entry = it as Map.Entry<*, *>
                        context.add(entry.key as String?, entry.value as String?)
                    }
                    AnalyticsReporter.reportEvent("galvedex_reward", "click", context)
                }
            }
        }
    }
}

/*
 * invoke only casts its argument to TrackingCallback, throwing on a mismatch, and onActivityResult
 * ignores the result; the companion adds two standalone helpers.
 */
package app.ads

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.gms.internal.consent_sdk.zzpv
import tracking.TrackingCallback

/**
 * Callback invoked when an activity from which we expect a result ends.
 */
class SettingsResultHandler : video.ListenerRegistry.Event, ActivityResultCallback<ActivityResult> {

    override fun invoke(p1: Any?) {
        p1 as TrackingCallback
    }

    override fun onActivityResult(result: ActivityResult) {
    }

    companion object {
        @JvmStatic
        fun sizePlus(value: Int, first: Int, second: Int): Int {
            // Adds first and second to the value zzpv.zzC returns for value.
            return zzpv.zzC(value) + first + second
        }

        @JvmStatic
        fun concat(first: String, second: String, third: String, fourth: String): String {
            // Joins the four strings in order, e.g. "a", "b", "c", "d" gives "abcd".
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }
    }
}

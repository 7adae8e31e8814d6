/*
 * Implements three callback interfaces, two with empty bodies. It also supplies a bundle reader
 * that rebuilds an xk.a_2.a_3 value and a lookup that classifies small integer codes.
 */
package app.theme.group

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class BundleResultParser : ActivityResultCallback<ActivityResult>, xj.g_2.a_2, tl.p_2.a_2 {
    override fun onActivityResult(result: ActivityResult) {

    }

    override fun invoke(p1: Any?) {
    }

    /**
     * Missing scalar entries come back as the Bundle defaults (0 or false). Missing arrays or
     * lists are replaced with empty arrays, so the constructor never receives null for them.
     */
    override fun d(bundle: Bundle): xj.g_2 {
        var eventTimeUs = bundle.getLong(xk.a_2.a_3.i)
        val windowIndex = bundle.getInt(xk.a_2.a_3.j)
        val containerPosition = bundle.getInt(xk.a_2.a_3.p)
        val sampleStreams = bundle.getParcelableArrayList<Uri>(xk.a_2.a_3.k)
        val sampleStreamTypes = bundle.getIntArray(xk.a_2.a_3.l)
        val eventStreamAndSampleTimesUs = bundle.getLongArray(xk.a_2.a_3.m)
        val loadEventInfo = bundle.getLong(xk.a_2.a_3.n)
        val isCanceled = bundle.getBoolean(xk.a_2.a_3.o)
        return xk.a_2.a_3(
            eventTimeUs,
            windowIndex,
            containerPosition,
            sampleStreamTypes ?: intArrayOf(),
            sampleStreams?.toTypedArray() ?: arrayOf(),
            eventStreamAndSampleTimesUs ?: longArrayOf(),
            loadEventInfo,
            isCanceled
        )
    }

    companion object {
        /**
         * Codes 1 to 3 map to false and 4 and 5 map to true; any other value, including 0, throws
         * NullPointerException.
         */
        fun isTerminal(i: Int): Boolean {
            return when (i) {
                1 -> false
                2 -> false
                3 -> false
                4 -> true
                5 -> true
                else -> throw NullPointerException()
            }
        }
    }
}

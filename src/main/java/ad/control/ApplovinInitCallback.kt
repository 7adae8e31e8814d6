/*
 * Marks AppLovin as initialized and re-checks overall readiness. The companion holds a
 * float-packing helper.
 */
package ad.control

import android.util.Log

internal class ApplovinInitCallback {
    fun onInitialized() {
        if (AdManager.isDebug) {
            Log.d(
                "ValtaRa:",
                " AdManager:  initApplovinSdk: ------------Initialized----------------"
            )
        }
        AdManager.applovinInitialized.set(true)
        AdManager.notifySdkInitialized()
    }

    companion object {
        /** 将两个 Float 打包成一个 Long：高 32 位为 x，低 32 位为 y */
        @JvmStatic
        fun packFloats(x: Float, y: Float): Long {
            val high = x.toBits().toLong()
            // The mask stops a negative y from sign-extending into x's bits. For example, x = 1f
            // gives high bits 0x3F800000.
            return (y.toBits().toLong() and 0xffffffffL) or (high shl 32)
        }
    }

}

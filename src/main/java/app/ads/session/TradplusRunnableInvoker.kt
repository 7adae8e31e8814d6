/*
 * Wraps a NativeInterAdRunnable as a Kotlin () -> Unit that calls its run method.
 */
package app.ads.session

import com.kk.valtara.tradplus.ad.nativeinter.NativeInterAdRunnable

class TradplusRunnableInvoker(
    val runnable: NativeInterAdRunnable
) : () -> Unit {
    override fun invoke() {
        runnable.run()
    }
}

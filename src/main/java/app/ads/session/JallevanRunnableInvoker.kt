/*
 * Adapts an a_2 runnable to a Kotlin () -> Unit that calls its run method.
 */
package app.ads.session

import biz.jallevan.mediation.meta.a_2

class JallevanRunnableInvoker(
    val runnable: a_2
) : () -> Unit {
    override fun invoke() {
        runnable.run()
    }
}

/*
 * Runs one of two actions chosen by kind: 0 reports a click to the container's listener, and any
 * other value calls a_2.b().
 */
package app.ads.view

import android.view.ViewGroup
import com.applovin.impl.a_2

class GroupRunnable(val group: ViewGroup, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val container = group as AdContainerView2
                container.listener?.onAdClicked(container)
            }
            else -> {
                (group as a_2).b()
            }
        }
    }
}

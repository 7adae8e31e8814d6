/*
 * Dispatches on taskId to one of seven actions, casting the untyped target to each branch's type.
 * Task 0 loads the theme's parallax image into a KeyboardThemeView's parallaxController and
 * resumes it; ids 1 to 5 pass the target to static helpers, and any other id runs a ScheduledTask.
 */
package app.keyboard.support

import android.content.Context
import com.applovin.impl.f2_2
import com.google.android.exoplayer2.source.rtsp.f_2
import com.inmobi.media.t2_2
import com.bralerix.plugin.keyboard.KeyboardThemeView
import com.vungle.ads.internal.ui.view.g_2
import io.bidmachine.AdRequest
import scheduler.ScheduledTask

/**
 * Holding target as Any lets one class serve unrelated callers; taskId alone decides the cast.
 */
class ParallaxNotifyRunnable(
    @JvmField val target: Any,
    @JvmField val taskId: Int
) : Runnable {

    override fun run() {
        when (taskId) {
            0 -> {
                val view = target as KeyboardThemeView
                val image = view.theme.getParallaxImage()
                // A null image, or no controller, leaves the view unchanged.
                if (image != null) {
                    val renderer = view.parallaxController
                    if (renderer != null) {
                        renderer.loadImage(image)
                        // view.parallaxController is read again, so resume is skipped if it has been cleared
                        // meanwhile.
                        view.parallaxController?.resume()
                    }
                }
                return
            }
            1 -> {
                val target = target as f2_2
                f2_2.E(target)
                return
            }
            2 -> {
                val target = target as f_2
                f_2.a(target)
                return
            }
            3 -> {
                val target = target as g_2
                g_2.a(target)
                return
            }
            4 -> {
                val target = target as Context
                AdRequest.d(target)
                return
            }
            5 -> {
                val target = target as t2_2
                t2_2.c(target)
                return
            }
            else -> {
                // Every id from 6 up lands here, so the target must be a ScheduledTask.
                val target = target as ScheduledTask
                target.execute()
                return
            }
        }
    }
}
